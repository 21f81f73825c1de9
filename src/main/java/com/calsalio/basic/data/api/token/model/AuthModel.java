/*
 * Plain holder for the tokens the server returns on login or refresh. TokenManager writes it to
 * shared preferences as JSON with a default Gson, and with no serialized-name annotations the
 * field names are the stored keys. Renaming a field therefore stops an already stored login from
 * being read back into that field. Of these fields, TokenManager.isLogin checks only accessToken.
 */
package com.calsalio.basic.data.api.token.model;

import java.io.Serializable;

/**
 * The login / token-refresh answer: access and refresh tokens with their lifetimes (seconds).
 */
public class AuthModel implements Serializable {
    private String accessToken;
    private String refreshToken;
    /**
     * Only expiresIn is numeric; the two *Expires fields keep whatever text the server sends.
     */
    private long expiresIn;
    private String refreshTokenExpires;
    private String accessTokenExpires;
    private int loginCount;
    private String openId;

    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public String getRefreshToken() { return refreshToken; }
    public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }
    public long getExpiresIn() { return expiresIn; }
    public void setExpiresIn(long expiresIn) { this.expiresIn = expiresIn; }
    public String getRefreshTokenExpires() { return refreshTokenExpires; }
    public void setRefreshTokenExpires(String refreshTokenExpires) { this.refreshTokenExpires = refreshTokenExpires; }
    // The app's logins (LoginViewModel, LoginPwdViewModel, LoginByMobilePhoneViewModel) store these too.
    public String getAccessTokenExpires() { return accessTokenExpires; }
    public void setAccessTokenExpires(String accessTokenExpires) { this.accessTokenExpires = accessTokenExpires; }
    public int getLoginCount() { return loginCount; }
    public void setLoginCount(int loginCount) { this.loginCount = loginCount; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }

    @Override
    public String toString() {
        // Only expiresIn and openId are printed and the access token is masked, so logging this
        // object shows neither token.
        return "AuthModel{accessToken=***, expiresIn=" + expiresIn + ", openId=" + openId + '}';
    }
}
