// Stand-in for the trading platform SDK (a service with its own server and H5 windows; not rebuilt): data from the H5 windows.
package com.hy.trading.callback;

public interface ReceiverDataCallback {
    void onHandleReceiverData(String json);
}
