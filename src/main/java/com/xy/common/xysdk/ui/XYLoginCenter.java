/*
 * Holds login, account and gift state for this package and routes every method body through
 * Utils.rL. Each call builds an Object array: the receiver first, then the arguments in
 * declaration order with primitives boxed, then two fixed numbers. Any result that comes back is
 * cast to the method's return type. The private constructor and the static instance slot make
 * instance() the way to obtain the object. Tasks, listeners and reply callbacks in this package
 * take the center in their constructors, and the static access methods take it as an explicit
 * argument instead of using this.
 */
package com.xy.common.xysdk.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.Interface.ResultListener;
import com.xy.common.xysdk.LoginItem;
import com.xy.common.xysdk.data.GameOpenid;
import com.xy.common.xysdk.data.LoginGift;
import com.xy.common.xysdk.data.XY2AntiAddiction;
import com.xy.common.xysdk.data.XYAccount;
import com.xy.common.xysdk.data.XYUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Only the initializers below set fields directly. Every later change happens inside Utils.rL
 * calls, which receive the instance.
 */
public class XYLoginCenter {
    public boolean isStartLoging = false;
    /**
     * Static and initially true, so one value is shared across all code and stays on from class
     * load until something clears it.
     */
    protected static boolean isDebug = true;
    public boolean isXYTheme = false;

    /**
     * Static two-slot array that starts as two zeros and is shared by everything that reaches this
     * class.
     */
    private static long[] timestamps = new long[2];
    public XYOtherLoginCallback xyOtherLoginCallback;
    public TextView tv_touristshide;
    public TextView tv_touristshideone;

    /**
     * The static fields antiAddiction, userInfo and callback are not tied to any one instance and
     * outlive whichever object set them.
     */
    public static XY2AntiAddiction antiAddiction;
    private Handler handler;
    /**
     * Static slot for the shared object. With the constructor private, only code inside this class
     * can create one.
     */
    private static XYLoginCenter instance;
    private static XYUserInfo userInfo;
    /**
     * The public static callback and the private per-instance loginCallback are separate slots, so
     * assigning one never changes the other.
     */
    public static XYLoginCallback callback;
    private XYLoginCallback loginCallback;
    /**
     * Starts null, so it must be assigned before any iteration, or that iteration throws
     * NullPointerException.
     */
    protected ArrayList<XYAccount> accounts;
    public boolean isCheckAgree = false;

    /**
     * initLatch starts null. initCountDownLatch is ready at construction with a count of three, so
     * await() on it returns only after countDown() has run three times (3 to 2 to 1 to 0).
     */
    protected CountDownLatch initLatch = null;
    public CountDownLatch initCountDownLatch = new CountDownLatch(3);

    protected boolean isInitialized = false;
    private View floatView;
    /**
     * giftList starts empty and currentPostion starts at 0, so that position is a valid index only
     * once the list holds at least one gift.
     */
    public List<LoginGift.MLoginGift> giftList = new ArrayList<>();
    public int currentPostion = 0;

    /**
     * The empty private constructor leaves every field at its initializer value.
     */
    private XYLoginCenter() {
    }

    // Static calls leave the first (receiver) slot of the argument array empty.
    static Handler access$4300(XYLoginCenter center, Handler handler) {
        // The result is cast to Handler. A different type from Utils.rL would throw
        // ClassCastException, while null would pass through unchanged.
        return (Handler) Utils.rL(new Object[]{null, center, handler, 145, 1776218461757L});
    }

    /**
     * Returns an XYLoginCallback for the given center through the same array call, and a null
     * result is returned as it is.
     */
    static XYLoginCallback access$4400(XYLoginCenter center) {
        return (XYLoginCallback) Utils.rL(new Object[]{null, center, 146, 1776218461758L});
    }

    /**
     * Private step whose parameters match access$4500, which takes the center as an extra leading
     * argument.
     */
    private void checkPermission(final Activity activity, final ResultListener listener) {
        Utils.rL(new Object[]{this, activity, listener, 147, 1776218461759L});
    }

    /**
     * Private step whose parameters match access$5600, which takes the center as an extra leading
     * argument.
     */
    private void saveOpenid(Context context, GameOpenid openid) {
        Utils.rL(new Object[]{this, context, openid, 148, 1776218461760L});
    }

    /**
     * The boolean is boxed with Boolean.valueOf, which returns the shared TRUE or FALSE object.
     * access$5900 mirrors this method.
     */
    private void loginWithCallback(final Context context, XYLoginCallback callback, final boolean sgIsLoginDelay) {
        Utils.rL(new Object[]{this, context, callback, Boolean.valueOf(sgIsLoginDelay), 149, 1776218461761L});
    }

