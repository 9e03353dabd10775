// Stand-in for the XY channel SDK (not rebuilt): the type of XYLoginCenter's other-login callback field.
package com.xy.common.xysdk.ui;

public interface XYOtherLoginCallback {
}
