// Stand-in for the code protector's runtime, which holds the login-center's real method bodies
// outside this project. Those bodies are neither rebuilt nor decoded: rL logs the call's index
// (the int before the trailing long) and returns null.
package com.ky.sdkwrapper;

import android.util.Log;

public class Utils {
    public static Object rL(Object[] args) {
        Log.i("sdkwrapper", "rL " + args[args.length - 2]);
        return null;
    }
}
