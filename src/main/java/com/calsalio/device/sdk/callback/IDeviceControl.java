/*
 * Contract for a device controller, generic over the send payload T and the creation parameter K.
 * onCreate takes the parameters with a data listener and a protocol load listener. Both send
 * methods report through OnSendListener.
 */
package com.calsalio.device.sdk.callback;

public interface IDeviceControl<T, K> {

    /**
     * 初始化
     */
    void onCreate(K devParamBean, OnDeviceDataListener onDeviceDataListener, OnProtocolLoadListener onDeviceLoadListener);

    /**
     * 销毁
     */
    void onDestroy();

    /**
     * 发送
     */
    void send(T dataModel, OnSendListener onSendListener);

    /**
     * 发送
     *用于蓝牙设备不刷新页面
     */
    void sendAndDelayUpdateUI(T dataModel, OnSendListener onSendListener);

    /**
     * Activity 启动
     */
    void onResume();

    /**
     * Activity 结束
     */
    void onPause();

    /**
     * 设备是否就绪可以发送数据
     */
    boolean isDeviceReady();

}
