/*
 * Immutable set of app keys for the three share platforms: every value comes in through the
 * constructor and is read back through getters, with no setters to change it later.
 */
package com.calsalio.library.share;

/**
 * Platform keys the share module registers with at start-up.
 */
public class ShareArgsBean {
    private String qqAppId;
    private String qqAppSecret;
    private String wXAppId;
    private String wXAppSecret;
    private String sinaAppKey;
    private String sinaAppSecret;
    private String sinaRedirectUrl;

    /**
     * Takes the values by position, in QQ, WeChat, then Sina order, so swapping two string
     * arguments compiles but stores the wrong key.
     */
    public ShareArgsBean(String qqAppId, String qqAppSecret, String wXAppId, String wXAppSecret,
                         String sinaAppKey, String sinaAppSecret, String sinaRedirectUrl) {
        this.qqAppId = qqAppId;
        this.qqAppSecret = qqAppSecret;
        this.wXAppId = wXAppId;
        this.wXAppSecret = wXAppSecret;
        this.sinaAppKey = sinaAppKey;
        this.sinaAppSecret = sinaAppSecret;
        this.sinaRedirectUrl = sinaRedirectUrl;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getQqAppSecret() {
        return qqAppSecret;
    }

    public String getwXAppId() {
        return wXAppId;
    }

    public String getwXAppSecret() {
        return wXAppSecret;
    }

    public String getSinaAppKey() {
        return sinaAppKey;
    }

    public String getSinaAppSecret() {
        return sinaAppSecret;
    }

    public String getSinaRedirectUrl() {
        return sinaRedirectUrl;
    }

    /**
     * Leaves out the three secrets, printing only the ids, the app key and the redirect URL.
     */
    @Override
    public String toString() {
        return "ShareArgsBean{qqAppId='" + qqAppId + "', wXAppId='" + wXAppId + "', sinaAppKey='"
                + sinaAppKey + "', sinaRedirectUrl='" + sinaRedirectUrl + "'}";
    }
}
