/*
 * Confirm-or-cancel listener that keeps the login center, a context and a GameOpenid. Both choices
 * pass only the instance to Utils.rL. The two arrays differ only in their trailing numbers, so
 * those numbers are all that tells the confirm path from the cancel path.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.Interface.ActionListener;
import com.xy.common.xysdk.data.GameOpenid;

public class GameOpenidActionListener implements ActionListener {
    final GameOpenid openid;
    final Context context;
    final XYLoginCenter center;

    GameOpenidActionListener(XYLoginCenter center, Context context, GameOpenid openid) {
        this.center = center;
        this.context = context;
        this.openid = openid;
    }

    @Override
    public void onConfirm() {
        Utils.rL(new Object[]{this, 98, 1776218461710L});
    }

    @Override
    public void onCancel() {
        Utils.rL(new Object[]{this, 99, 1776218461711L});
    }
}