    private void loadPage(Context context, String pageLink) {
        Utils.rL(new Object[]{this, context, pageLink, 150, 1776218461762L});
    }

    /**
     * Both booleans keep their declared order. For example, (ctx, items, true, false) becomes
     * {this, ctx, items, TRUE, FALSE, then the two numbers}, so swapping the arguments swaps what
     * Utils.rL sees.
     */
    private void applyLoginItems(Context context, List<LoginItem> list, boolean isLogin, boolean isDelay) {
        Utils.rL(new Object[]{this, context, list, Boolean.valueOf(isLogin), Boolean.valueOf(isDelay), 151, 1776218461763L});
    }

    static void access$4500(XYLoginCenter center, Activity activity, ResultListener listener) {
        Utils.rL(new Object[]{null, center, activity, listener, 152, 1776218461764L});
    }

    static void access$5300(XYLoginCenter center, Context context) {
        Utils.rL(new Object[]{null, center, context, 153, 1776218461765L});
    }

    static void access$5600(XYLoginCenter center, Context context, GameOpenid openid) {
        Utils.rL(new Object[]{null, center, context, openid, 154, 1776218461766L});
    }

    static void access$5900(XYLoginCenter center, Context context, XYLoginCallback callback, boolean isDelay) {
        Utils.rL(new Object[]{null, center, context, callback, Boolean.valueOf(isDelay), 155, 1776218461767L});
    }

    /**
     * The list is taken as a raw List, so a list of any element type compiles here without a
     * check.
     */
    static void access$6000(XYLoginCenter center, Context context, List list, boolean isLogin, boolean isDelay) {
        Utils.rL(new Object[]{null, center, context, list, Boolean.valueOf(isLogin), Boolean.valueOf(isDelay), 156, 1776218461768L});
    }

    /**
     * Casts the result to View, and a null result is passed back unchanged.
     */
    static View access$6100(XYLoginCenter center) {
        return (View) Utils.rL(new Object[]{null, center, 157, 1776218461769L});
    }

    /**
     * Takes no center at all, so the array holds nothing besides the receiver slot and the two
     * numbers.
     */
    static XYUserInfo access$6500() {
        return (XYUserInfo) Utils.rL(new Object[]{null, 158, 1776218461770L});
    }

    static void access$6600(XYLoginCenter center, Context context) {
        Utils.rL(new Object[]{null, center, context, 159, 1776218461771L});
    }

    /**
     * Casts the result to Handler, so a non-Handler result throws ClassCastException here.
     */
    static Handler access$6700(XYLoginCenter center) {
        return (Handler) Utils.rL(new Object[]{null, center, 160, 1776218461772L});
    }

    /**
     * Private step taking a context and an XYUserInfo in that order.
     */
    private void saveUserInfo(Context context, XYUserInfo user) {
        Utils.rL(new Object[]{this, context, user, 161, 1776218461773L});
    }

    static void access$6900(XYLoginCenter center, Context context) {
        Utils.rL(new Object[]{null, center, context, 162, 1776218461774L});
    }

    /**
     * Public and static, with no arguments, so the array carries only the receiver slot and the
     * trailing numbers.
     */
    public static void checkChannelLock() {
        Utils.rL(new Object[]{null, 163, 1776218461775L});
    }

    static void access$7000(XYLoginCenter center, Context context) {
        Utils.rL(new Object[]{null, center, context, 164, 1776218461776L});
    }

    /**
     * The five showStep methods all build {this, context, then two numbers}, so only those numbers
     * tell them apart. Nothing in this class fixes the order in which they are called.
     */
    private void showStepOne(Context context) {
        Utils.rL(new Object[]{this, context, 165, 1776218461777L});
    }

    private void showStepTwo(Context context) {
        Utils.rL(new Object[]{this, context, 166, 1776218461778L});
    }

    private void showStepThree(Context context) {
        Utils.rL(new Object[]{this, context, 167, 1776218461779L});
    }

    /**
     * Static, so it needs no instance. The two identifiers must be passed in the order given.
     */
    public static void getPayUser(Context context, String appId, String partnerId) {
        Utils.rL(new Object[]{null, context, appId, partnerId, 168, 1776218461780L});
    }

    /**
     * Static counterpart of getCurrentUser. It casts whatever Utils.rL returns to XYUserInfo.
     */
    public static XYUserInfo getUser() {
        return (XYUserInfo) Utils.rL(new Object[]{null, 169, 1776218461781L});
    }

