// Stand-in for the XY channel SDK (not rebuilt): a data type that the login-center classes name; empty.
package com.xy.common.xysdk.data;

public class LoginGift {
    public static class MLoginGift {
    }
}
