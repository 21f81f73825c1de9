/*
 * Downloads the firmware file named by the RomUpdateConfig given to the constructor, flashes it to
 * a Bluetooth device through the shared OtaManager, and reports progress and the outcome to an
 * IDeviceUpgrade listener. initUiUpgrade must run before startDeviceUpgrade, because it supplies
 * the listener and the presenter whose model is used. startDeviceUpgrade records the MAC, device
 * id and version id, then starts the download. When the download completes, upgrade runs on the
 * handler, frees the device from its existing connection, builds and configures the OTA manager,
 * and later starts it with this object as the IOtaProcedure callback. Delays depend on OtaType:
 * MCU uses 200 ms and 400 ms, other types 4000 ms and 8000 ms, and a CSR manager waits for its
 * prepare callback and then 6000 ms.
 */
package com.calsalio.device.logic.detail.upgrade.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calsalio.basic.data.api.utils.Api;
import com.calsalio.basic.data.http.okhttp.listener.DownloadProgressListener;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.bluetoothbase.utils.BleUtil;
import com.calsalio.bluetoothoperate.device.BaseBluetoothDevice;
import com.calsalio.bluetoothoperate.manager.BluetoothDeviceManager;
import com.calsalio.device.logic.R;
import com.calsalio.device.logic.control.bean.RomUpdateConfig;
import com.calsalio.device.logic.detail.DeviceDetailPresent;
import com.calsalio.device.logic.detail.bean.FirmwareUpdateBean;
import com.calsalio.device.logic.detail.upgrade.callback.IDeviceUpgrade;
import com.calsalio.device.logic.detail.upgrade.callback.IModuleUpgradeFactory;
import com.calsalio.hetbleotasdk.callback.IOtaProcedure;
import com.calsalio.hetbleotasdk.manager.IOtaManager;
import com.calsalio.hetbleotasdk.manager.OtaManager;
import com.calsalio.hetbleotasdk.model.OtaConfig;
import com.calsalio.hetbleotasdk.model.OtaType;
import com.calsalio.hetcsrupgrade1024a06sdk.gaiaotau.Csr1024a06Manager;
import com.calsalio.log.Logc;

import java.io.File;

import rx.functions.Action1;

public class SingleUpgradeModule implements IModuleUpgradeFactory<DeviceDetailPresent>, IOtaProcedure {

    private DeviceDetailPresent present;
    public String deviceId;
    public String deviceVersionId;
    private IDeviceUpgrade deviceUpgrade;
    private RomUpdateConfig config;
    private OtaManager manager;
    private IOtaManager currentOtaManager;
    private String mac;
    private BluetoothDevice bluetoothDevice;
    /**
     * Bound to Looper.myLooper(), the looper of the thread that builds this object, so every
     * posted or delayed step below runs on that thread in the order it was scheduled.
     */
    private Handler handler = new Handler(Looper.myLooper());

    public SingleUpgradeModule(RomUpdateConfig config) {
        this.config = config;
    }

    @Override
    public void onStartUpgrade() {

    }

    @Override
    public void onMessage(String s) {

    }

    @Override
    public void onProgress(int i) {
        // The OTA SDK's progress value goes straight to the listener, unchanged.
        deviceUpgrade.upgradeProgress(i);
    }

    @Override
    public void onCompleted() {
        // The OTA manager is unregistered and destroyed before the server is asked to confirm, so
        // the confirmation result arrives after the manager is torn down.
        release();
        checkStatus(deviceId, deviceVersionId);
    }

    @Override
    public void onError(String errorMessage) {
        release();
        deviceUpgrade.upgradeFailed(new Exception(errorMessage));
    }

