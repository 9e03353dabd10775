/*
 * Runnable that captures the login center, a context and six strings when it is constructed,
 * storing each string under the field of the same name. Its run() passes only the instance to
 * Utils.rL, so all eight values reach that call through the object rather than as arguments.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;

public class SixFieldTask implements Runnable {
    final String text1;
    final String text2;
    final String text3;
    final String text4;
    final String text;
    final XYLoginCenter center;
    final String text5;
    final Context context;

    SixFieldTask(XYLoginCenter center, Context context, String text, String text1, String text2, String text3, String text4, String text5) {
        this.center = center;
        this.context = context;

        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }


    @Override
    public void run() {
        Utils.rL(new Object[]{this, 128, 1776218461740L});
    }
}
