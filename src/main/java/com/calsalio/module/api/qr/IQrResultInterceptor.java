package com.calsalio.module.api.qr;

import android.app.Activity;

/**
 * <p>描述：扫描结果拦截</p>
 */
public interface IQrResultInterceptor {

    /**
     * 模块id
     */
    int getModuleId();

    /**
     * 当扫描结果返回的时候
     *
     * @param activity
     * @param listener
     */
    int onQrResult(Activity activity, OnQrScanApiListener listener);

    /**
     * 拦截返回的结果
     *
     * @param qrCode 二维码
     */
    int onInterceptor(String qrCode);

}
