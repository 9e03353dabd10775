/*
 * Drives the game shell under Robolectric and checks its effects through Android's log: each SDK
 * call is expected as a message under that class's tag, and each message to the game under
 * UnityPlayer as "gameObject method message". Most tests build MainActivity with start(), call a
 * method the way Unity would, idle the main looper so posted callbacks run, then assert.
 * Robolectric clears the shadow log between tests, so tests can index unity() by position in call
 * order.
 */
package com.gartatec.f6.xy;

import static com.gartatec.TestLogs.await;
import static com.gartatec.TestLogs.of;
import static com.gartatec.TestLogs.unity;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtenor.lbsdk.core.BaseComponent;
import com.hy.trading.TradingSDKManager;
import com.xy.common.xysdk.XYSdk;
import com.xy.common.xysdk.data.XYUserInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The game shell's jobs, from the app's start through MainActivity as Unity calls it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A full pay request; its fields reappear in order in the expected recharge line, with the
     * signed-in uid u1 placed after serverName and empty slots where the request has no value.
     */
    private static final String PAY = "{\"payRmb\":\"6\",\"orderId\":\"o-1\",\"productId\":\"p-1\",\"productName\":\"gems\","
            + "\"serverId\":\"s1\",\"serverName\":\"One\",\"roleId\":\"r1\",\"roleName\":\"Hero\",\"level\":\"10\",\"extra\":\"x\"}";
    /**
     * A role report; createTime 1700 shows up only in createRole, level 10 in the other reports.
     */
    private static final String ROLE = "{\"serverId\":\"s1\",\"serverName\":\"One\",\"roleId\":\"r1\",\"roleName\":\"Hero\","
            + "\"level\":\"10\",\"createTime\":\"1700\"}";

    /**
     * XYSdk.signIn and setUpdateAvailable are static, so both are cleared after each test to keep
     * one test's user or update flag out of the next.
     */
    @After
    public void resetSdk() {
        XYSdk.signIn(null);
        XYSdk.setUpdateAvailable(false);
    }

    /**
     * setup() runs create, start and resume on MainActivity directly, skipping SplashActivity; the
     * application's startup has already run by then.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Matches one whole message exactly; tests needing partial matches use of(tag) with startsWith
     * or contains.
     */
    private static boolean logged(String tag, String message) {
        return of(tag).contains(message);
    }

    /**
     * Robolectric must have built MyApplication from the manifest, and its startup must have
     * reached all three SDKs; for SDKConfigure and SDKCloudPhoneManager only the first message is
     * checked, by prefix.
     */
    @Test
    public void appStartInitsSdks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(logged("XYSdk", "init [1082, false]"));
        assertTrue(of("SDKConfigure").get(0).startsWith("preInit"));
        assertTrue(of("SDKCloudPhoneManager").get(0).startsWith("initInApplication"));
    }

    @Test
    public void splashShowsImageThenOpensMainActivity() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup frame = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(frame.getChildAt(0) instanceof ImageView);
        // Runs the splash's queued main-thread work, including delayed work, before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashStaysWhenThereIsAnUpdate() {
        // With an update reported, the splash neither starts MainActivity nor finishes, even after
        // the looper idles.
        XYSdk.setUpdateAvailable(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void lifecycleAndFocusReachSdk() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // A second pass through pause, stop, restart and resume, plus focus, a new intent and
        // state saving, so that every forwarded callback can be looked for in XYSdk's log.
        controller.windowFocusChanged(true).newIntent(new Intent()).saveInstanceState(new Bundle())
                .pause().stop().restart().resume();
        shadowOf(activity).callOnActivityResult(3, 0, null);
        activity.onRequestPermissionsResult(7, new String[0], new int[0]);
        controller.pause().stop().destroy();
        assertTrue(logged("XYSdk", "onWindowFocusChanged [" + activity + ", true]"));
        for (String call : Arrays.asList("attachBaseContext", "onCreate", "onStart", "onResume", "onNewIntent",
                "onSaveInstanceState", "onPause", "onStop", "onRestart", "onActivityResult", "onRequestPermissionsResult",
                "onDestroy")) {
            // Each message starts with the callback name and the activity, so startsWith matches
            // whatever arguments follow.
            assertTrue(call, of("XYSdk").stream().anyMatch(m -> m.startsWith(call + " [" + activity)));
        }
    }

    @Test
    public void backKeyConfirmEndsCloudSdkAndCloses() {
        MainActivity activity = start();
        // onBackPressed opens a confirm dialog; its positive button must end the cloud-phone SDK
        // for this activity and finish it.
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(logged("SDKCloudPhoneManager", "finishCloudSDK " + activity));
    }

    @Test
    public void sdkExitCancelKeepsActivity() {
        MainActivity activity = start();
        // sdkExit opens the same kind of dialog; the negative button leaves the activity running
        // and never reaches finishCloudSDK.
        activity.sdkExit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertFalse(logged("SDKCloudPhoneManager", "finishCloudSDK " + activity));
    }

    @Test
    public void loginSendsUserKeepsItAndStartsCloudPhone() throws Exception {
        XYUserInfo user = new XYUserInfo();
        user.id = "u1";
        user.token = "t1";
        user.nickName = "Nick";
        // Signing in before start makes sdkLogin succeed; the game then gets OnLoginSuc with uid,
        // token and nick_name, the float ball shows, and the cloud phone starts with the uid and
        // token.
        XYSdk.signIn(user);
        MainActivity activity = start();
        activity.sdkLogin();
        shadowOf(Looper.getMainLooper()).idle();
        String sent = unity().get(0);
        assertTrue(sent, sent.startsWith("(sdk_callback) OnLoginSuc "));
        // The JSON follows a fixed prefix, so it is cut off by the prefix's length before parsing.
        JSONObject json = new JSONObject(sent.substring("(sdk_callback) OnLoginSuc ".length()));
        assertEquals("u1", json.getString("uid"));
        assertEquals("t1", json.getString("token"));
        assertEquals("Nick", json.getString("nick_name"));
        assertTrue(logged("XYSdk", "showFloatball [" + activity + "]"));
        assertTrue(logged("SDKCloudPhoneManager", "init u1 t1 xysdk 2"));
        // The pay call after login checks that the uid u1 was kept and put into recharge.
        activity.sdkPay(PAY);
        assertTrue(logged("XYSdk", "recharge [6, o-1, p-1, gems, s1, One, u1, r1, Hero, 10, , x, ]"));
    }

    @Test
    public void loginErrorAndLogoutReachGame() {
        MainActivity activity = start();
        // With no user signed in, the login error text goes to the game; logout sends OnLogout
        // with an empty message and also ends the cloud-phone SDK.
        activity.sdkLogin();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(sdk_callback) OnLoginError no sign-in service here", unity().get(0));
        activity.sdkLogout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(sdk_callback) OnLogout ", unity().get(1));
        assertTrue(logged("SDKCloudPhoneManager", "finishCloudSDK " + activity));
    }

    @Test
    public void payIgnoresEmptyJsonAndSkipsMissingKey() throws Exception {
        MainActivity activity = start();
        // Neither an empty string nor JSON lacking roleId may reach recharge, and at least one of
        // them must log "Sdk pay error" under f6-sdk-xy.
        activity.sdkPay("");
        JSONObject missing = new JSONObject(PAY);
        missing.remove("roleId");
        activity.sdkPay(missing.toString());
        assertFalse(of("XYSdk").stream().anyMatch(m -> m.startsWith("recharge")));
        assertTrue(of("f6-sdk-xy").stream().anyMatch(m -> m.contains("Sdk pay error, error = ")));
    }

    @Test
    public void roleReportsReachSdk() {
        MainActivity activity = start();
        activity.sdkCreateRole(ROLE);
        activity.sdkEnterGame(ROLE);
        activity.sdkPlayLog(ROLE);
        activity.sdkRoleLevelUp(ROLE);
        activity.sdkGameTutorial(ROLE);
        activity.sdkRoleInfoUpdate(ROLE);
        // Only the last four XYSdk messages are compared, so sdkEnterGame and sdkRoleInfoUpdate
        // must log nothing there after createRole; sdkRoleLevelUp shows up as updateRoleGrade.
        assertEquals(Arrays.asList("createRole [, s1, One, r1, Hero, 1700, 1, ]", "playLog [, s1, One, r1, Hero, 10, ]",
                        "updateRoleGrade [, s1, One, r1, Hero, 10, 0, r1, ]", "gameTutorial [, s1, One, r1, Hero, 10, ]"),
                of("XYSdk").subList(of("XYSdk").size() - 4, of("XYSdk").size()));
        // the login center hands the enter-game call to the protector's runtime
        assertTrue(logged("sdkwrapper", "rL 173"));
    }

    @Test
    public void sdkScreensOpen() {
        MainActivity activity = start();
        // The account center goes through XYSdk, while the agreement and customer-service screens
        // go through XYSdkPresenter, which must log exactly those two calls in order.
        activity.showAccountCenter();
        activity.SDKShowUAgreement();
        activity.CustomerService("{}");
        assertTrue(logged("XYSdk", "getXYUserCenter [" + activity + "]"));
        assertEquals(Arrays.asList("showUserAgreementPrivac " + activity, "helpService " + activity), of("XYSdkPresenter"));
    }

    @Test
    public void savePhotoCopiesImageToPictures() throws Exception {
        MainActivity activity = start();
        File image = new File(activity.getCacheDir(), "shot.png");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(image.toPath(), bytes);
        assertTrue(activity.savePhoto("file://" + image.getPath(), "saved.png"));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "saved.png");
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        assertEquals(Arrays.asList("(sdk_callback) OnSavePhotoSuccess "), unity());
    }

    @Test
    public void savePhotoOfMissingFileFails() {
        MainActivity activity = start();
        // A missing source file and an empty url both return false and send nothing to the game.
        assertFalse(activity.savePhoto(new File(activity.getCacheDir(), "none.png").getPath(), "x.png"));
        assertFalse(activity.savePhoto("", "x.png"));
        assertTrue(unity().isEmpty());
    }

    @Test
    public void flagsAndChannel() {
        MainActivity activity = start();
        // GetAArFlag sends SetSDKOpType 2 to the game; the channel code must equal the package
        // name, and initCallbackStartGame returns false.
        activity.GetAArFlag();
        assertEquals(Arrays.asList("(sdk_callback) SetSDKOpType 2"), unity());
        assertEquals("com.gartatec.f6.xy", activity.getChannelCode());
        assertFalse(activity.initCallbackStartGame());
    }

    @Test
    public void tradeInitRegistersCallbacksAndAnswersRequests() throws Exception {
        MainActivity activity = start();
        // InitTradeSDK answers OnInitTradeSuc with JSON whose appId is the first argument, and
        // registers callbacks on TradingSDKManager.INSTANCE; calling those fields directly plays
        // the trade SDK's part.
        activity.InitTradeSDK("app-1", "key-1", "F6");
        assertEquals("app-1", new JSONObject(unity().get(0).substring("(sdk_callback) OnInitTradeSuc ".length())).getString("appId"));
        TradingSDKManager.INSTANCE.receiverDataCallback.onHandleReceiverData("{\"a\":1}");
        TradingSDKManager.INSTANCE.securityZoneCallback.isSecurityZone();
        assertEquals("(sdk_callback) OnHandleReceiverData {\"a\":1}", unity().get(1));
        assertTrue(logged("TradingSDKViewManager", "setIsGameSecurityZone true"));
        activity.GetAppParams();
        activity.ConfirmItem("c1", "3");
        activity.RejectItem("c1", "2");
        activity.TakeBackRole("{}");
        activity.TakeBackCommodity("42");
        // Each request answers in call order with a Suc message whose JSON names the request;
        // numeric strings become numbers, e.g. "3" gives 3 and "42" gives 42.
        List<String> sent = unity();
        assertTrue(sent.get(2).startsWith("(sdk_callback) OnTradeSucInfo "));
        assertEquals("(sdk_callback) ConfirmItemSuc {\"request\":\"itemConfirm\",\"values\":[\"c1\",3]}", sent.get(3));
        assertTrue(sent.get(4).startsWith("(sdk_callback) RejectItemSuc "));
        assertTrue(sent.get(5).startsWith("(sdk_callback) TakeBackRoleSuc "));
        assertEquals("(sdk_callback) TakeBackCommoditySuc {\"request\":\"takeBackCommodity\",\"values\":[42]}", sent.get(6));
        // The AES pair must round-trip; only the decrypted text is compared, never the ciphertext.
        String secret = activity.EncryptAES("hello");
        assertNotNull(secret);
        assertEquals("hello", activity.DecryptAES(secret));
    }

    @Test
    public void tradeRequestsFailWithoutInit() {
        MainActivity activity = start();
        // A blank appId and empty key make init fail; each of the four later trade requests then
        // answers with a Fail message, while GetAppParams sends nothing, so five messages arrive
        // in all.
        activity.InitTradeSDK(" ", "", "F6");
        activity.GetAppParams();
        activity.ConfirmItem("c1", "3");
        activity.RejectItem("c1", "2");
        activity.TakeBackRole("{}");
        activity.TakeBackCommodity("42");
        List<String> sent = unity();
        assertEquals(5, sent.size());
        assertTrue(sent.get(0).startsWith("(sdk_callback) OnInitTradeFail "));
        assertTrue(sent.get(1).startsWith("(sdk_callback) ConfirmItemFail "));
        assertTrue(sent.get(2).startsWith("(sdk_callback) RejectItemFail "));
        assertTrue(sent.get(3).startsWith("(sdk_callback) TakeBackRoleFail "));
        assertTrue(sent.get(4).startsWith("(sdk_callback) TakeBackCommodityFail "));
    }

    @Test
    public void tradeViewCallsRunOnMainThread() throws Exception {
        MainActivity activity = start();
        activity.SetGameInfo("{\"g\":1}");
        activity.OpenTrade();
        activity.OpenBackToView();
        activity.CloseBackToView();
        activity.SendMsgToH5("m0", 0);
        activity.SendMsgToH5("m1", 1);
        // These calls are handed to the main thread, so await idles the looper until six
        // TradingSDKViewManager messages arrive or 10 s pass; containsAll ignores their order, and
        // window 0 maps to mainWindow and 1 to goodsShelvesWindow.
        await(() -> of("TradingSDKViewManager").size() == 6);
        assertTrue(of("TradingSDKViewManager").containsAll(Arrays.asList("setGameInfoJson {\"g\":1}",
                "showTradingView " + activity, "showBackToView " + activity, "dismissBackToView",
                "sendDataToH5 mainWindow m0", "sendDataToH5 goodsShelvesWindow m1")));
    }

    @Test
    public void tradeSettingsPassParsedValues() {
        MainActivity activity = start();
        // String arguments are parsed before reaching TradingSDKManager: "12" and "34" arrive as
        // numbers, orientation "0" as true and "1" as false.
        activity.SetLoginSuccessTimes("12", "34", "code");
        activity.SetOrientation("0");
        activity.SetOrientation("1");
        assertTrue(of("TradingSDKManager").containsAll(Arrays.asList("setLoginSuccessTimes [12, 34, code]",
                "setRequestedOrientation [true]", "setRequestedOrientation [false]")));
    }

    @Test
    public void onCreateStartsUpdateSdkAndFinishCloudSdkReachesIt() {
        start();
        // LebianSdk.setPrivacyChecked skips setup while NetworkUtil is registered, so releasing it
        // lets the second start register a fresh component, which must hold the application
        // context.
        BaseComponent.getComponent("NetworkUtil").release();
        MainActivity activity = start();
        assertEquals(activity.getApplicationContext(), BaseComponent.getComponent("NetworkUtil").getContext());
        // FinishCloudSDK's effect is checked only after the looper idles, so posted work has run.
        activity.FinishCloudSDK();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("SDKCloudPhoneManager", "finishCloudSDK " + activity));
    }
}
