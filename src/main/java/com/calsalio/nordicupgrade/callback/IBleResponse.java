package com.calsalio.nordicupgrade.callback;

import com.calsalio.nordicupgrade.bean.BleMessage;

/**
 * Events of the DFU preparation tasks (switch to bootloader, scan for it).
 */
public interface IBleResponse {
    void onStartMessage(BleMessage message);

    void onProgressMessage(BleMessage message);

    void onFinishMessage(BleMessage message);

    void onFailMessage(BleMessage message);
}
