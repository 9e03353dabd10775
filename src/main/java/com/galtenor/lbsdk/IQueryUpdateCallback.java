package com.galtenor.lbsdk;

/**
 * IQueryUpdateCallback: the update server's answer, -1 when there is none
 */
public interface IQueryUpdateCallback {
    void onUpdateResult(int result);
}
