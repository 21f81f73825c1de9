package com.calsalio.device.sdk.callback;

/**
 * Sending strategy for a T. The outcome is reported to the given OnSendListener.
 */
public interface ISendRule<T> {

    /**
     * 发送数据
     *
     * @param dataModel
     * @param onSendListener
     */
    void onSendData(T dataModel, OnSendListener onSendListener);

}
