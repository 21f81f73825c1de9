package com.calsalio.device.logic.detail.upgrade.callback;

import android.content.Context;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.detail.bean.FirmwareUpdateBean;

/**
 * T is the module-specific data passed to initUiUpgrade. Instances are registered by upgrade type
 * in DeviceUpgradeManager.
 */
public interface IModuleUpgradeFactory<T> {

    /**
     * 初始化UI升级参数
     * @param activity
     * @param callback
     * @param data
     */
    void initUiUpgrade(Context activity, IDeviceUpgrade callback, T data);

    /**
     * 真正执行的升级方法接口
     * @param deviceBean
     * @param firmwareUpdateBean
     */
    void startDeviceUpgrade(DeviceBean deviceBean,FirmwareUpdateBean firmwareUpdateBean);

    /**
     * 释放资源
     */
    void release();

}
