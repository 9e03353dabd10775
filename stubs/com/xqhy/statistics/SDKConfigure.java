// Stand-in for the statistics SDK (an analytics service; not rebuilt): preInit is logged.
package com.xqhy.statistics;

import android.content.Context;
import android.util.Log;

public class SDKConfigure {
    public static void preInit(Context context) {
        Log.i("SDKConfigure", "preInit " + context);
    }
}
