// Stand-in for the trading platform SDK (a service with its own server and H5 windows; not rebuilt):
// the H5 windows that data can be sent to.
package com.hy.trading;

public enum TradingSDKWindowType {
    mainWindow,
    goodsShelvesWindow
}
