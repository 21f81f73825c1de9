package com.calsalio.library.tencent;

import android.content.Context;

import java.io.File;

import callback.CompleteCallback;
import callback.function.ResultCallback;

/**
 * Upload and download through Tencent Cloud, as the download comments state.
 */
public abstract interface ITencentSDK {

    public abstract void setLogin(final Context context, final boolean isLogin);

    public abstract void uploadFile(final Context context, final File file, final CompleteCallback callback);

    /**
     * Adds an Integer ResultCallback beside the CompleteCallback.
     */
    public abstract void uploadFile(final Context context, final File file, final ResultCallback<Integer> resultCallback, final CompleteCallback callback);

    /**
     * The longer overloads append, in order, an isSync flag and an autoDelete flag; the shorter
     * ones leave these to the implementation.
     */
    public abstract void uploadFile(final Context context, final File file, final ResultCallback<Integer> resultCallback, final CompleteCallback callback, final boolean isSync);

    public abstract void uploadFile(final Context context, final File file, final ResultCallback<Integer> resultCallback, final CompleteCallback callback, final boolean isSync, final boolean autoDelete);

    public abstract void uploadVideoFile(final Context context, final File file, final ResultCallback<Integer> resultCallback, final CompleteCallback callback);

    /**
     * 腾讯云下载
     */
    public abstract void download(final Context context, final String url, final CompleteCallback<String> callback);

    /**
     * 腾讯云下载
     */
    public abstract void downloadSign(final Context context, final String url, final CompleteCallback<String> callback);
}
