// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory: a transfer's state.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
