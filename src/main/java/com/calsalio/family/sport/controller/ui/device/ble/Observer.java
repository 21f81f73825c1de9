package com.calsalio.family.sport.controller.ui.device.ble;

import com.clj.fastble.data.BleDevice;

/**
 * 功能描述：连接状态观察接口
 */
public interface Observer {

    /**
     * blue suit disConnected
     */
    void disConnected(BleDevice bleDevice);
}
