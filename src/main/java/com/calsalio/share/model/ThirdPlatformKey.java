/*
 * A process-wide holder of the platform app ids, secrets and the Weibo URL: the setters fill it
 * and the getters read it, and every value starts as null. getInstance creates the single instance
 * lazily, and every caller shares that same object.
 */
package com.calsalio.share.model;

/**
 * The app ids and secrets the third platforms (QQ, WeChat, Weibo) issued, shared by share and
 * third-party login.
 */
public class ThirdPlatformKey {

    /**
     * The field is volatile so that double-checked getInstance never hands another thread a
     * half-built object.
     */
    private static volatile ThirdPlatformKey instance;

    private String QQAppId;
    private String QQAppSecret;
    private String weixinAppId;
    private String weixinAppSecret;
    private String sinaAppKey;
    private String sinaAppSecret;
    private String sinaDirectUrl;

    public static ThirdPlatformKey getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ThirdPlatformKey.class) {
                if (instance == null) {
                    instance = new ThirdPlatformKey();
                }
            }
        }
        return instance;
    }

    public String getQQAppId() {
        return QQAppId;
    }

    public void setQQAppId(String QQAppId) {
        this.QQAppId = QQAppId;
    }

    public String getQQAppSecret() {
        return QQAppSecret;
    }

    public void setQQAppSecret(String QQAppSecret) {
        this.QQAppSecret = QQAppSecret;
    }

    public String getWeixinAppId() {
        return weixinAppId;
    }

    public void setWeixinAppId(String weixinAppId) {
        this.weixinAppId = weixinAppId;
    }

    public String getWeixinAppSecret() {
        return weixinAppSecret;
    }

    public void setWeixinAppSecret(String weixinAppSecret) {
        this.weixinAppSecret = weixinAppSecret;
    }

    public String getSinaAppKey() {
        return sinaAppKey;
    }

    public void setSinaAppKey(String sinaAppKey) {
        this.sinaAppKey = sinaAppKey;
    }

    public String getSinaAppSecret() {
        return sinaAppSecret;
    }

    public void setSinaAppSecret(String sinaAppSecret) {
        this.sinaAppSecret = sinaAppSecret;
    }

    public String getSinaDirectUrl() {
        return sinaDirectUrl;
    }

    public void setSinaDirectUrl(String sinaDirectUrl) {
        this.sinaDirectUrl = sinaDirectUrl;
    }
}
