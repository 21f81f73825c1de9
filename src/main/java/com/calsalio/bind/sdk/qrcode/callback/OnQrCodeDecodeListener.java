package com.calsalio.bind.sdk.qrcode.callback;

import com.calsalio.bind.bean.device.DevProductBean;

/**
 * <p> 二维码解析回调
 *
 */
public interface OnQrCodeDecodeListener {
    /**
     * Values passed as type to onDecode. A listener should compare against these and not against
     * the decoder's own constants.
     */
    int QR_OLD = 0;
    int QR_MAC_IMEI = 1;
    int QR_FILTER = 2;

    /**
     * 解析发生异常
     */
    void onException(Throwable throwable);

    /**
     * 准备开始解析
     */
    void onPreExecute();

    /**
     * 已经解析完毕
     */
    void onCompleteExecute();

    /**
     * 解析事件 @see QR_OLD @see QR_MAC_IMEI @see QR_FILTER
     * type 类型
     * dpb 设备列表信息，被切割过之后的设备列表信息，精确到该产品
     */
    void onDecode(int type, DevProductBean dpb);
}
