// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory:
// keeps the key it is given; nothing here signs requests.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider {
    public final String secretId;
    public final String secretKey;
    public final long duration;

    public ShortTimeCredentialProvider(String secretId, String secretKey, long duration) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.duration = duration;
    }
}
