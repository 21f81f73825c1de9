package com.calsalio.bluetoothoperate.pipe.listener;

import com.calsalio.bluetoothoperate.pipe.Pipe;

/**
 * Outcome of configuring one pipe on a fresh connection.
 */
public interface InitCallBack {
    void onInitFail(String message);

    void onInitSuccess(Pipe pipe);
}
