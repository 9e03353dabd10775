// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory: what a request did.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public final String bucket;
    public final String key;

    public CosXmlResult(String bucket, String key) {
        this.bucket = bucket;
        this.key = key;
    }

    public String printResult() {
        return "bucket=" + bucket + ", key=" + key;
    }
}
