// Stand-in for the XY channel SDK (not rebuilt): the listener types that the login-center classes implement.
package com.xy.common.xysdk;

public class Interface {
    public interface ResultListener {
        void onSuccess(String result);

        void onFail(int code, String message);
    }

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }
}
