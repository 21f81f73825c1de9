/*
 * Abstract callback for upgrade progress, failure and success, carrying an integer upgrade type
 * that stays 0 until setUpgradeType is called.
 */
package com.calsalio.device.logic.detail.upgrade.callback;

public abstract class IDeviceUpgrade {

    private int upgradeType = 0;

    /**
     * 升级中
     * @param progress
     */
    public abstract void upgradeProgress(int progress);

    /**
     * 升级失败
     * @param error
     */
    public abstract void upgradeFailed(Throwable error);

    /**
     * 升级成功
     */
    public abstract void upgradeSuccess();

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }
}
