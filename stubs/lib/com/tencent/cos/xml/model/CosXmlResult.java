// Stand-in for com.tencent.cos.xml.model.CosXmlResult (Tencent COS Android SDK, not served).
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;

    public String printResult() {
        return httpCode + " " + httpMessage + " " + accessUrl;
    }
}
