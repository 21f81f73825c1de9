/*
 * Abstract callback for setting up an H5 SDK. Subclasses receive the ready IHFiveSDK in onSucess,
 * or a code and message in onFailed, while the listener carries the Context and an optional
 * IH5DownListener that the caller can read back.
 */
package com.calsalio.library.hfive.callback;

import android.content.Context;

import com.calsalio.library.hfive.IH5DownListener;
import com.calsalio.library.hfive.IHFiveSDK;

public abstract class OnHFiveListener<T> {

    public abstract void onSucess(IHFiveSDK<T> iHFiveSDK);
    public abstract void onFailed(int code,String msg);

    public Context context;

    private IH5DownListener downListener;

    public Context getContext() {
        return context;
    }

    public IH5DownListener getDownListener() {
        return downListener;
    }

    public void setDownListener(IH5DownListener downListener) {
        this.downListener = downListener;
    }

    /**
     * Leaves the download listener null until setDownListener is called.
     */
    public OnHFiveListener(Context context) {
        this.context = context;
    }

    public OnHFiveListener(Context context, IH5DownListener downListener) {
        this.context = context;
        this.downListener = downListener;
    }
}