    private void showStepFour(Context context) {
        Utils.rL(new Object[]{this, context, 170, 1776218461782L});
    }

    /**
     * Static and activity-based, with the same argument shape as showFloatball but a different
     * pair of numbers.
     */
    public static void hideFloatball(Activity activity) {
        Utils.rL(new Object[]{null, activity, 171, 1776218461783L});
    }

    private void showStepFive(Context context) {
        Utils.rL(new Object[]{this, context, 172, 1776218461784L});
    }

    /**
     * Casts the result to XYLoginCenter. A null would be returned as it is and fail only when a
     * caller dereferences it.
     */
    public static XYLoginCenter instance() {
        return (XYLoginCenter) Utils.rL(new Object[]{null, 173, 1776218461785L});
    }

    public static void isShowWindow(Context context, String channelID) {
        Utils.rL(new Object[]{null, context, channelID, 174, 1776218461786L});
    }

    public static void showFloatball(Activity activity) {
        Utils.rL(new Object[]{null, activity, 175, 1776218461787L});
    }

    /**
     * The five ints are boxed in declaration order. For example, (activity, 1, 2000, 1, 1, 5)
     * becomes {this, activity, 1, 2000, 1, 1, 5, then the two numbers}.
     */
    public void AntiAddictionDialog(Activity activity, int visitorType, int year, int month, int day, int number) {
        Utils.rL(new Object[]{this, activity, Integer.valueOf(visitorType), Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), Integer.valueOf(number), 176, 1776218461788L});
    }

    public void XYTheme(Context context, String sgChanelID) {
        Utils.rL(new Object[]{this, context, sgChanelID, 177, 1776218461789L});
    }

    /**
     * Package-private instance lookup whose result is cast to XYUserInfo.
     */
    XYUserInfo getCurrentUser() {
        return (XYUserInfo) Utils.rL(new Object[]{this, 178, 1776218461790L});
    }

    /**
     * Eight arguments are placed after the receiver in declaration order, so reordering the
     * parameters changes the array that Utils.rL receives.
     */
    void processActivity(Activity targetActivity, String methodName, String interfaceName, String sdkVersion, String gameID, String gameLogin, String indentifyID, String key) {
        Utils.rL(new Object[]{this, targetActivity, methodName, interfaceName, sdkVersion, gameID, gameLogin, indentifyID, key, 179, 1776218461791L});
    }

    /**
     * Protected, so subclasses and package classes can call it with a context.
     */
    protected void onContextReady(Context ctcontext) {
        Utils.rL(new Object[]{this, ctcontext, 180, 1776218461792L});
    }

    protected void bindAccount(Context context, XYAccount account) {
        Utils.rL(new Object[]{this, context, account, 181, 1776218461793L});
    }

    void applyUserInfo(Context applicationContext, XYUserInfo user) {
        Utils.rL(new Object[]{this, applicationContext, user, 182, 1776218461794L});
    }

    void setLoginCallback(Context context, XYLoginCallback loginCallback) {
        Utils.rL(new Object[]{this, context, loginCallback, 183, 1776218461795L});
    }

    /**
     * Takes a Boolean object rather than a boolean, so null can reach Utils.rL, and no boxing
     * happens here.
     */
    protected void setFlag(Context context, Boolean getflag) {
        Utils.rL(new Object[]{this, context, getflag, 184, 1776218461796L});
    }

    /**
     * Seven arguments follow the receiver in declaration order.
     */
    void process(final Context applicationContext, String applicationCon, String typeCode, String typeCoded, String packageName, String userOrModel, String type) {
        Utils.rL(new Object[]{this, applicationContext, applicationCon, typeCode, typeCoded, packageName, userOrModel, type, 185, 1776218461797L});
    }

    /**
     * Seven strings follow the context in the order given.
     */
    void processAll(Context context, String n, String b, String v, String message, String code, String a, String c) {
        Utils.rL(new Object[]{this, context, n, b, v, message, code, a, c, 186, 1776218461798L});
    }


    /**
     * Takes the same arguments as processActivity except that the final key string is replaced by
     * a boolean result, which is boxed with Boolean.valueOf.
     */
    void processFlag(Context targetActivity, String methodName, String interfaceName, String sdkVersion, String gameID, String gameLogin, String indentifyID, boolean result) {
        Utils.rL(new Object[]{this, targetActivity, methodName, interfaceName, sdkVersion, gameID, gameLogin, indentifyID, Boolean.valueOf(result), 187, 1776218461799L});
    }

    public void accountManagement(final Activity activity) {
        Utils.rL(new Object[]{this, activity, 188, 1776218461800L});
    }

    /**
     * appLogLogin and appLogRegister share the context and XYUserInfo arguments, and the register
     * variant adds a string.
     */
    public void appLogLogin(Context context, XYUserInfo xyUserInfo) {
        Utils.rL(new Object[]{this, context, xyUserInfo, 189, 1776218461801L});
    }

    public void appLogRegister(Context context, XYUserInfo xyUserInfo, String isTY) {
        Utils.rL(new Object[]{this, context, xyUserInfo, isTY, 190, 1776218461802L});
    }

    protected void reportStartup(Context context) {
        Utils.rL(new Object[]{this, context, 191, 1776218461803L});
    }

    protected void reportUserInfo(Context context, XYUserInfo user) {
        Utils.rL(new Object[]{this, context, user, 192, 1776218461804L});
    }

    /**
     * Takes a Boolean object, so null can be passed through without boxing.
     */
    protected void setSwitchState(Context context, Boolean flag) {
        Utils.rL(new Object[]{this, context, flag, 193, 1776218461805L});
    }

    void handle(Context context, String methodName, String interfaceName, String sdkVersion, String gameID, String gameLogin, String indentifyID) {
        Utils.rL(new Object[]{this, context, methodName, interfaceName, sdkVersion, gameID, gameLogin, indentifyID, 194, 1776218461806L});
    }

    /**
     * Casts the result to XYAccount, so a null result is returned unchanged.
     */
    protected XYAccount getCurrentAccount(Context context) {
        return (XYAccount) Utils.rL(new Object[]{this, context, 195, 1776218461807L});
    }

    void clearSession(Context context) {
        Utils.rL(new Object[]{this, context, 196, 1776218461808L});
    }

    public void deltouristsToast() {
        Utils.rL(new Object[]{this, 197, 1776218461809L});
    }

    public void dingxiang(Activity context) {
        Utils.rL(new Object[]{this, context, 198, 1776218461810L});
    }

    public void getAppHelp(Activity context, String intentPackageName) {
        Utils.rL(new Object[]{this, context, intentPackageName, 199, 1776218461811L});
    }

    /**
     * The int status is boxed with Integer.valueOf before being placed after the activity.
     */
    public void getCacheTime(Activity context, int status) {
        Utils.rL(new Object[]{this, context, Integer.valueOf(status), 200, 1776218461812L});
    }

    public void getDynamic(Activity applicationContext) {
        Utils.rL(new Object[]{this, applicationContext, 201, 1776218461813L});
    }

    public void getGameOnlineTimeInfo(Context context) {
        Utils.rL(new Object[]{this, context, 202, 1776218461814L});
    }

    public void getGift(Activity context) {
        Utils.rL(new Object[]{this, context, 203, 1776218461815L});
    }

    public void getHelpService(Activity context) {
        Utils.rL(new Object[]{this, context, 204, 1776218461816L});
    }

    public void getHelpServiceTwo(Activity context) {
        Utils.rL(new Object[]{this, context, 205, 1776218461817L});
    }

    public void getLoginGift(Context context) {
        Utils.rL(new Object[]{this, context, 206, 1776218461818L});
    }

    /**
     * isNew is a Boolean object, so null can reach Utils.rL.
     */
    public void getNotice(final Activity activity, final Boolean isNew) {
        Utils.rL(new Object[]{this, activity, isNew, 207, 1776218461819L});
    }

    public void getPesmisonActivity(Activity activity) {
        Utils.rL(new Object[]{this, activity, 208, 1776218461820L});
    }

    public void getRealName(Activity context) {
        Utils.rL(new Object[]{this, context, 209, 1776218461821L});
    }

    public void getSurPayNum(Context context, String orderID) {
        Utils.rL(new Object[]{this, context, orderID, 210, 1776218461822L});
    }

    public void getVDownload(Activity context) {
        Utils.rL(new Object[]{this, context, 211, 1776218461823L});
    }

    public void getVIPServiceBirthdayGift(Activity context) {
        Utils.rL(new Object[]{this, context, 212, 1776218461824L});
    }

    public void getVIPServiceGetSuccess(Activity context, LoginGift.MLoginGift giftData, String s) {
        Utils.rL(new Object[]{this, context, giftData, s, 213, 1776218461825L});
    }

    public void getVIPServiceHolidy(Activity context) {
        Utils.rL(new Object[]{this, context, 214, 1776218461826L});
    }

    public void getVIPServiceRegreesion(Activity context) {
        Utils.rL(new Object[]{this, context, 215, 1776218461827L});
    }

    /**
     * The vipLevel int is boxed with Integer.valueOf.
     */
    public void getVipService(Context context, int vipLevel) {
        Utils.rL(new Object[]{this, context, Integer.valueOf(vipLevel), 216, 1776218461828L});
    }

    public void getuserstatus(Context context) {
        Utils.rL(new Object[]{this, context, 217, 1776218461829L});
    }

    public void init(final Context context) {
        Utils.rL(new Object[]{this, context, 218, 1776218461830L});
    }

    /**
     * The Boolean result is unboxed, so a null from Utils.rL would throw NullPointerException here
     * rather than return false.
     */
    public boolean isLogined() {
        return ((Boolean) Utils.rL(new Object[]{this, 219, 1776218461831L})).booleanValue();
    }

    public void isbindphone(Activity context) {
        Utils.rL(new Object[]{this, context, 220, 1776218461832L});
    }

    public void loginMultiple(final Context context, final XYUserInfo user) {
        Utils.rL(new Object[]{this, context, user, 221, 1776218461833L});
    }

    public void onDestroy(Activity context) {
        Utils.rL(new Object[]{this, context, 222, 1776218461834L});
    }

    /**
     * The four identifier strings keep their declared order after the context.
     */
    public void openisclick(Context context, String AgentId, String GameId, String ClickId, String AdId) {
        Utils.rL(new Object[]{this, context, AgentId, GameId, ClickId, AdId, 223, 1776218461835L});
    }

    public void otherLogin(Context context) {
        Utils.rL(new Object[]{this, context, 224, 1776218461836L});
    }

    public void registerLog(Context context, String isTy) {
        Utils.rL(new Object[]{this, context, isTy, 225, 1776218461837L});
    }

    public void requestIMEI(Activity activity, ResultListener listener) {
        Utils.rL(new Object[]{this, activity, listener, 226, 1776218461838L});
    }

    /**
     * pay_price stays a string, payType is boxed with Double.valueOf and isSucces with
     * Boolean.valueOf. For example, payType 2.0 becomes Double 2.0 in the sixth slot.
     */
    public void sendpayLog(Context context, XYUserInfo user, String pay_price, String productName, double payType, String productID, String orderID, boolean isSucces) {
        Utils.rL(new Object[]{this, context, user, pay_price, productName, Double.valueOf(payType), productID, orderID, Boolean.valueOf(isSucces), 227, 1776218461839L});
    }

    /**
     * The field xyOtherLoginCallback is public, but this setter still goes through Utils.rL
     * instead of assigning it directly.
     */
    public void setXyOtherLoginCallback(XYOtherLoginCallback xyOtherLoginCallback) {
        Utils.rL(new Object[]{this, xyOtherLoginCallback, 228, 1776218461840L});
    }

    public void showLoginGift(Activity context) {
        Utils.rL(new Object[]{this, context, 229, 1776218461841L});
    }

    public void showPublicCenter(Activity context) {
        Utils.rL(new Object[]{this, context, 230, 1776218461842L});
    }

    /**
     * The int status is boxed with Integer.valueOf.
     */
    public void showThinkUI(Activity context, int status) {
        Utils.rL(new Object[]{this, context, Integer.valueOf(status), 231, 1776218461843L});
    }

    public void swipCaptcha(Activity context) {
        Utils.rL(new Object[]{this, context, 232, 1776218461844L});
    }

    /**
     * The two-argument overload builds a shorter array than the three-argument one, and each
     * overload has its own trailing numbers.
     */
    public void switchAccount(Context context, XYLoginCallback callback) {
        Utils.rL(new Object[]{this, context, callback, 233, 1776218461845L});
    }

    /**
     * isTY is boxed with Boolean.valueOf and sits after the callback.
     */
    public void switchAccount(Context context, XYLoginCallback callback, boolean isTY) {
        Utils.rL(new Object[]{this, context, callback, Boolean.valueOf(isTY), 234, 1776218461846L});
    }

    public void touristsToast(Activity activity) {
        Utils.rL(new Object[]{this, activity, 235, 1776218461847L});
    }

    /**
     * isTys is boxed with Boolean.valueOf after the context.
     */
    public void tyOrJy(Context context, boolean isTys) {
        Utils.rL(new Object[]{this, context, Boolean.valueOf(isTys), 236, 1776218461848L});
    }

    /**
     * The activity and the type string are passed in that order.
     */
    public void userAgreement(Activity ac, String type) {
        Utils.rL(new Object[]{this, ac, type, 237, 1776218461849L});
    }
}
