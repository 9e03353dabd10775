// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory: bytes done of the total.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long progress, long max);
}
