// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory:
// copies an object to savePath/fileName.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

public class COSXMLDownloadTask extends TransferTask {
    private final File dest;

    COSXMLDownloadTask(CosXmlService service, String bucket, String cosPath, String savePath, String fileName) {
        super(service, bucket, cosPath);
        dest = new File(savePath, fileName);
    }

    @Override
    CosXmlResult transfer(File object) throws CosXmlClientException, CosXmlServiceException {
        // Unlike the real SDK, which fetches the object over the network, a missing local file
        // here fails at once as a service error carrying a NoSuchKey message.
        if (!object.isFile()) {
            throw new CosXmlServiceException("NoSuchKey: " + request.key);
        }
        copy(object, dest);
        return new COSXMLDownloadTaskResult(request.bucket, request.key, dest.getPath());
    }

    public static class COSXMLDownloadTaskResult extends CosXmlResult {
        public final String path;

        COSXMLDownloadTaskResult(String bucket, String key, String path) {
            super(bucket, key);
            this.path = path;
        }

        @Override
        public String printResult() {
            return "downloaded " + super.printResult() + " to " + path;
        }
    }
}
