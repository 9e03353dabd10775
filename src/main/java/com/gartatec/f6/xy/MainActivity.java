/*
 * Hosts the Unity game and bridges it to three SDKs: XYSdk for login, payment and role reports,
 * TradingSDKManager with TradingSDKViewManager for trading views, and SDKCloudPhoneManager. The
 * game calls the public methods, mostly with JSON strings, and results go back through
 * sendCallBack as UnitySendMessage calls to the object named by CALLBACK_GAME_OBJECT_NAME. Login
 * success stores uid and xy_token; the role, pay and play-log reports read uid, and InitCloudPhone
 * reads both, so sdkLogin must succeed first or they pass empty strings. InitTradeSDK stores the
 * trading id and key that GetAppParams needs, and registers the trading callbacks only on success.
 * Each lifecycle override calls super and then forwards the same arguments to XYSdk.
 */
package com.gartatec.f6.xy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galtenor.lbsdk.LebianSdk;
import com.hy.trading.TradingSDKManager;
import com.hy.trading.TradingSDKViewManager;
import com.hy.trading.TradingSDKWindowType;
import com.hy.trading.callback.BackToSelectRoleCallback;
import com.hy.trading.callback.BackToSelectServerCallback;
import com.hy.trading.callback.BaseCallback;
import com.hy.trading.callback.InitCallback;
import com.hy.trading.callback.ReceiverDataCallback;
import com.hy.trading.callback.SecurityZoneCallback;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.xqhy.cloudphone.SDKCloudPhoneManager;
import com.xqhy.cloudphone.bean.SDKLoginResultBean;
import com.xqhy.cloudphone.callback.CloudPhoneInitCallback;
import com.xy.common.xysdk.XYSdk;
import com.xy.common.xysdk.data.XYUserInfo;
import com.xy.common.xysdk.ui.XYExitCallback;
import com.xy.common.xysdk.ui.XYLoginCallback;
import com.xy.common.xysdk.ui.XYLoginCenter;
import com.xy.common.xysdk.ui.XYPayCallback;
import com.xy.common.xysdk.ui.XYSdkPresenter;
import com.xy.dtoast.DToast;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {
    /**
     * SUBJECT is the simple class name, "MainActivity", used as the log tag; SUBJECT_SDK appends
     * ".sdkCall" so SDK-call logs can be filtered apart from lifecycle logs.
     */
    private static final String SUBJECT = MainActivity.class.getSimpleName();
    private static final String SUBJECT_SDK = SUBJECT + ".sdkCall";
    /**
     * UnitySendMessage finds its receiver by GameObject name, so this string must match the scene
     * object exactly, parentheses included, or every callback from this activity is dropped.
     */
    public static final String CALLBACK_GAME_OBJECT_NAME = "(sdk_callback)";
    /**
     * Created in onCreate; savePhoto dereferences it, so it must not be called before onCreate has
     * run.
     */
    private DyMediaHelper mediaHelper;
    /**
     * Empty until onLoginSuccess sets it. The pay, role and log reports pass it as it stands, so a
     * call before login sends "" as the user id.
     */
    private String uid = "";
    /**
     * Login token set next to uid on login success and read only by InitCloudPhone.
     */
    private String xy_token = "";
    /**
     * Kept by InitTradeSDK so that GetAppParams can repeat the same id and key; while the id is
     * blank, GetAppParams returns without calling the SDK.
     */
    private String trading_app_id = "";
    private String trading_app_key = "";
    /**
     * Built once in onCreate; onActivityResult and every trading view method dereference it
     * without a null check.
     */
    private TradingSDKViewManager tradingSDKViewManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.debug(SUBJECT, "onCreate");
        super.onCreate(savedInstanceState);
        // Each forward runs after super, so XYSdk sees the activity in the state the framework has
        // just set up.
        XYSdk.onCreate(this);
        mediaHelper = DyMediaHelper.newInstance(this);
        DToast.make(this);
        // Receives the Application rather than the activity, so the setting is tied to the whole
        // app process.
        LebianSdk.setPrivacyChecked(this.getApplication());
        // Creates the view manager here, before any trading view method or onActivityResult can
        // reach it.
        if (tradingSDKViewManager == null) {
            tradingSDKViewManager = new TradingSDKViewManager();
        }
    }

    @Override
    protected void onResume() {
        Utils.debug(SUBJECT, "onResume");
        super.onResume();
        XYSdk.onResume(this);
    }

    @Override
    protected void onStart() {
        Utils.debug(SUBJECT, "onStart");
        super.onStart();
        XYSdk.onStart(this);
    }

    @Override
    protected void onPause() {
        Utils.debug(SUBJECT, "onPause");
        super.onPause();
        XYSdk.onPause(this);
    }

    @Override
    protected void onStop() {
        Utils.debug(SUBJECT, "onStop");
        super.onStop();
        XYSdk.onStop(this);
    }

    @Override
    protected void onRestart() {
        Utils.debug(SUBJECT, "onRestart");
        super.onRestart();
        XYSdk.onRestart(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Utils.debug(SUBJECT, "onNewIntent");
        super.onNewIntent(intent);
        XYSdk.onNewIntent(this, intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Utils.debug(SUBJECT, "attachBaseContext");
        super.attachBaseContext(newBase);
        // attachBaseContext runs before onCreate, so XYSdk receives the base context earlier than
        // its onCreate hook.
        XYSdk.attachBaseContext(this, newBase);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        Utils.debug(SUBJECT, "onWindowFocusChanged");
        super.onWindowFocusChanged(hasFocus);
        // Has no @Override annotation but still overrides the Activity method and forwards the
        // focus flag unchanged.
        XYSdk.onWindowFocusChanged(this, hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Utils.debug(SUBJECT,
                "onActivityResult: requestCode[" + requestCode + "], resultCode[" + resultCode + "]");
        super.onActivityResult(requestCode, resultCode, data);
        XYSdk.onActivityResult(this, requestCode, resultCode, data);
        // Every result goes to both SDKs in turn, XYSdk first; any result, including a cancelled
        // one, reaches the trading view manager as well.
        tradingSDKViewManager.onActivityResult(this, requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        Utils.debug(SUBJECT, "onDestroy");
        super.onDestroy();
        XYSdk.onDestroy(this);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults
    ) {
        Utils.debug(SUBJECT, "onRequestPermissionsResult: requestCode[" + requestCode + "]");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission arrays through unchanged, so their indexes still line up with
        // grantResults for XYSdk.
        XYSdk.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Utils.debug(SUBJECT, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
        XYSdk.onSaveInstanceState(this, outState);
    }

    @Override
    public void onBackPressed() {
        Utils.debug(SUBJECT, "onBackPressed");
        // super.onBackPressed is never called. Back only opens the XYSdk exit flow, and the
        // activity closes only when that flow reports success.
        XYSdk.exit(this, new XYExitCallback() {
            @Override
            public void onExitSuccess() {
                Utils.debug(SUBJECT, "Finish [" + SUBJECT + "]");
                // The cloud SDK finish is posted before the activity finishes; a cancel skips both
                // and leaves the game running.
                FinishCloudSDK();
                MainActivity.this.finish();
            }

            @Override
            public void onExitCancel() {
                Utils.debug(SUBJECT, "Cancel exit");
            }
        });
    }

    /****** Game type ******/
    //>>> Game base method >>>
    public void sdkExit() {
        // Same exit flow as onBackPressed, for the game to start on its own. On success the cloud
        // SDK is finished and the activity closes; on cancel it only logs.
        Utils.debug(SUBJECT, "sdkExit");
        XYSdk.exit(this, new XYExitCallback() {
            @Override
            public void onExitSuccess() {
                Utils.debug(SUBJECT, "Finish [" + SUBJECT + "]");
                FinishCloudSDK();
                MainActivity.this.finish();
            }

            @Override
            public void onExitCancel() {
                Utils.debug(SUBJECT, "Cancel exit");
            }
        });
    }

    private void sendCallBack(String method, String str) {
        // A null payload becomes "", so for example sendCallBack("OnLogout", null) becomes
        // UnitySendMessage("(sdk_callback)", "OnLogout", ""). The method argument names the
        // receiving method on that object.
        UnityPlayer.UnitySendMessage(CALLBACK_GAME_OBJECT_NAME, method, str == null ? "" : str);
    }

    public String getChannelCode() {
        // The channel code is the app's package name, so it differs between builds with different
        // application ids.
        return this.getPackageName();
    }

    /************* UI ****************/
    //>>> UserAgreementPrivac >>>
    public void SDKShowUAgreement() {
        // Opens the SDK's user agreement and privacy screen over this activity.
        XYSdkPresenter.showUserAgreementPrivac(MainActivity.this);
    }

    //>>> Pay >>>
    public void sdkPay(String jsonStr) {
        // A null or empty string returns here after logging, before any parsing. Every key read
        // below is required: getString throws JSONException for a missing key, so JSON without
        // "extra" aborts the whole recharge and is only logged. The user id comes from the login
        // field, not the JSON, and the recharge has empty pay callbacks, so the game gets no
        // result from this method.
        Utils.debug(SUBJECT_SDK, "Call sdk pay, json: " + jsonStr);
        if (TextUtils.isEmpty(jsonStr)) {
            Utils.debug(SUBJECT_SDK, "Call sdk pay json empty");
            return;
        }
        try {
            JSONObject payJson = new JSONObject(jsonStr);
            String payRmb = payJson.getString("payRmb");
            String out_trade_no = payJson.getString("orderId");
            String product_id = payJson.getString("productId");
            String product_name = payJson.getString("productName");
            String serverId = payJson.getString("serverId");
            String serverName = payJson.getString("serverName");
            String uid = this.uid;
            String role_id = payJson.getString("roleId");
            String role_name = payJson.getString("roleName");
            String level = payJson.getString("level");
            String extra = payJson.getString("extra");
            String order_token = "";
            XYSdk.recharge(this, new XYPayCallback() {
                @Override
                public void onPayComplete(String out_trade_no) {
                }

                @Override
                public void onPayError(String errMsg) {
                }
            }, payRmb, out_trade_no, product_id, product_name, serverId, serverName, uid, role_id, role_name, level, "", extra, order_token);
        } catch (JSONException e) {
            Utils.error(SUBJECT_SDK, "Sdk pay error, jsonStr = " + jsonStr);
            Utils.error(SUBJECT_SDK, "Sdk pay error, error = " + e.getMessage());
        }
    }

    //>>> Create or update role >>>
    public void sdkCreateRole(String jsonStr) {
        // There is no empty check here. An empty string makes the JSONObject constructor throw
        // JSONException, which is caught and logged like a missing key. createTime is passed on as
        // a string, followed by the fixed values 1 and "".
        Utils.debug(SUBJECT_SDK, "Call sdk create role, json: " + jsonStr);
        try {
            JSONObject playRoleJson = new JSONObject(jsonStr);
            String serverId = playRoleJson.getString("serverId");
            String serverName = playRoleJson.getString("serverName");
            String roleId = playRoleJson.getString("roleId");
            String roleName = playRoleJson.getString("roleName");
            String createTime = playRoleJson.getString("createTime");
            XYSdk.createRole(this, uid, serverId, serverName, roleId, roleName, createTime, 1, "");
        } catch (JSONException e) {
            Utils.error(SUBJECT_SDK, "Sdk create role error, jsonStr = " + jsonStr);
            Utils.error(SUBJECT_SDK, "Sdk create role error, error = " + e.getMessage());
        }
    }

    //>>> Login >>>
    public void sdkLogin() {
        Utils.debug(SUBJECT_SDK, "Call sdk login");
        // Posted with runOnUiThread so the login UI is driven from the main thread whichever
        // thread calls sdkLogin; if the caller is already on it, the runnable runs at once.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XYSdk.login(MainActivity.this, new XYLoginCallback() {
                    @Override
                    public void onLoginSuccess(XYUserInfo userInfo) {
                        // Maps the SDK's user fields to snake_case keys, for example userInfo.id
                        // to "uid" and userInfo.ischild to "is_child", and sends the result as
                        // OnLoginSuc.
                        JSONObject jsonData = new JSONObject();
                        try {
                            jsonData.put("status", userInfo.status);
                            jsonData.put("verify_id", userInfo.verifyId);
                            jsonData.put("ad_pic", userInfo.adPic);
                            jsonData.put("ad_url", userInfo.adUrl);
                            jsonData.put("uid", userInfo.id);
                            jsonData.put("nick_name", userInfo.nickName);
                            jsonData.put("sex", userInfo.sex);
                            jsonData.put("head_img_url", userInfo.headImgUrl);
                            jsonData.put("login_time", userInfo.loginTime);
                            jsonData.put("token", userInfo.token);
                            jsonData.put("over_time", userInfo.over_time);
                            jsonData.put("from", userInfo.from);
                            jsonData.put("auto_token", userInfo.autotoken);
                            jsonData.put("user_game_token", userInfo.user_game_token);
                            jsonData.put("is_child", userInfo.ischild);
                            jsonData.put("is_reg", userInfo.isreg);
                            jsonData.put("u_name", userInfo.uname);
                            jsonData.put("mobile", userInfo.mobile);
                            jsonData.put("password", userInfo.password);
                            jsonData.put("gold", userInfo.gold);
                            jsonData.put("is_vip", userInfo.isVip);
                            jsonData.put("game_open_id", userInfo.gameOpenId);
                            jsonData.put("bang_wx", userInfo.bangWx);
                            jsonData.put("type", userInfo.type);
                            jsonData.put("membership_level", userInfo.membershipLevel);
                            sendCallBack("OnLoginSuc", jsonData.toString());
                        } catch (JSONException e) {
                            Utils.error(SUBJECT_SDK, "Sdk login success but json error, error = " + e.getMessage());
                        }

                        // Stored only after OnLoginSuc is sent. InitCloudPhone reads both fields,
                        // so it has to come after these assignments.
                        uid = userInfo.id;
                        xy_token = userInfo.token;
                        showFloatBall();
                        // The login data holds tokens and the password, so it is not logged
                        Utils.info(SUBJECT_SDK, "Sdk login success");
                        InitCloudPhone();
                    }

                    @Override
                    public void onLoginCancel() {
                        Utils.debug(SUBJECT_SDK, "Sdk login cancel");
                        sendCallBack("OnLoginCancel", null);
                    }

                    @Override
                    public void onLoginError(String errMsg) {
                        Utils.debug(SUBJECT_SDK, "Sdk login error, error = " + errMsg);
                        JSONObject jsonData = new JSONObject();
                        try {
                            jsonData.put("msg", errMsg);
                            // The game receives the raw errMsg text as the message argument.
                            sendCallBack("OnLoginError", errMsg);
                        } catch (JSONException e) {
                            Utils.error(SUBJECT_SDK, "Sdk login error but json error, error = " + e.getMessage());
                        }
                    }

                    @Override
                    public void onLogout() {
                        // The OnLogout message is posted to the main thread, and FinishCloudSDK
                        // posts its own runnable; off the main thread both are queued in that
                        // order.
                        MainActivity.this.runOnUiThread(() -> {
                            Utils.debug(SUBJECT_SDK, "Sdk logout success");
                            sendCallBack("OnLogout", null);
                        });
                        FinishCloudSDK();
                    }

                    @Override
                    public void indexWeb() {
                    }

                    @Override
                    public void refresh() {

                    }
                });
            }
        });
    }

    // >>> Logout >>>
    public void sdkLogout() {
        Utils.debug(SUBJECT_SDK, "Call sdk logout");
        // Nothing is sent to the game here; OnLogout is sent only from the onLogout handler
        // registered in sdkLogin.
        XYSdk.logout(this);
    }

    //>>> Enter game >>>
    public void sdkEnterGame(String jsonStr) {
        // A malformed string or a missing serverId is caught and logged; no callback reaches the
        // game either way.
        Utils.debug(SUBJECT_SDK, "Call sdk enter game, json = " + jsonStr);
        XYLoginCenter.instance();
        try {
            JSONObject enterGameJson = new JSONObject(jsonStr);
            String serverId = enterGameJson.getString("serverId");
        } catch (JSONException e) {
            Utils.error(SUBJECT_SDK, "Sdk enter game error, jsonStr = " + jsonStr);
            Utils.error(SUBJECT_SDK, "Sdk enter game error, error = " + e.getMessage());
        }
    }

    //>>> Play log >>>
    public void sdkPlayLog(String jsonStr) {
        // All five keys are required; errorCode is always "", and the user id comes from the login
        // field.
        Utils.debug(SUBJECT_SDK, "Call sdk play log, json = " + jsonStr);
        try {
            JSONObject playRoleJson = new JSONObject(jsonStr);
            String serverId = playRoleJson.getString("serverId");
            String serverName = playRoleJson.getString("serverName");
            String roleId = playRoleJson.getString("roleId");
            String roleName = playRoleJson.getString("roleName");
            String level = playRoleJson.getString("level");

            String errorCode = "";

            XYSdk.playLog(this, uid, serverId, serverName, roleId, roleName, level, errorCode);
        } catch (JSONException e) {
            Utils.error(SUBJECT_SDK, "Sdk play log error, jsonStr = " + jsonStr);
            Utils.error(SUBJECT_SDK, "Sdk play log error, error = " + e.getMessage());
        }
    }

    //>>> Role level up >>>
    public void sdkRoleLevelUp(String jsonStr) {
        // vipLevel is fixed at 0 and partyName reuses roleId, so only the five JSON keys vary
        // between calls.
        Utils.debug(SUBJECT_SDK, "Call sdk role level up, json = " + jsonStr);
        try {
            JSONObject playRoleJson = new JSONObject(jsonStr);
            String serverId = playRoleJson.getString("serverId");
            String serverName = playRoleJson.getString("serverName");
            String roleId = playRoleJson.getString("roleId");
            String roleName = playRoleJson.getString("roleName");
            String level = playRoleJson.getString("level");
            int vipLevel = 0;
            String partyName = roleId;
            String errorCode = "";
            XYSdk.updateRoleGrade(this, uid, serverId, serverName, roleId, roleName, level, vipLevel, partyName, errorCode);
        } catch (JSONException e) {
            Utils.error(SUBJECT_SDK, "Sdk role level up error, jsonStr = " + jsonStr);
            Utils.error(SUBJECT_SDK, "Sdk role level up error, error = " + e.getMessage());
        }
    }

    //>>> Show float ball >>>
    private void showFloatBall() {
        // Called only from login success, so the float ball appears once the user is signed in.
        XYSdk.showFloatball(this);
    }

    //>>> Role gameTutorial >>>
    public void sdkGameTutorial(String jsonStr) {
        // Reads the same five keys as sdkPlayLog, with errorCode always "", and its catch block
        // logs with the level-up wording.
        Utils.debug(SUBJECT_SDK, "Call sdk role gameTutorial, json = " + jsonStr);
        try {
            JSONObject playRoleJson = new JSONObject(jsonStr);
            String serverId = playRoleJson.getString("serverId");
            String serverName = playRoleJson.getString("serverName");
            String roleId = playRoleJson.getString("roleId");
            String roleName = playRoleJson.getString("roleName");
            String level = playRoleJson.getString("level");
            String errorCode = "";


            XYSdk.gameTutorial(this, uid, serverId, serverName, roleId, roleName, level, errorCode);
        } catch (JSONException e) {
            Utils.error(SUBJECT_SDK, "Sdk role level up error, jsonStr = " + jsonStr);
            Utils.error(SUBJECT_SDK, "Sdk role level up error, error = " + e.getMessage());
        }
    }

    //>>> User center >>>
    public void showAccountCenter() {
        // Opens the SDK's user center screen for the current activity.
        XYSdk.getXYUserCenter(this);
    }

    public void sdkRoleInfoUpdate(String jsonStr) {
        Utils.debug(SUBJECT_SDK, "Call sdk sdkRoleInfoUpdate, json = " + jsonStr);
    }

    public boolean savePhoto(String url, String photoName) {
        // Returns mediaHelper's boolean straight to the caller. OnSavePhotoSuccess is sent only
        // through the lambda, and this method sends no failure callback.
        Utils.debug(SUBJECT_SDK, "+++++ Call sdk save photo, path: " + url + ", name: " + photoName);
        return mediaHelper.savePhoto(url, photoName, () -> {
            sendCallBack("OnSavePhotoSuccess", null);
        });
    }

    public void GetAArFlag() {
        // Answers through a Unity message, not a return value, always with the string "2".
        sendCallBack("SetSDKOpType", "2");
    }

    public void CustomerService(String jsonStr) {
        // The JSON is only logged; the help service opens the same way whatever is passed.
        Utils.debug(SUBJECT_SDK, "+++++ Call sdk CustomerService: " + jsonStr);
        XYSdkPresenter.helpService(this);
    }

    public void InitTradeSDK(String AppID, String AppKey, String GameName) {
        // The id and key are stored before init, so GetAppParams can still run after a failed
        // init. The H5 receiver and the trading callbacks are registered only in onSuccess, so a
        // failed init leaves them unset.
        this.trading_app_id = AppID;
        this.trading_app_key = AppKey;
        TradingSDKManager.INSTANCE.initSDK(AppID, AppKey, getPackageName(), MainActivity.this, GameName, new InitCallback() {
            @Override
            public void onError(Integer code, String json) {
                Utils.info(SUBJECT_SDK, "Trading Sdk Init fail, json = " + json);
                sendCallBack("OnInitTradeFail", json);
            }

            @Override
            public void onSuccess(String json) {
                Utils.info(SUBJECT_SDK, "Trading Sdk login success, json = " + json);
                sendCallBack("OnInitTradeSuc", json);
                SetH5CallBack();
                TradingSDKManagerCallback();
            }
        });
    }

    public void SetGameInfo(String json) {
        // The worker thread only posts back to the main thread, so setGameInfoJson itself always
        // runs on the main thread; json is captured as an effectively final parameter.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tradingSDKViewManager.setGameInfoJson(json);
                    }
                });

            }
        }).start();
    }

    public void OpenTrade() {
        // Same thread-then-main-thread posting as SetGameInfo; the trading view is shown over this
        // activity.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tradingSDKViewManager.showTradingView(MainActivity.this);
                    }
                });

            }
        }).start();
    }

    public void OpenBackToView() {
        // Shows the back-to view with the same main-thread posting as OpenTrade.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tradingSDKViewManager.showBackToView(MainActivity.this);
                    }
                });

            }
        }).start();
    }

    public void CloseBackToView() {
        // Dismisses the back-to view from the main thread; it pairs with OpenBackToView.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tradingSDKViewManager.dismissBackToView();
                    }
                });

            }
        }).start();
    }

    public void GetAppParams() {
        // Checks only the id; a blank key is still passed on. Before InitTradeSDK the id is "", so
        // this returns after logging.
        if (isBlank(trading_app_id)) {
            Utils.info(SUBJECT_SDK, "trading_app_id is null");
            return;
        }
        TradingSDKManager.INSTANCE.getAppParams(trading_app_id, trading_app_key, getPackageName(), new InitCallback() {
            @Override
            public void onError(Integer code, String json) {
                Utils.info(SUBJECT_SDK, "GetAppParams fail + " + json);
                sendCallBack("OnTradeFailInfo", json);
            }

            @Override
            public void onSuccess(String json) {
                Utils.info(SUBJECT_SDK, "GetAppParams Suc + " + json);
                sendCallBack("OnTradeSucInfo", json);
            }
        });
    }

    public static boolean isBlank(final String s) {
        // Whitespace counts as blank: "  " trims to "" and gives true, and null gives true without
        // calling trim.
        return s == null || s.trim().isEmpty();
    }

    public void SetH5CallBack() {
        // Every payload the trading SDK hands over is forwarded unchanged to the game as
        // OnHandleReceiverData.
        TradingSDKManager.INSTANCE.setReceiverDataCallback(new ReceiverDataCallback() {
            @Override
            public void onHandleReceiverData(String json) {
                Utils.info(SUBJECT_SDK, "setReceiverDataCallback + " + json);
                sendCallBack("OnHandleReceiverData", json);

            }
        });
    }

    public void SendMsgToH5(String json, int window_type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only 0 selects mainWindow; any other value, such as 1, 2 or -1, selects
                        // goodsShelvesWindow.
                        if (window_type == 0){
                            Utils.info(SUBJECT_SDK, "SendMsgToH5 0 + " + json + " window type + " + window_type );
                            tradingSDKViewManager.sendDataToH5(json, TradingSDKWindowType.mainWindow);
                        }else {
                            Utils.info(SUBJECT_SDK, "SendMsgToH5  1 + " + json+ " window type + " + window_type);
                            tradingSDKViewManager.sendDataToH5(json, TradingSDKWindowType.goodsShelvesWindow);
                        }

                    }
                });

            }
        }).start();
    }

    public String EncryptAES(String json) {
        // Returns the SDK's result directly to the caller with no callback; DecryptAES below does
        // the same.
        return TradingSDKManager.INSTANCE.encryptAES(json);
    }

    public String DecryptAES(String json) {
        return TradingSDKManager.INSTANCE.decryptAES(json);
    }

    public void TradingSDKManagerCallback() {
        // The server and role selection callbacks are registered with empty bodies, so those
        // events do nothing here.
        TradingSDKManager.INSTANCE.setBackToSelectServerCallback(new BackToSelectServerCallback() {
            @Override
            public void selectGameServer(String json) {
            }
        });

        TradingSDKManager.INSTANCE.setBackToSelectRoleCallback(new BackToSelectRoleCallback() {
            @Override
            public void selectGameRole(String json) {
            }
        });

        TradingSDKManager.INSTANCE.setSecurityZoneCallback(new SecurityZoneCallback() {
            @Override
            public void isSecurityZone() {
                // Sets the flag to true and nothing in this activity resets it to false.
                tradingSDKViewManager.setIsGameSecurityZone(true);
            }
        });
    }

    public void SetLoginSuccessTimes(String loginSuccessTimes, String userLastLoginSuccessTime, String userLoginVerificationCode) {
        // Long.parseLong throws NumberFormatException for non-numeric text or null, and it is not
        // caught here, so "3" becomes 3L but "abc" propagates to the caller before the SDK is
        // reached.
        long loginSuccessTimesLong = Long.parseLong(loginSuccessTimes);
        long userLastLoginSuccessTimeLong = Long.parseLong(userLastLoginSuccessTime);
        TradingSDKManager.INSTANCE.setLoginSuccessTimes(loginSuccessTimesLong, userLastLoginSuccessTimeLong, userLoginVerificationCode);
    }

    public void SetOrientation(String isPortrait) {
        Utils.info(SUBJECT_SDK, "SetOrientation +  " + isPortrait);
        // Only the exact string "0" passes true; any other string, such as "1" or "", passes
        // false, and a null argument throws NullPointerException at equals.
        if (isPortrait.equals("0")) {
            TradingSDKManager.INSTANCE.setRequestedOrientation(true);
        } else {
            TradingSDKManager.INSTANCE.setRequestedOrientation(false);
        }
    }

    public void ConfirmItem(String commodityId, String commodityCount) {
        // Integer.parseInt throws NumberFormatException for text such as "abc" or values outside
        // int range such as "3000000000", uncaught, before the SDK call.
        int commodityCount_int = Integer.parseInt(commodityCount);
        TradingSDKManager.INSTANCE.itemConfirm(commodityId, commodityCount_int, new BaseCallback() {
            @Override
            public void onError(Integer code, String json) {
                sendCallBack("ConfirmItemFail", json);
            }

            @Override
            public void onSuccess(String json) {
                sendCallBack("ConfirmItemSuc", json);
            }
        });
    }

    public void RejectItem(String commodityId, String commodityCount) {
        // Same parsing rule as ConfirmItem; the result arrives as RejectItemSuc or RejectItemFail.
        int commodityCount_int = Integer.parseInt(commodityCount);
        TradingSDKManager.INSTANCE.itemReject(commodityId, commodityCount_int, new BaseCallback() {
            @Override
            public void onError(Integer code, String json) {
                sendCallBack("RejectItemFail", json);
            }

            @Override
            public void onSuccess(String json) {
                sendCallBack("RejectItemSuc", json);
            }
        });
    }

    public void TakeBackRole(String json) {
        // The callback's json parameter shadows the method argument, so the game receives the
        // SDK's reply, not the request.
        TradingSDKManager.INSTANCE.takeBackRole(json, new BaseCallback() {
            @Override
            public void onError(Integer code, String json) {
                sendCallBack("TakeBackRoleFail", json);
            }

            @Override
            public void onSuccess(String json) {
                sendCallBack("TakeBackRoleSuc", json);
            }
        });
    }

    public void TakeBackCommodity(String commodityId) {
        // The id must parse as a long; "abc" throws NumberFormatException here, uncaught.
        long longCommodityId = Long.parseLong(commodityId);
        TradingSDKManager.INSTANCE.takeBackCommodity(longCommodityId, new BaseCallback() {
            @Override
            public void onError(Integer code, String json) {
                sendCallBack("TakeBackCommodityFail", json);
            }

            @Override
            public void onSuccess(String json) {
                sendCallBack("TakeBackCommoditySuc", json);
            }
        });
    }

    public void InitCloudPhone() {
        // Reads uid and xy_token as they stand; called from login success after both are set,
        // while an earlier call passes empty strings. Every outcome is only logged and none
        // reaches the game.
        SDKCloudPhoneManager.INSTANCE.init(this, uid, xy_token, "xysdk", 2, new CloudPhoneInitCallback() {
            @Override
            public void initSuccess(SDKLoginResultBean sdkLoginResultBean) {
                Utils.info(SUBJECT_SDK, "CloudPhone Init Suc " );
            }

            @Override
            public void initError(int code, String message) {
                Utils.info(SUBJECT_SDK, "CloudPhone Init fail +  " +message + "   code + " + code);
            }

            @Override
            public void payment(String json) {
                Utils.info(SUBJECT_SDK, "CloudPhone  payment +  " +json);
            }
        });
    }

    public void FinishCloudSDK() {
        // Posted to the main thread because it is called from exit and logout callbacks; it runs
        // at once if already on that thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKCloudPhoneManager.INSTANCE.finishCloudSDK(MainActivity.this);
            }
        });
    }

    public boolean initCallbackStartGame() {
        // Always returns false.
        return false;
    }
}
