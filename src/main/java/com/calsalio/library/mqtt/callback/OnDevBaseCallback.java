package com.calsalio.library.mqtt.callback;

/**
 * Base of the per-device push callbacks: the outcome of the (un)subscribe request.
 */
public interface OnDevBaseCallback {
    void onSubscribeSucess(String msg);

    void onSubscribeFailed(Throwable throwable);
}
