package com.calsalio.basic.data.api.token.model;

import java.io.Serializable;

/**
 * The login / token-refresh answer: access and refresh tokens with their lifetimes (seconds).
 */
public class AuthModel implements Serializable {
    private String accessToken;
    private String refreshToken;
    private long expiresIn;
    private long refreshTokenExpires;
    private String openId;

    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public String getRefreshToken() { return refreshToken; }
    public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }
    public long getExpiresIn() { return expiresIn; }
    public void setExpiresIn(long expiresIn) { this.expiresIn = expiresIn; }
    public long getRefreshTokenExpires() { return refreshTokenExpires; }
    public void setRefreshTokenExpires(long refreshTokenExpires) { this.refreshTokenExpires = refreshTokenExpires; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }

    @Override
    public String toString() {
        return "AuthModel{accessToken=***, expiresIn=" + expiresIn + ", openId=" + openId + '}';
    }
}
