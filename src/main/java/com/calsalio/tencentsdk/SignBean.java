package com.calsalio.tencentsdk;

import java.io.Serializable;

/**
 * A download signature from getXmlApiSignature, cached in ACache under the file path until
 * expiredTime (seconds).
 */
public class SignBean implements Serializable {

    private String filePath;
    private String sign;
    private long expiredTime;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }
}
