package com.calsalio.device.logic.control.callback;

/** Result of one command sent to a device, with the device's answer. */
public abstract class SendListenerEx extends SendListener {

    public abstract void onSendSuccess(int type, Object sendData, String result);

    @Override
    public void onSendSuccess(int type, Object sendData) {
        onSendSuccess(type, sendData, null);
    }
}
