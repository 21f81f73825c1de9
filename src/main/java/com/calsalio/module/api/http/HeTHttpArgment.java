/*
 * Fluent request description passed to IHttpApi's het methods; each setter returns this, so calls
 * chain, as in new HeTHttpArgment().host(h).path(p).add("k", "v").sign(true). Parameters live in a
 * TreeMap and so are kept sorted by key. The boolean flags default to false and only record
 * whether https, a timestamp, a signature or an access token is wanted; acting on them is left to
 * the HTTP implementation.
 */
package com.calsalio.module.api.http;

import java.util.TreeMap;

public class HeTHttpArgment {
    /**
     * getParams returns this same map, so changes made through it alter the request.
     */
    private TreeMap<String,String> params = new TreeMap<>();
    private String host;
    private String path;
    private String method;
    private boolean ishttps;
    private boolean timeStamp;
    private boolean sign;
    private boolean accessToken;

    public HeTHttpArgment accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    /**
     * A repeated key replaces its earlier value; a null key throws NullPointerException from the
     * TreeMap.
     */
    public HeTHttpArgment add(String key,String value){
        params.put(key,value);
        return this;
    }

    public String  getHost() {
        return host;
    }

    public String getMethod() {
        return method;
    }

    public TreeMap<String, String> getParams() {
        return params;
    }

    public String getPath() {
        return path;
    }

    public HeTHttpArgment host(String host){
        this.host = host;
        return this;
    }
    public HeTHttpArgment https(boolean isHttps){
        this.ishttps = isHttps;
        return this;
    }

    public boolean isAccessToken() {
        return accessToken;
    }

    public boolean isIshttps() {
        return ishttps;
    }

    public boolean isSign() {
        return sign;
    }

    public boolean isTimeStamp() {
        return timeStamp;
    }

    public HeTHttpArgment method(String method){
        this.method = method;
        return this;
    }

    public HeTHttpArgment path(String path){
        this.path = path;
        return this;
    }

    public HeTHttpArgment sign(boolean sign){
        this.sign = sign;
        return this;
    }

    public HeTHttpArgment timeStamp(boolean timeStamp){
        this.timeStamp = timeStamp;
        return this;
    }


}
