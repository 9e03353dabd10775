// Stand-in for the trading platform SDK (a service with its own server and H5 windows; not rebuilt): init's answer.
package com.hy.trading.callback;

public interface InitCallback extends BaseCallback {
}
