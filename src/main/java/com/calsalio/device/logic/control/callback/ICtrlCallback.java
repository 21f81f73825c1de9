package com.calsalio.device.logic.control.callback;

/** Result of a control send: success, a failure, or data the protocol could not encode. */
public interface ICtrlCallback {
    void onSucess();

    void onFailed(Throwable throwable);

    void onProtocolError(Throwable throwable);
}
