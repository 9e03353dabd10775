// Stand-in for the trading platform SDK (a service with its own server and H5 windows; not rebuilt): the platform says the game is in the security zone.
package com.hy.trading.callback;

public interface SecurityZoneCallback {
    void isSecurityZone();
}