    private void checkStatus(final String deviceId, String deviceVersionId) {
        // For a V5x module success is reported at once and no server confirmation is made.
        if (present.isV5xModule) {
            if (deviceUpgrade != null) {
                deviceUpgrade.upgradeSuccess();
            }
            return;
        }
        present.mModel.firewareConfirmSuccess(deviceId, deviceVersionId).subscribe(new Action1<ApiResult>() {
            @Override
            public void call(ApiResult apiResult) {
                // Only code 0 counts as success; any other code, a null result or an error from
                // the observable is reported as the download-error string resource.
                if (apiResult != null && apiResult.getCode() == 0) {
                    if (deviceUpgrade != null) {
                        deviceUpgrade.upgradeSuccess();
                    }
                } else if (deviceUpgrade != null) {
                    String error = BluetoothDeviceManager.getInstance().getContext().getString(R.string.device_upgrade_error_download);
                    deviceUpgrade.upgradeFailed(new Throwable(error));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (deviceUpgrade != null) {
                    String error = BluetoothDeviceManager.getInstance().getContext().getString(R.string.device_upgrade_error_download);
                    deviceUpgrade.upgradeFailed(new Throwable(error));
                }
            }

        });
    }

    @Override
    public void initUiUpgrade(Context context, IDeviceUpgrade upgrade, DeviceDetailPresent present) {
        this.deviceUpgrade = upgrade;
        this.present = present;
    }

    @Override
    public void release() {
        // Removes the current manager from the OtaManager singleton and then destroys it, so the
        // next upgrade call builds a new one from the config.
        manager.unRegisterManager(currentOtaManager);
        if (currentOtaManager != null) {
            currentOtaManager.destroy();
        }
    }

    @Override
    public void startDeviceUpgrade(DeviceBean deviceBean, FirmwareUpdateBean firewareUpdateBean) {
        if (present == null || present.mModel == null) {
            deviceUpgrade.upgradeFailed(new Exception("present or present.mModel is null"));
            return;
        }
        if (deviceUpgrade == null) {
            deviceUpgrade.upgradeFailed(new Exception("deviceUpgrade is null"));
            return;
        }
        if (firewareUpdateBean == null) {
            deviceUpgrade.upgradeFailed(new Exception("firewareUpdateBean is null"));
            return;
        }
        // The MAC is read later by upgrade to find or resolve the Bluetooth device; deviceId and
        // deviceVersionId are read by checkStatus once the OTA completes.
        this.mac = deviceBean.getMacAddress();
        this.deviceId = deviceBean.getDeviceId();
        this.deviceVersionId = String.valueOf(getDeviceVersionId(firewareUpdateBean));
        // The download uses the config passed to the constructor, not the firmware bean; the bean
        // only decides the version id.
        download(config);
    }

    /**
     * 下载固件文件
     *
     * @param config 固件信息
     */
    private void download(final RomUpdateConfig config) {
        // Progress, start and failure are only logged or reported; the listener's progress bar
        // moves only once the OTA itself reports progress.
        Api.getInstance().download(config.getUrl(), "upgrade", config.getFileName(), new DownloadProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                Logc.e("----------update=-----------" + bytesRead + "-- contentLength --" + contentLength + "--- done:" + done);
            }

            @Override
            public void onStart() {
                Logc.e("----------on start=-----------");
            }

            @Override
            public void onComplete(String filePath) {
                File file = new File(filePath);
                if (file.exists()) {
                    // The local path is stored on the config so generateManager can pass it on
                    // through getRomPath.
                    config.setRomPath(filePath);
                    // Posting moves upgrade off the download callback and onto the handler's
                    // thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            upgrade();
                        }
                    });
                } else {
                    deviceUpgrade.upgradeFailed(new Exception("File operating fail!"));
                }
            }

            @Override
            public void onFailed(Throwable e) {
                Logc.e("----------on Failed=-----------" + e.getMessage());
                String error = BluetoothDeviceManager.getInstance().getContext().getString(R.string.device_upgrade_error_download);
                deviceUpgrade.upgradeFailed(new Exception(error));
            }
        });
    }


    public void upgrade() {
        this.manager = OtaManager.getInstance();
        manager.init(BluetoothDeviceManager.getInstance().getContext().getApplicationContext());
        // The device is looked up only once and then cached. An open connection is closed so the
        // OTA manager can connect to the device itself.
        if (bluetoothDevice == null) {
            BaseBluetoothDevice device = BluetoothDeviceManager.getInstance().getDevice(mac);
            if (device != null) {
                bluetoothDevice = device.getDevice();
                if (device.isConnected()) {
                    device.disconnect();
                }
            }
        }

        // For example, an MCU upgrade waits 200 ms before building the manager and any other type
        // waits 4000 ms. If the device manager did not know the MAC, the device is resolved from
        // the adapter instead.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bluetoothDevice == null) {
                    generateManager(config);
                } else {
                    generateManager(config, bluetoothDevice);
                }
            }
        }, config.getOtaType() == OtaType.MCU ? 200 : 4000);

        Logc.e("jdoe:----------update-----------  :" + "update");

    }

    /**
     * 通过第三方的ota manager
     *
     * @param config 升级配置参数
     */
    private void generateManager(RomUpdateConfig config) {
        currentOtaManager = config.getOtaManager();
        // startOta only schedules the start, so the register and setConfig calls below finish
        // before start runs on this handler thread.
        startOta();
        manager.registerManager(this.config.getOtaType(), currentOtaManager);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for an address it
        // cannot parse, so the MAC first goes through BleUtil.convertValidMac.
        BluetoothDevice bluetoothDevice = adapter.getRemoteDevice(BleUtil.convertValidMac(mac));
        manager.setConfig(this.config.getOtaType(), new OtaConfig().setOtaDevice(bluetoothDevice).setFilePath(config.getRomPath()));

    }

    /**
     * 通过第三方的ota manager
     *
     * @param config 升级配置参数
     */
    private void generateManager(RomUpdateConfig config, BluetoothDevice device) {
        currentOtaManager = config.getOtaManager();
        startOta();
        manager.registerManager(this.config.getOtaType(), currentOtaManager);
        manager.setConfig(this.config.getOtaType(), new OtaConfig().setOtaDevice(device).setFilePath(config.getRomPath()));
    }

    /**
     * 获取固件标识
     *
     * @param device 固件升级信息
     * @return MCU 升级取设备版本 id，否则取蓝牙固件 id
     */
    private int getDeviceVersionId(FirmwareUpdateBean device) {
        // For example, with OtaType.MCU and a bean version id of 12, startDeviceUpgrade stores
        // "12". Any other type stores the Bluetooth firmware id instead.
        return (OtaType.MCU == config.getOtaType()) ? device.getDeviceVersionId() : device.getDeviceBleFirmId();
    }

    //第三方ota开始升级管理
    private void startOta() {

        // A CSR manager starts only after its prepare listener fires, and then waits a further
        // 6000 ms.
        if (currentOtaManager instanceof Csr1024a06Manager) {
            ((Csr1024a06Manager) currentOtaManager).setUpgradePrepareListener(new Csr1024a06Manager.IUpgradePrepareListener() {
                @Override
                public void upgradePrepare(boolean success) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            manager.start(SingleUpgradeModule.this);
                        }
                    }, 6000);
                }
            });
        } else {
            // Other managers start 400 ms after this call for MCU, or 8000 ms after it for any
            // other type.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    manager.start(SingleUpgradeModule.this);
                }
            }, config.getOtaType() == OtaType.MCU ? 400 : 8000);
        }

    }
}
