// Stand-in for the XY channel SDK (not rebuilt): the exit dialog's callback.
package com.xy.common.xysdk.ui;

public interface XYExitCallback {
    void onExitSuccess();

    void onExitCancel();
}
