// Stand-in for the XY channel SDK (not rebuilt): the SDK's Application, a plain Application.
package com.xy.common.xysdk.ui;

import android.app.Application;

public class XYApplication extends Application {
}
