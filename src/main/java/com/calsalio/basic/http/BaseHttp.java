/*
 * Holds the shared settings for building HTTP clients (timeouts, two optional interceptors and TLS
 * material: certificate streams, a BKS key store and its password) plus helpers for a host prefix,
 * a Gson instance and JSON request bodies. Subclasses read these public fields when they make
 * OkHttp and Retrofit builders, so a setter only affects builders made after it is called.
 */
package com.calsalio.basic.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Retrofit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public abstract class BaseHttp {

    public final String TAG = "uuok";

    public String password;
    public InputStream[] certificates;
    public InputStream bksFile;

    /**
     * Default timeouts in milliseconds used by the no-argument constructors; they are mutable
     * statics, so a change only affects objects constructed afterwards.
     */
    public static long READ_TIMEOUT = 15000;
    public static long WRITE_TIMEOUT = 15000;
    public static long CONNECT_TIMEOUT = 15000;
    public Interceptor header;
    public Interceptor userInterceptor;

    public long readTimeOut;
    public long writeTimeOut;
    public long connectTimeOut;

    public BaseHttp() {
        this(READ_TIMEOUT, WRITE_TIMEOUT, CONNECT_TIMEOUT);
    }

    public BaseHttp(long readTimeOut, long writeTimeOut, long connectTimeOut) {
        this.readTimeOut = readTimeOut;
        this.writeTimeOut = writeTimeOut;
        this.connectTimeOut = connectTimeOut;
    }

    public void setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

    public void setWriteTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
    }

    public void setConnectTimeOut(long connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    public void setUserInterceptor(Interceptor interceptor) {
        this.userInterceptor = interceptor;
    }

    public void setHeader(Interceptor header) {
        this.header = header;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setBksFile(InputStream bksFile) {
        this.bksFile = bksFile;
    }

    public void setCertificates(InputStream[] certificates) {
        this.certificates = certificates;
    }

    /**
     * Cuts a URL down to scheme, host and optional port for use as a base URL. A URL that matches
     * the pattern in full is returned as it is. Otherwise the pattern splits it: the first piece
     * is empty and the second is the path after the host, so the path's length is trimmed from the
     * end. With no match at all, split returns the whole URL as its only piece, which is returned
     * unchanged.
     */
    public String getHost(String url) {
        Pattern p = Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9._-]+)|([0-9]{1,3}.[0-9]{1,3}.[0-9]{1,3}.[0-9]{1,3}))(([a-zA-Z]{2,6})|(:[0-9]{1,4})?)");
        Matcher m = p.matcher(url);
        boolean b = m.matches();
        if (!b) {
            String[] strings = url.split("((http|ftp|https)://)(([a-zA-Z0-9._-]+)|([0-9]{1,3}.[0-9]{1,3}.[0-9]{1,3}.[0-9]{1,3}))(([a-zA-Z]{2,6})|(:[0-9]{1,4})?)");
            if (strings.length > 1) {
                url = url.substring(0, url.length() - strings[1].length());
            } else {
                url = strings[0];
            }
        }
        return url;
    }

    /**
     * Skips final, transient and static fields and writes null fields out instead of leaving them
     * out.
     */
    public Gson newGson() {
        return new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .serializeNulls()
                .create();
    }

    public RequestBody toJsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json);
    }

    public abstract <T> T newApi(String baseUrl, Class<T> cls);

    public abstract <T> T newApi(String baseUrl, Class<T> cls, OkHttpClient okHttpClient);

    public abstract OkHttpClient.Builder newOkHttpBuilder();

    public abstract Retrofit.Builder newRetrofitBuilder(String url, OkHttpClient okHttpClient);
}
