// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory:
// an upload or download. It starts posted on the main thread, after the caller has set its
// listeners, copies the file with progress, and reports each state change and the result.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class TransferTask {
    protected final CosXmlRequest request;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;

    TransferTask(CosXmlService service, String bucket, String key) {
        request = new CosXmlRequest(bucket, key);
        new Handler(Looper.getMainLooper()).post(() -> run(service));
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    /** Moves the data between the object's file and the local one. */
    abstract CosXmlResult transfer(File object) throws CosXmlClientException, CosXmlServiceException;

    private void run(CosXmlService service) {
        state(TransferState.IN_PROGRESS);
        CosXmlResult result = null;
        CosXmlClientException clientException = null;
        CosXmlServiceException serviceException = null;
        try {
            result = transfer(service.objectFile(request.bucket, request.key));
        } catch (CosXmlClientException e) {
            clientException = e;
        } catch (CosXmlServiceException e) {
            serviceException = e;
        }
        state(result != null ? TransferState.COMPLETED : TransferState.FAILED);
        if (resultListener == null) {
            return;
        }
        if (result != null) {
            resultListener.onSuccess(request, result);
        } else {
            resultListener.onFail(request, clientException, serviceException);
        }
    }

    private void state(TransferState state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    /** Copies from to to, reporting progress; returns the MD5 of the bytes, in hex. */
    String copy(File from, File to) throws CosXmlClientException {
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        long total = from.length();
        long done = 0;
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                md5.update(buffer, 0, n);
                done += n;
                if (progressListener != null) {
                    progressListener.onProgress(done, total);
                }
            }
            return String.format("%032x", new BigInteger(1, md5.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new CosXmlClientException(e.toString());
        }
    }
}
