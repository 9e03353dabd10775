// Stand-in for the XY channel SDK (not rebuilt): the server's response wrapper that the login-center classes name; empty.
package com.xy.common.xysdk.data;

public class XYCommonResp<T> {
}
