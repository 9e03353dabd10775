/*
 * Starts the game's third-party SDKs when the application process is created, after the base
 * class's own onCreate. The order is fixed: the main SDK with game id 1082 and error collection
 * off, then statistics pre-initialization, then the cloud phone manager.
 */
package com.gartatec.f6.xy;

import com.xqhy.cloudphone.SDKCloudPhoneManager;
import com.xqhy.statistics.SDKConfigure;
import com.xy.common.xysdk.XYSdk;
import com.xy.common.xysdk.ui.XYApplication;

public class MyApplication extends XYApplication {

    private static final String SUBJECT = MyApplication.class.getSimpleName();

    public static final String GAME_ID = "1082";
    private static final boolean COLLECT_SDK_ERROR = false;

    @Override
    public void onCreate() {
        super.onCreate();

        Utils.info(SUBJECT, String.format("Start init xy-sdk: gameId[%s], collectSdkError[%s]", GAME_ID, COLLECT_SDK_ERROR));
        // init xy sdk
        XYSdk.init(this, GAME_ID, COLLECT_SDK_ERROR);
        // statistics.preInit
        SDKConfigure.preInit(this);
        // init xy cloud phone
        SDKCloudPhoneManager.INSTANCE.initInApplication(this);
    }

}
