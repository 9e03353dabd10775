// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory:
// starts uploads and downloads on the service's storage.
package com.tencent.cos.xml.transfer;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(service, bucket, cosPath, srcPath);
    }

    public COSXMLDownloadTask download(Context context, String bucket, String cosPath, String savePath, String fileName) {
        return new COSXMLDownloadTask(service, bucket, cosPath, savePath, fileName);
    }
}
