// Stand-in for com.tencent.cos.xml.model.PresignedUrlRequest (Tencent COS Android SDK, not served).
package com.tencent.cos.xml.model;

public class PresignedUrlRequest extends CosXmlRequest {
    public PresignedUrlRequest(String bucket, String cosPath) {
        super(bucket, cosPath);
    }

    public void setRequestMethod(String method) {
        this.method = method;
    }

    public void addNoSignHeader(String header) {
        noSignHeaders.add(header);
    }
}
