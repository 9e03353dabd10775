// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory: a request on an object.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    public final String bucket;
    public final String key;

    public CosXmlRequest(String bucket, String key) {
        this.bucket = bucket;
        this.key = key;
    }
}
