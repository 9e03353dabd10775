/*
 * Unity activity that gives Unity scripts upload, download and delete operations on object storage
 * through the Tencent COS SDK. InitCosXml must run first, because it builds the service and
 * transfer manager the other methods need; until then those methods return silently. Upload and
 * download results go back to the Unity object "(sdk_callback)" through UnitySendMessage, with an
 * empty string on failure, while delete only logs.
 */
package com.gartatec.headimg;

import android.os.Bundle;
import android.util.Log;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.cos.xml.model.object.DeleteObjectResult;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Both fields are set only by InitCosXml; calling it again replaces them.
     */
    CosXmlService cosXmlService;
    TransferManager transferManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    // 初始化cos
    public void InitCosXml(String region, String secretId, String secretKey, String appid) {
        Log.d("Unity region", region);
        Log.d("Unity secretId", secretId);
        Log.d("Unity appid", appid);

        // The service config enables HTTPS and debug logging.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setAppidAndRegion(appid,region)
                .isHttps(true)
                .setDebuggable(true)
                .builder();

        // 使用临时密钥
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(secretId, secretKey, 600);
        // The service uses the application context of Unity's current activity together with the
        // short-term credential provider built above.
        cosXmlService = new CosXmlService(UnityPlayer.currentActivity.getApplicationContext(), serviceConfig, credentialProvider);

        // Default transfer settings are used.
        TransferConfig transferConfig = new TransferConfig.Builder()
                .build();

        //初始化TransferManager
        transferManager = new TransferManager(cosXmlService, transferConfig);
    }

    // 上传
    public void Upload(String bucketName, String cosPath, String srcPath) {
        // Starts an asynchronous upload of the local file srcPath to cosPath in bucketName;
        // results arrive on the listeners below, not as a return value. Nothing happens if
        // InitCosXml has not run.
        Log.d("Unity Upload ", bucketName);
        if(transferManager == null) {
            return;
        } else {
            Log.d("Unity Upload 1 ", bucketName);
        }

        String bucket = bucketName; //存储桶，格式：BucketName-APPID
        String cosPath_ = cosPath; //对象在存储桶中的位置标识符，即称对象键
        String srcPath_ = srcPath; //本地文件的绝对路径

        //若存在初始化分块上传的UploadId，则赋值对应的uploadId值用于续传，否则，赋值null。
        String uploadId = null;

        //上传文件
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath_, srcPath_, uploadId);

        //设置进度监听
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
                //具体进度回调
                float progress_ = 1.0f * progress / max * 100;
                // The percent is progress over max times 100, truncated; for example, 512 of 2048
                // bytes logs 25%.
                Log.d("Unity head", String.format("progress = %d%%", (int)progress_));
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The printed upload result is the success payload Unity receives; the failure
                // path sends an empty string instead.
                COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                //对返回结果进行处理
                Log.d("Unity head", "Success: " + uploadResult.printResult());
                UnityPlayer.UnitySendMessage("(sdk_callback)", "HeadImageUploadCallback", uploadResult.printResult());
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                //操作失败，根据异常信息进行处理
                Log.d("Unity head", "Failed: " + (clientException == null ? serviceException.getMessage() : clientException.toString()));
                // Either exception may be null; the log reads the service exception when the
                // client one is null. Unity receives an empty string, so an empty payload means
                // failure.
                UnityPlayer.UnitySendMessage("(sdk_callback)", "HeadImageUploadCallback", "");
            }
        });
        // State changes are only logged.
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                // state.name()任务状态
                Log.d("Unity head", "Task state: " + state.name());
            }
        });
    }

    /**
     * Downloads cosPath from bucketName into savePath under file_name, asynchronously, and does
     * nothing before InitCosXml. On success Unity receives file_name itself; on failure it
     * receives an empty string.
     */
    public void Download(String bucketName, String cosPath, String savePath, String file_name) {
        if(transferManager == null) {
            return;
        }

        String bucket = bucketName; //存储桶，格式：BucketName-APPID
        String cosPath_ = cosPath; //对象在存储桶中的位置标识符，即称对象键
        String savePath_ = savePath; //本地保存目录的路径
        String fileName = file_name; //本地保存的文件名

        COSXMLDownloadTask cosxmlDownloadTask =
                transferManager.download(UnityPlayer.currentActivity.getApplicationContext(), bucket, cosPath_, savePath_, fileName);
        cosxmlDownloadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
                //具体进度回调
                float progress_ = 1.0f * progress / max * 100;
                // Uses the same truncated percent as the upload listener.
                Log.d("Unity head", String.format("Down progress = %d%%", (int)progress_));
            }
        });
        cosxmlDownloadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                //对返回结果进行处理
                COSXMLDownloadTask.COSXMLDownloadTaskResult downloadResult = (COSXMLDownloadTask.COSXMLDownloadTaskResult) result;
                Log.d("Unity head", "Down Success: " + downloadResult.printResult());
                // file_name is captured from the method parameter, so the payload names the saved
                // file rather than carrying the printed result.
                UnityPlayer.UnitySendMessage("(sdk_callback)", "HeadImageDownloadCallback", file_name);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                //操作失败，根据异常信息进行处理
                Log.d("Unity head", "Down Failed: " + (clientException == null ? serviceException.getMessage() : clientException.toString()));
                UnityPlayer.UnitySendMessage("(sdk_callback)", "HeadImageDownloadCallback", "");
            }
        });
        cosxmlDownloadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                // state.name()任务状态
                Log.d("Unity head", "Down Task state: " + state.name());
            }
        });
    }

    /**
     * Deletes the object asynchronously and only logs the outcome, sending nothing back to Unity.
     * It checks cosXmlService rather than transferManager; InitCosXml sets both together.
     */
    public void DeleteObject(String bucketName, String cosPath) {

        if(cosXmlService == null) {
            return;
        }
        DeleteObjectRequest deleteObjectRequest = new DeleteObjectRequest(bucketName, cosPath);

        //删除文件
        cosXmlService.deleteObjectAsync(deleteObjectRequest, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                DeleteObjectResult deleteObjectResult = (DeleteObjectResult) result;
                Log.d("Unity head", "Delete Success: " + deleteObjectResult.printResult());
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                Log.d("Unity head", "Delete Failed: " + (clientException == null ? serviceException.getMessage() : clientException.toString()));
            }
        });
    }

}
