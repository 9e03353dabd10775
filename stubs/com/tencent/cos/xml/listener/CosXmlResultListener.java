// Small working replacement for the Tencent COS Android SDK (not served here), keeping objects on
// this machine under the app's files directory:
// a request's end; on failure one of the two exceptions is null.
package com.tencent.cos.xml.listener;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public interface CosXmlResultListener {
    void onSuccess(CosXmlRequest request, CosXmlResult result);

    void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException);
}
