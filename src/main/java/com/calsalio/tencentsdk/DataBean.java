package com.calsalio.tencentsdk;

import java.io.Serializable;

/**
 * The data of a TencentBean: the temporary keys and their expiry (seconds since the epoch).
 */
public class DataBean implements Serializable {

    private CredentialsBean credentials;
    private long expiredTime;
    private long startTime;

    public CredentialsBean getCredentials() {
        return credentials;
    }

    public void setCredentials(CredentialsBean credentials) {
        this.credentials = credentials;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
