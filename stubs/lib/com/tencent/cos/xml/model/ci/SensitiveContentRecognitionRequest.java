// Stand-in for com.tencent.cos.xml.model.ci.SensitiveContentRecognitionRequest (Tencent COS Android SDK, not served).
package com.tencent.cos.xml.model.ci;

import com.tencent.cos.xml.model.CosXmlRequest;

public class SensitiveContentRecognitionRequest extends CosXmlRequest {
    public SensitiveContentRecognitionRequest(String bucket, String cosPath) {
        super(bucket, cosPath);
    }
}
