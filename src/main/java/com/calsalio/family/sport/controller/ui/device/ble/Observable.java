/*
 * Declares how Observer objects are registered, removed and notified with a BleDevice.
 */
package com.calsalio.family.sport.controller.ui.device.ble;

import com.clj.fastble.data.BleDevice;

/**
 * 功能描述：连接状态被观察对象接口
 */
public interface Observable {

    void addObserver(Observer obj);

    void deleteObserver(Observer obj);

    void notifyObserver(BleDevice bleDevice);
}
