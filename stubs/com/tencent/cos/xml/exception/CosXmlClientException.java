// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory:
// a local file can't be read or written.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }
}
