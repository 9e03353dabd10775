// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory: an object was deleted.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class DeleteObjectResult extends CosXmlResult {
    public DeleteObjectResult(String bucket, String key) {
        super(bucket, key);
    }

    @Override
    public String printResult() {
        return "deleted " + super.printResult();
    }
}
