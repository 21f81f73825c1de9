/*
 * Carries a BLE task's report back through the callbacks: the task that sent it, an optional
 * action code and an optional description.
 */
package com.calsalio.nordicupgrade.bean;

import com.calsalio.nordicupgrade.bletask.BaseBleTask;

public class BleMessage {
    public String description;
    public BaseBleTask target;
    public int what;

    /**
     * Fields that a constructor does not set keep their defaults: what is 0 and description is
     * null.
     */
    public BleMessage(BaseBleTask task) {
        target = task;
    }

    public BleMessage(int action, String desc, BaseBleTask task) {
        what = action;
        description = desc;
        target = task;
    }

    public BleMessage(int action, BaseBleTask task) {
        what = action;
        target = task;
    }

    public BleMessage(String desc, BaseBleTask task) {
        description = desc;
        target = task;
    }
}
