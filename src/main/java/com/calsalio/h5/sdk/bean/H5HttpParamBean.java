/*
 * Mutable holder whose flags are ints rather than booleans and start at 0, so any flag never set
 * reads as 0. The method string is stored as given; nothing here checks it.
 */
package com.calsalio.h5.sdk.bean;

/**
 * How a page asks the native side to make an HTTP call: method, the 0/1 flags for https, signing, access token, timestamp and appId, and the data.
 */
public class H5HttpParamBean implements java.io.Serializable {

    private String method;
    private int isHttps;
    private int needSign;
    private int needAccessToken;
    private int needTimeStamp;
    private int needAppId;
    /**
     * Typed Object, so a reader must check its runtime type before casting, and serializing the
     * bean requires this value to be serializable too.
     */
    private Object data;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getIsHttps() {
        return isHttps;
    }

    public void setIsHttps(int isHttps) {
        this.isHttps = isHttps;
    }

    public int getNeedSign() {
        return needSign;
    }

    public void setNeedSign(int needSign) {
        this.needSign = needSign;
    }

    public int getNeedAccessToken() {
        return needAccessToken;
    }

    public void setNeedAccessToken(int needAccessToken) {
        this.needAccessToken = needAccessToken;
    }

    public int getNeedTimeStamp() {
        return needTimeStamp;
    }

    public void setNeedTimeStamp(int needTimeStamp) {
        this.needTimeStamp = needTimeStamp;
    }

    public int getNeedAppId() {
        return needAppId;
    }

    public void setNeedAppId(int needAppId) {
        this.needAppId = needAppId;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
