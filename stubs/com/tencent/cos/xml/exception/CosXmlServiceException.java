// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory:
// the storage has no such bucket or object.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
