/*
 * Creates a Retrofit service for the interface class resolved from the subclass, and controls
 * per-request OkHttp tags. The constructor resolves the class and calls api() at once. setContext
 * then creates a base tag named after the activity's class. Each tag method clones that base, sets
 * the path, progress flag or message, and applies the clone to the Retrofit kept by getRetrofit.
 * The tag methods clone okHttpTag, so setContext must run before them.
 */
package com.calsalio.basic.base;

import android.app.Activity;
import android.text.TextUtils;

import com.calsalio.basic.base.util.TUtil;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag;
import com.calsalio.basic.data.http.retrofit2.RetrofitManager;
import com.calsalio.log.Logc;

import java.util.Objects;

import retrofit2.Retrofit;

public class BaseRetrofit<T> {

    /**
     * Set only by getRetrofit; while it is null, setOkTag does nothing.
     */
    private Retrofit retrofit;
    private Class<?> clazz;
    public Activity activity;

    public T api;
    /**
     * Base tag set in setContext. Per-request changes go onto clones, so it keeps only what
     * setContext and setActivity put on it.
     */
    private OkHttpTag okHttpTag;


    public BaseRetrofit(){
        // api() runs in the constructor, before setContext can run, so this first getRetrofit call
        // passes a null tag.
        clazz = TUtil.getTT(this);
        api();
    }

    public void setContext(Activity activity){
        this.activity = activity;
        okHttpTag = new OkHttpTag(activity.getClass().getName());
        okHttpTag.setActivity(activity);
    }
    /**
     * 为当前 retrofit 对象设置新的 Tag
     *
     * @param tag
     */
    private void setOkTag(OkHttpTag tag) {
        if (retrofit != null) {
            RetrofitManager.setOkHttp(retrofit, tag);
        }
    }

    public void noProgressBar(String url) {
        noProgressBar(url, null);
    }

    /**
     * 此方法使用新的tag进行请求, 不显示进度条
     *
     * @param url
     * @param msg
     */
    public void noProgressBar(String url, String msg) {
        // Cloning keeps this request's path and flag off the base tag.
        OkHttpTag tag = okHttpTag.clone();
        tag.setPath(url);
        // A null or empty msg leaves the clone with whatever message the base tag carries.
        if (!TextUtils.isEmpty(msg)) {
            tag.setShowMsg(msg);
        }
        tag.setNeedProgressBar(false);
        setOkTag(tag);
    }

    public void needProgressBar(String url) {
        OkHttpTag tag = okHttpTag.clone();
        tag.setPath(url);
        tag.setNeedProgressBar(true);
        setOkTag(tag);
    }

    public void setTag(Object object, String url) {
        OkHttpTag tag = okHttpTag.clone();
        tag.setPath(url);
        tag.setTag(object);
        tag.setNeedProgressBar(true);
        setOkTag(tag);
    }

    public void setActivity(Activity activity, String url) {
        // The activity goes onto the base tag before it is cloned, so both the clone applied here
        // and every later clone carry it.
        okHttpTag.setActivity(activity);
        OkHttpTag tag = okHttpTag.clone();
        tag.setPath(url);
        tag.setNeedProgressBar(true);
        setOkTag(tag);
    }

    /**
     * With an activity, setActivity first applies a clone with progress on. A second clone then
     * replaces it, carrying msg and the base tag's progress flag, which is not set to true here.
     */
    public void setProgressMessage(Activity activity, String msg, String url) {
        if (null != activity) {
            setActivity(activity, url);
        }
        if (null != okHttpTag) {
            OkHttpTag tag = okHttpTag.clone();
            tag.setPath(url);
            tag.setShowMsg(msg);
            setOkTag(tag);
        } else {
            Logc.w("WARNING: OkHttpTag is null with activity=" + activity + ", msg=" + msg + ", path=" + url);
        }
    }

    public T getRetrofit(Class api){
        // The instance is stored before the null check, so this.retrofit can become null just
        // before the exception is thrown.
        Retrofit retrofit = RetrofitManager.getRetrofit(okHttpTag);
        this.retrofit = retrofit;
        // Throws NullPointerException with this message when RetrofitManager returns no instance.
        Objects.requireNonNull(retrofit, "createRetrofit method can't return null !");
        return (T) retrofit.create(api);
    }

    public T api(){
        return api=getRetrofit(clazz);
    }

    public T buildHttp() {
        // Builds a fresh client against the HTTP host. The new Retrofit stays local, so later tag
        // methods still act on the instance from getRetrofit.
        Retrofit retrofit = RetrofitManager.getRetrofitBuilder(OkHttpManager.newOkHttp(), AppGlobalHost.getHttp()).build();
        RetrofitManager.createRetrofit(retrofit,okHttpTag);
        return retrofit.create((Class<T>) this.clazz);
    }

    public T buildHttps() {
        // Same as buildHttp but against the HTTPS host.
        Retrofit retrofit = RetrofitManager.getRetrofitBuilder(OkHttpManager.newOkHttp(), AppGlobalHost.getHttps()).build();
        RetrofitManager.createRetrofit(retrofit,okHttpTag);
        return retrofit.create((Class<T>) this.clazz);
    }
}
