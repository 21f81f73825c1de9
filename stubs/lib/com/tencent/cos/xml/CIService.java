// Stand-in for com.tencent.cos.xml.CIService (Tencent COS Android SDK, not served): content review
// through GET <object>?ci-process=sensitive-content-recognition on the configured endpoint.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.ci.SensitiveContentRecognitionRequest;
import com.tencent.cos.xml.model.ci.SensitiveContentRecognitionResult;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CIService extends CosXmlService {

    public CIService(Context context, CosXmlServiceConfig config,
                     BasicLifecycleCredentialProvider credentialProvider) {
        super(context, config, credentialProvider);
    }

    public void sensitiveContentRecognitionAsync(final SensitiveContentRecognitionRequest request,
                                                 final CosXmlResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] body = execute(request, "GET", "ci-process=sensitive-content-recognition", null);
                    String xml = new String(body, "UTF-8");
                    SensitiveContentRecognitionResult result = new SensitiveContentRecognitionResult();
                    // httpCode is fixed at 200 for any 2xx reply, and only the first <Result>
                    // number is read, giving 0 when it is absent; the COS SDK reports the real
                    // status and parses the whole recognition XML.
                    result.httpCode = 200;
                    result.httpMessage = "OK";
                    Matcher m = Pattern.compile("<Result>(\\d+)</Result>").matcher(xml);
                    result.recognitionResult.result = m.find() ? Integer.parseInt(m.group(1)) : 0;
                    listener.onSuccess(request, result);
                } catch (CosXmlClientException e) {
                    listener.onFail(request, e, null);
                } catch (CosXmlServiceException e) {
                    listener.onFail(request, null, e);
                } catch (Exception e) {
                    listener.onFail(request, new CosXmlClientException(-4, e.getMessage(), e), null);
                }
            }
        }, "cos-ci").start();
    }
}
