// Stand-in for the HTTP library that the XY channel SDK bundles (not served here): a JSON response callback that keeps its type token; both answers do nothing unless overridden.
package com.ys.soul.callback;

import com.xy.gson.reflect.TypeToken;
import com.ys.soul.model.Response;

public class JsonCallback<T> {
    protected final TypeToken<T> token;

    public JsonCallback(TypeToken<T> token) {
        this.token = token;
    }

    public void onSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
    }
}
