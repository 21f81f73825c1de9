/*
 * Turns download callbacks into HFiveSDK-level callbacks. A successful H5DownBean is wrapped in a
 * new HFiveSDK built with this listener's context and passed on, and failures are forwarded
 * unchanged; both happen only when an OnHFiveListener is set.
 */
package com.calsalio.h5.sdk.callback;

import android.content.Context;

import com.calsalio.h5.sdk.down.bean.H5DownBean;
import com.calsalio.h5.sdk.down.callback.OnPlugDownloadListener;
import com.calsalio.library.hfive.IHFiveSDK;
import com.calsalio.library.hfive.callback.OnHFiveListener;

/**
 * Function: 下载相关回调处理, 并由H5DownBean构建HFiveSDK
 * <p>
 */
public class OnH5PlugListener extends OnPlugDownloadListener {

    public OnH5PlugListener(Context context) {
        super(context);
    }

    public OnH5PlugListener(OnHFiveListener onHFiveListener) {
        super(onHFiveListener);
    }

    @Override
    public void onFailed(int errorCode, String message) {
        if (onHFiveDownListener != null)
            onHFiveDownListener.onFailed(errorCode, message);
    }

    @Override
    public void onSucess(H5DownBean h5DownBean) {
        HFiveSDK hiveSDK = new HFiveSDK(context, h5DownBean);
        onSucess(hiveSDK);
    }

    /**
     * This overload lets a prebuilt IHFiveSDK be delivered directly, and it does nothing when no
     * OnHFiveListener is present.
     */
    public void onSucess(IHFiveSDK hFiveSDK) {
        if (onHFiveDownListener != null)
            onHFiveDownListener.onSucess(hFiveSDK);
    }

}
