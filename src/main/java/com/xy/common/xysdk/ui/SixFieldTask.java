package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;

/**
 * Holds six strings plus the center and context for a later run.
 */
public class SixFieldTask implements Runnable {
    final String text1;
    final String text2;
    final String text3;
    final String text4;
    final String text;
    final XYLoginCenter center;
    final String text5;
    final Context context;

    /**
     * Field names are offset from parameter numbers: paramString1 goes to text, paramString2 to
     * text1, and so on through paramString6 to text5.
     */
    SixFieldTask(XYLoginCenter paramXYLoginCenter, Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6) {
        this.center = paramXYLoginCenter;
        this.context = paramContext;

        this.text = paramString1;
        this.text1 = paramString2;
        this.text2 = paramString3;
        this.text3 = paramString4;
        this.text4 = paramString5;
        this.text5 = paramString6;
    }


    @Override
    public void run() {
        Utils.rL(new Object[]{this, 128, 1776218461740L});
    }
}
