package com.calsalio.h5.sdk.callback;

import androidx.annotation.NonNull;

/**
 * 独立于H5
 */

public interface IH5BridgeInterfaceEx {
    // 启动控制页面 -- 正常情况
    public  final int START_CONTROL_MODE_NORMAL = 0x01;
    // 启动控制页面 -- 网络配置后，获取设备配置接口成功的情况，正常进入设备控制页面
    public  final int START_CONTROL_MODE_GET_CONFIG = 0x02;


    /**
     *  设置键值对
     *  该方法可能会在Web WorkThread中被执行，请员注意相关面面
     *  有可能存在覆盖问题
     * @param key
     * @param value
     */
    public void setDeviceConfig(@NonNull String key, String value);

    /**
     * 为指定设备设置最新配置
     * @param productId
     * @param configJsonStr
     */
    public void receiveDeviceConfig(String productId, String configJsonStr );

    /**
     * 启动设备 H5 网关控制页面, 手机代理模式使用
     * @param productId
     * @param startControlMode - 参考 START_CONTROL_MODE_NORMAL, START_CONTROL_MODE_GET_CONFIG
     * @param newDeviceConfigJsonStr - 如果是 START_CONTROL_MODE_GET_CONFIG 模式, 同步新设备配置, 正常模式不需要传入
     */
    public boolean startDeviceControl( String productId, int startControlMode , String newDeviceConfigJsonStr );

    public void setParamAndClosePage(String params);

    //获取当前页面启动参数
    public String getPageStartupParam();

    /**
     * Save global data.
     *
     * @param url : url.
     * @param data : data
     * @return false: 保存失败。true: 保存成功。
     */
    boolean h5SaveGlobalData(@NonNull String url, @NonNull String data);

    /**
     * Get global data.
     *
     * @param url : .
     * @return: str : 读取到的数据。<br/>
     */
    String h5GetGlobalData(@NonNull String url, @NonNull String defParams);
}
