// Stand-in for the trading platform SDK (a service with its own server and H5 windows; not rebuilt): the platform asks the game to go back to role selection.
package com.hy.trading.callback;

public interface BackToSelectRoleCallback {
    void selectGameRole(String json);
}
