// Stand-in for the trading platform SDK (a service with its own server and H5 windows; not rebuilt): a request's answer.
package com.hy.trading.callback;

public interface BaseCallback {
    void onError(Integer code, String json);

    void onSuccess(String json);
}
