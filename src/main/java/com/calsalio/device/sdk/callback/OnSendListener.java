/*
 * Callback reporting a send's success, or its failure with code and Throwable.
 */
package com.calsalio.device.sdk.callback;

public interface OnSendListener {

    /**
     * 发送成功
     */
    void onSucess();


    /**
     * 发送失败
     */
    void onFailed(int code, Throwable throwable);
}
