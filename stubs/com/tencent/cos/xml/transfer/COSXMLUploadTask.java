// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory:
// copies a local file into the bucket under its key.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

public class COSXMLUploadTask extends TransferTask {
    private final File src;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        super(service, bucket, cosPath);
        src = new File(srcPath == null ? "" : srcPath);
    }

    @Override
    CosXmlResult transfer(File object) throws CosXmlClientException {
        if (!src.isFile()) {
            throw new CosXmlClientException("can't read " + src);
        }
        String eTag = copy(src, object);
        return new COSXMLUploadTaskResult(request.bucket, request.key, object.length(), eTag);
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public final long size;
        public final String eTag;

        COSXMLUploadTaskResult(String bucket, String key, long size, String eTag) {
            super(bucket, key);
            this.size = size;
            this.eTag = eTag;
        }

        @Override
        public String printResult() {
            return "uploaded " + super.printResult() + ", size=" + size + ", ETag=" + eTag;
        }
    }
}
