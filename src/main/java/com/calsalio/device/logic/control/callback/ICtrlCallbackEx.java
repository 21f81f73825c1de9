package com.calsalio.device.logic.control.callback;

/** A control callback that also gets the device's answer as JSON. */
public interface ICtrlCallbackEx extends ICtrlCallback {
    void onSuccess(String jsonData);
}
