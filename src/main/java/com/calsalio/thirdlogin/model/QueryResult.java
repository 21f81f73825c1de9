/*
 * Holds the access token, refresh token and expiry from the app server's query answer as a plain
 * Serializable bean. The fields are only stored and read, so expiresIn keeps whatever unit the
 * server sends, and it is 0 until set.
 */
package com.calsalio.thirdlogin.model;

import java.io.Serializable;

/**
 * The app server's answer to a third-id query made through HetThirdLoginServer.
 */
public class QueryResult implements Serializable {

    private String accessToken;
    private String refreshToken;
    private long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }
}
