package com.calsalio.hetbleotasdk.model;

import com.calsalio.hetbleotasdk.manager.IOtaManager;

/**
 * Which image a task updates: the MCU behind the BLE chip, or the BLE chip itself (OTHER). The id
 * keys OtaManager's task table.
 */
public enum OtaType {
    MCU(IOtaManager.TYPE_MCU),
    OTHER(IOtaManager.TYPE_BLE);

    private final int id;

    OtaType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
