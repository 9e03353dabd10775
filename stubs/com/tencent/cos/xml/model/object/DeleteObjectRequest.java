// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory: deletes an object.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

public class DeleteObjectRequest extends CosXmlRequest {
    public DeleteObjectRequest(String bucket, String cosPath) {
        super(bucket, cosPath);
    }
}
