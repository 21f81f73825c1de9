/*
 * Runs a BLE OTA upgrade that can involve two images, an MCU image and an OTHER-type firmware, one
 * after the other. Callers first register an IOtaManager for each OtaType and call initUiUpgrade
 * to store the context, the outer callback and the presenter. They then call startDeviceUpgrade,
 * which validates its inputs, builds the task queue and starts the task at its head. Each
 * SingleUpgradeModule reports to the inner iDeviceUpgrade, which rescales progress and, on
 * success, removes the finished task and starts the next. The outer callback hears of success only
 * when the queue is empty.
 */
package com.calsalio.device.logic.detail.upgrade.ble;

import android.content.Context;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.bluetoothbase.utils.BleUtil;
import com.calsalio.bluetoothoperate.manager.BluetoothDeviceManager;
import com.calsalio.device.logic.R;
import com.calsalio.device.logic.control.bean.RomUpdateConfig;
import com.calsalio.device.logic.detail.DeviceDetailPresent;
import com.calsalio.device.logic.detail.bean.FirmwareUpdateBean;
import com.calsalio.device.logic.detail.upgrade.callback.IDeviceUpgrade;
import com.calsalio.device.logic.detail.upgrade.callback.IModuleUpgradeFactory;
import com.calsalio.hetbleotasdk.manager.IOtaManager;
import com.calsalio.hetbleotasdk.model.OtaType;
import com.calsalio.log.Logc;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 此类用来实现多个固件以及ROM的OTA升级业务逻辑
 */
public class BleMultiplierRomsUpgradeModule implements IModuleUpgradeFactory<DeviceDetailPresent> {
    /**
     * Holds the application context, so keeping it does not keep an activity alive.
     */
    private Context context;
    private IDeviceUpgrade deviceUpgrade;
    /**
     * Pending tasks: the head is the task running, and it is removed only when it reports success.
     */
    public Queue<SingleUpgradeModule> tasks = new LinkedList<SingleUpgradeModule>();
    /**
     * One OTA manager per type; extraDownloadRequirement looks managers up here, and release
     * destroys them.
     */
    private HashMap<OtaType, IOtaManager> upgradeModels = new HashMap<>();
    private String mac;
    private DeviceDetailPresent present;
    private DeviceBean deviceBean;
    private FirmwareUpdateBean firmwareUpdateBean;
    /**
     * Queue size at launch, compared against the current size to tell whether the first task is
     * still running.
     */
    private int taskCounts;




    /**
     * Given to every task as its callback, so task events pass through the queue logic before
     * reaching deviceUpgrade; failures are forwarded unchanged.
     */
    private IDeviceUpgrade iDeviceUpgrade = new IDeviceUpgrade() {
        @Override
        public void upgradeFailed(Throwable throwable) {
            deviceUpgrade.upgradeFailed(throwable);
        }

        @Override
        public void upgradeProgress(int progress) {
            int p;
            // While no task has finished, the queue size equals taskCounts and the raw progress is
            // shown; after that, the value is rescaled with integer division. With two tasks and
            // the second at 40, p = (40 + 100) / 2 = 70.
            if (tasks.size() == taskCounts){
                p = progress;
            }else {
                p = (progress+100)/taskCounts;
            }
            deviceUpgrade.upgradeProgress(p);
            Logc.e("------------ progress --------------"+progress);
        }

        @Override
        public void upgradeSuccess() {
            // Drops the finished task; the next head is started with the device and firmware beans
            // that startDeviceUpgrade stored.
            tasks.poll();
            if (tasks.size()>0){
                tasks.peek().startDeviceUpgrade(deviceBean,firmwareUpdateBean);
            }else {
                deviceUpgrade.upgradeSuccess();
            }

        }
    };

