// Stand-in for the XY channel SDK (not rebuilt): the billing callback.
package com.xy.common.xysdk.ui;

public interface XYPayCallback {
    void onPayComplete(String outTradeNo);

    void onPayError(String errMsg);
}
