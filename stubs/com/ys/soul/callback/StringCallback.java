// Stand-in for the HTTP library that the XY channel SDK bundles (not served here): a text response callback.
package com.ys.soul.callback;

import com.ys.soul.model.Response;

public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);
}
