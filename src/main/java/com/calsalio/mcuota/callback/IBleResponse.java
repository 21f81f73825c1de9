package com.calsalio.mcuota.callback;

import com.calsalio.mcuota.bean.BleMessage;

/**
 * Description : 蓝牙回调
 */
public interface IBleResponse {
    /**
     * 进度回调
     * @param msg
     */
    void onProgress(BleMessage msg);

    /**
     * 完成回调
     * @param msg
     */
    void onFinish(BleMessage msg);

    /**
     * 失败回调
     * @param msg
     */
    void onFailed(BleMessage msg);
}
