// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory:
// a bucket is a folder of files/cos, an object a file under its key.
package com.tencent.cos.xml;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.model.object.DeleteObjectResult;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.io.File;

public class CosXmlService {
    private final CosXmlServiceConfig config;
    private final File root;

    public CosXmlService(Context context, CosXmlServiceConfig config, ShortTimeCredentialProvider credentialProvider) {
        this.config = config;
        this.root = new File(context.getFilesDir(), "cos");
    }

    /** The object's file; a bucket that doesn't end with the configured app id doesn't exist. */
    public File objectFile(String bucket, String key) throws CosXmlServiceException {
        if (bucket == null || !bucket.endsWith("-" + config.appid)) {
            throw new CosXmlServiceException("NoSuchBucket: " + bucket);
        }
        return new File(new File(root, bucket), key);
    }

    public void deleteObjectAsync(DeleteObjectRequest request, CosXmlResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (!objectFile(request.bucket, request.key).delete()) {
                    throw new CosXmlServiceException("NoSuchKey: " + request.key);
                }
                listener.onSuccess(request, new DeleteObjectResult(request.bucket, request.key));
            } catch (CosXmlServiceException e) {
                listener.onFail(request, null, e);
            }
        });
    }
}
