/*
 * Carries one task event to IBleResponse callbacks: an integer code, an optional text and the task
 * that raised it. Fields a constructor does not take stay 0 or null.
 */
package com.calsalio.mcuota.bean;

import com.calsalio.mcuota.bletask.BaseBleTask;

/**
 * <p>
 * 说明：蓝牙操作回调
 * </p>
 */

public class BleMessage {
    /**
     * TransportDataTask puts the progress percentage here, from 0 to 100.
     */
    public int what;
    public BaseBleTask target;
    public String description;

    public BleMessage(BaseBleTask target) {

        this.target = target;
    }

    public BleMessage(int what, String description, BaseBleTask target) {
        this.what = what;
        this.description = description;
        this.target = target;
    }

    public BleMessage(int what, BaseBleTask target) {
        this.what = what;
        this.target = target;
    }

    public BleMessage(String description, BaseBleTask target) {
        this.description = description;
        this.target = target;
    }
}
