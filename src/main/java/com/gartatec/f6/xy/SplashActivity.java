/*
 * Shows a full-screen loading image while the base splash runs, then asks the SDK to check for
 * updates and opens MainActivity only when no update is reported.
 */
package com.gartatec.f6.xy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.xy.common.xysdk.XYSdk;
import com.xy.common.xysdk.ui.XYSplashActivty;

public class SplashActivity extends XYSplashActivty {

    private static final String SUBJECT = SplashActivity.class.getSimpleName();

    @Override
    public void onSplashBefore(Context context, Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setBackgroundColor(Color.BLACK);
        setContentView(frameLayout);
        // getIdentifier returns 0 when the drawable is absent, so in that case only the black
        // background is shown.
        int imgId = getResourcesId(this, "drawable", "rxjhglgame_loading");
        if (imgId > 0) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(imgId);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            frameLayout.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onSplashFinish() {
        // The callback is registered before checkUpdate runs. When isUpdate is true it returns
        // early, so the splash stays open and MainActivity is not started; otherwise it starts
        // MainActivity and finishes this activity.
        XYSdk.setUpdateCallBack(this, isUpdate -> {
            Utils.info(SUBJECT, "Check update finish, isUpdate: " + isUpdate);
            if (isUpdate) {
                return;
            }
            Utils.debug(SUBJECT, "Start [MainActivity] through intent");
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            Utils.debug(SUBJECT, "Finish [SplashActivity]");
            finish();
        });
        Utils.debug(SUBJECT, "Start check update");
        XYSdk.checkUpdate(SplashActivity.this);
    }


    /**
     * Looks up a resource id by type and name in the app's own package; 0 means not found.
     */
    public static int getResourcesId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

}
