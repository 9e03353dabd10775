// Stand-in for the XY channel SDK (not rebuilt): the SDK's JSON callback, which keeps the context it was made with.
package com.xy.common.xysdk.network;

import android.content.Context;

import com.xy.gson.reflect.TypeToken;
import com.ys.soul.callback.JsonCallback;

public class XYJsonCallback<T> extends JsonCallback<T> {
    protected final Context context;

    public XYJsonCallback(TypeToken<T> token, Context context) {
        super(token);
        this.context = context;
    }
}