    /**
     * Builds the queue with the MCU image from the pcb path first, then the other firmware. A
     * missing manager for either type reports failure and returns early, and an MCU task already
     * queued is dropped from the queue.
     */
    private void extraDownloadRequirement(FirmwareUpdateBean deviceUpdateBean) {
        // A null or empty pcb path means no MCU task. The file name is the text after the last
        // separator, so "/a/b/mcu.bin" gives "mcu.bin", and a path with no separator gives the
        // whole path, because lastIndexOf returns -1.
        String pcbPath = deviceUpdateBean.getPcbFilePath();
        if (!(pcbPath == null || pcbPath.isEmpty())) {
            RomUpdateConfig mcuConfig = new RomUpdateConfig();
            mcuConfig.setMac(BleUtil.convertValidMac(mac));
            mcuConfig.setUrl(pcbPath);
            mcuConfig.setFileName(pcbPath.substring(pcbPath.lastIndexOf(File.separator) + 1));
            mcuConfig.setContext(BluetoothDeviceManager.getInstance().getContext());
            mcuConfig.setOtaType(OtaType.MCU);
            IOtaManager m = upgradeModels.get(OtaType.MCU);
            if (m == null) {
                // Returns before the firmware path is examined, so nothing is queued for this run.
                iDeviceUpgrade.upgradeFailed(new Throwable("Unknown MCU Upgrade module!"));
                return;
            }
            mcuConfig.setOtaManager(m);
            SingleUpgradeModule mcuModule = new SingleUpgradeModule(mcuConfig);
            tasks.add(mcuModule);
        }


        String firmwarePath = deviceUpdateBean.getFilePath();
        if (!(firmwarePath == null || firmwarePath.isEmpty())) {
            RomUpdateConfig config = new RomUpdateConfig();

            config.setMac(BleUtil.convertValidMac(mac));
            config.setUrl(firmwarePath);
            config.setContext(BluetoothDeviceManager.getInstance().getContext());
            config.setFileName(firmwarePath.substring(firmwarePath.lastIndexOf(File.separator) + 1));
            config.setOtaType(OtaType.OTHER);
            IOtaManager m = upgradeModels.get(OtaType.OTHER);
            if (m == null) {
                tasks.clear();
                iDeviceUpgrade.upgradeFailed(new Throwable("Unknown Other Upgrade module!"));
                return;
            }
            config.setOtaManager(m);
            SingleUpgradeModule assistModule = new SingleUpgradeModule(config);
            tasks.add(assistModule);
        }

        if (tasks.size() == 0) {
            deviceUpgrade.upgradeFailed(new Exception("Server error"));

        }
    }

    /**
     * Runs after the queue is built; an empty queue is reported with the no-firmware string
     * resource.
     */
    private void update() {
        if (tasks.size() == 0) {
            deviceUpgrade.upgradeFailed(new Throwable(context.getString(R.string.str_update_error_no_firmware)));
            return;
        }

        // Every task gets the same inner callback and presenter before the first one starts.
        for (SingleUpgradeModule singleUpgradeModule : tasks) {
            singleUpgradeModule.initUiUpgrade(context,iDeviceUpgrade,present);
        }

        // Fixed here, before any task runs, so the progress mapping compares against the size at
        // launch.
        taskCounts = tasks.size();
        //从队列中的第一个升级任务开始执行，后续任务在前一个成功后依次启动
        tasks.peek().startDeviceUpgrade(deviceBean,firmwareUpdateBean);
    }


    /**
     * Registering a type twice keeps only the latest manager.
     */
    public void registerUpgradeModel(OtaType type, IOtaManager otaManager) {
        if (upgradeModels.containsKey(type)) {
            upgradeModels.remove(type);
        }

        upgradeModels.put(type, otaManager);
    }

    /**
     * Calls destroy on the registered managers but leaves the map in place, so they stay
     * registered afterwards.
     */
    @Override
    public void release() {
        if (this.upgradeModels == null) return;
        for (int i = 0; i < this.upgradeModels.size(); i++) {
            Iterator iterator = this.upgradeModels.keySet().iterator();
            while (iterator.hasNext()) {
                OtaType key = (OtaType) iterator.next();
                IOtaManager stub = this.upgradeModels.get(key);
                stub.destroy();
            }
        }
    }

    @Override
    public void startDeviceUpgrade(DeviceBean bean,FirmwareUpdateBean firmwareUpdateBean) {
        // Only a missing callback throws, since there is nowhere else to report it; each later
        // problem is reported through deviceUpgrade and the method returns.
        if (deviceUpgrade == null) {
            throw new IllegalArgumentException("deviceUpgrade is null");
        }

        // The presenter's model must be present, since the tasks are given this presenter.
        if (present == null || present.mModel == null) {
            deviceUpgrade.upgradeFailed(new Exception("present or present.mModel is null"));
            return;
        }

        if (bean == null) {
            deviceUpgrade.upgradeFailed(new Exception("deviceBean is null"));
            return;
        }
        // The device bean is stored even when the firmware bean check below fails.
        this.deviceBean = bean;

        if (firmwareUpdateBean == null) {
            deviceUpgrade.upgradeFailed(new Exception("firewareUpdateBean is null"));
            return;
        }
        mac = deviceBean.getMacAddress();
        this.firmwareUpdateBean = firmwareUpdateBean;
        // Clearing first keeps tasks left over from an earlier run out of this one.
        tasks.clear();
        extraDownloadRequirement(firmwareUpdateBean);


        update();
    }



    @Override
    public void initUiUpgrade(Context context, IDeviceUpgrade callback, DeviceDetailPresent present) {
        // Calls getApplicationContext on the argument, so a null context throws here.
        this.context = context.getApplicationContext();
        this.deviceUpgrade = callback;
        this.present = present;
    }



}
