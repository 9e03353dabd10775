// Stand-in for the gson copy that the XY channel SDK bundles under its own package: the type
// token that the login-center classes subclass.
package com.xy.gson.reflect;

public class TypeToken<T> {
    protected TypeToken() {
    }
}
