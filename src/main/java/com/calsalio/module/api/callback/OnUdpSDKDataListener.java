/*
 * Callback through which IUdpSDK, once initialised, delivers data as an UdpSDKDataBean.
 */
package com.calsalio.module.api.callback;

import com.calsalio.module.bean.UdpSDKDataBean;

public interface OnUdpSDKDataListener {
    void onUdpData(UdpSDKDataBean bytes);
}
