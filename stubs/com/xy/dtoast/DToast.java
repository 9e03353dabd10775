// Small replacement for the DToast library (not served here): make returns a toast for the
// context, built on Android's Toast.
package com.xy.dtoast;

import android.content.Context;
import android.widget.Toast;

public class DToast {
    public static Toast make(Context context) {
        return Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }
}
