/*
 * Callback reporting protocol loading as either success with a DeviceJsonBean, or failure with a
 * Throwable.
 */
package com.calsalio.device.sdk.callback;

import com.calsalio.device.sdk.bean.DeviceJsonBean;

public interface OnProtocolLoadListener {

    /**
     * 加载协议成功
     * @param devconfig == null 不解析设备
     */
    void onLoadSucess(DeviceJsonBean devconfig);


    void onLoadFailed(Throwable throwable);
}
