/*
 * Declares the upload and download contract for Tencent Cloud, with results delivered through
 * RxJava Subscriber and Action1 callbacks rather than return values. Each uploadFile overload adds
 * one parameter to the one before it: first an Integer callback, then isSync, then autoDelete.
 */
package com.calsalio.library.tencent;

import android.content.Context;

import java.io.File;

import rx.Subscriber;
import rx.functions.Action1;

public abstract interface ITencentSDK {

    public abstract void setLogin(final Context context, final boolean isLogin);

    public abstract void uploadFile(final Context context, final File file, final Subscriber callback);

    /**
     * Adds an Integer Action1 beside the Subscriber.
     */
    public abstract void uploadFile(final Context context, final File file, final Action1<Integer> resultCallback, final Subscriber callback);

    /**
     * Same as the four-argument overload, plus an isSync flag.
     */
    public abstract void uploadFile(final Context context, final File file, final Action1<Integer> resultCallback, final Subscriber callback, final boolean isSync);

    public abstract void uploadFile(final Context context, final File file, final Action1<Integer> resultCallback, final Subscriber callback, final boolean isSync, final boolean autoDelete);

    /**
     * Takes the same parameters as the four-argument uploadFile, under a separate method for video
     * files.
     */
    public abstract void uploadVideoFile(final Context context, final File file, final Action1<Integer> resultCallback, final Subscriber callback);

    /**
     * 腾讯云下载
     */
    public abstract void download(final Context context, final String url, final Subscriber<String> callback);

    /**
     * 腾讯云下载
     */
    public abstract void downloadSign(final Context context, final String url, final Subscriber<String> callback);
}
