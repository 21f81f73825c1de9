/*
 * Keeps one shared registry that maps integer upgrade types to IModuleUpgradeFactory instances.
 * Callers register a factory per type, can test for a type with isModuleExist, and fetch it with
 * getModule. Each fetch also records the returned factory in curModule.
 */
package com.calsalio.device.logic.detail.upgrade;

import com.calsalio.device.logic.detail.upgrade.callback.IModuleUpgradeFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 固件升级统一管理类
 */
public class DeviceUpgradeManager {

    /**
     * Created on the first getInstance call and null until then.
     */
    private static DeviceUpgradeManager instance = null;

    /**
     * Keyed by upgrade type; registering the same type again replaces the earlier factory.
     */
    private Map<Integer, IModuleUpgradeFactory> moduleFac = new HashMap<>();
    private IModuleUpgradeFactory curModule = null;

    public static DeviceUpgradeManager getInstance() {
        if(instance == null) {
            synchronized (DeviceUpgradeManager.class) {
                if(instance == null) {
                    instance = new DeviceUpgradeManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取对应的升级模块
     * @param upgradeType
     * @return
     */
    public IModuleUpgradeFactory getModule(int upgradeType) {
        // An unregistered type returns null and also resets curModule to null.
        curModule = moduleFac.get(upgradeType);
        return curModule;
    }

    /**
     * 判断当前模块是否存在
     * @param upgradeType
     * @return
     */
    public boolean isModuleExist(int upgradeType) {
        return moduleFac.get(upgradeType) != null;
    }

    /**
     * 注册升级模块(注意不要注册进来一些没用的升级)
     * @param upgradeType
     * @param factory
     */
    public void register(int upgradeType,IModuleUpgradeFactory factory){
        moduleFac.put(upgradeType,factory);
    }
}
