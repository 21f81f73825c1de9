package com.calsalio.device.logic.detail.bean;

import java.io.Serializable;

/** Progress of a server-driven firmware upgrade: percent, and status (2 done, 3 failed). */
public class FirewareUpdateProgressBean implements Serializable {

    private int progress;
    private int upgradeStatus;

    public int getProgress() {
        return progress;
    }

    public int getUpgradeStatus() {
        return upgradeStatus;
    }
}
