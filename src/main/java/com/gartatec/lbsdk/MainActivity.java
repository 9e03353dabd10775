/*
 * Unity activity whose static LebianCheck asks the update SDK for an update, passing bwbxStatus in
 * the extras bundle. It forwards the integer result as a string to the LebianUpdateStatus handler
 * on Unity's "(sdk_callback)" object.
 */
package com.gartatec.lbsdk;

import android.os.Bundle;
import android.util.Log;

import com.galtenor.lbsdk.IQueryUpdateCallback;
import com.galtenor.lbsdk.LebianSdk;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    // 调用乐变盒子SDK更新
    public static void LebianCheck(int bwbxStatus) {
        Log.d("DYLB", "lebian key  + " + bwbxStatus);
        Bundle bundle =new Bundle();
        bundle.putInt("bwbxStatus", bwbxStatus);
        // Because the method is static, the query uses Unity's current activity rather than an
        // instance of this class.
        LebianSdk.queryUpdate(UnityPlayer.currentActivity, new IQueryUpdateCallback(){
            @Override
            public void onUpdateResult(int result){
                Log.d("DYLB", "result= " + result);
                UnityPlayer.UnitySendMessage("(sdk_callback)", "LebianUpdateStatus", String.valueOf(result));
            }
        }, null, bundle);
    }
}
