/*
 * Mutable option set whose three support flags and UDP flag default to true and whose interval
 * defaults to 5000. Callers change these public fields directly.
 */
package com.calsalio.device.sdk.bean;

public class DeviceParamBean {
    /**
     * 支持配置
     */
    public boolean supportConfig = true;

    /**
     * 支持读取
     */
    public boolean supportRun = true;

    /**
     * 支持读取错误
     */
    public boolean supportError = true;

    /**
     * 是否支持udp极速直连
     */
    public boolean supportUdp = true;

    /**
     * 循环时间
     */
    public long interval = 5000;
}
