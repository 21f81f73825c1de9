/*
 * Runs a Wi-Fi module firmware upgrade through the server. It asks the backend to begin the
 * upgrade, then polls the upgrade state once a second on a background thread until a final state,
 * and reports progress and the outcome to an IDeviceUpgrade listener. initUiUpgrade must come
 * first to supply the listener and presenter. Upgrade type 0 confirms through the presenter model
 * when productFlag is 1, and through DevUpgradeApi.confirmUpdateV1 otherwise; other types use
 * upgradeWiFiConfirm and show simulated progress before polling. The running flag is shared by the
 * poll thread, the result callbacks and release, and it alone ends the poll loop.
 */
package com.calsalio.device.logic.detail.upgrade.wifi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.detail.DevUpgradeApi;
import com.calsalio.device.logic.detail.DeviceDetailPresent;
import com.calsalio.device.logic.detail.bean.FirewareUpdateProgressBean;
import com.calsalio.device.logic.detail.bean.FirmwareUpdateBean;
import com.calsalio.device.logic.detail.upgrade.callback.IDeviceUpgrade;
import com.calsalio.device.logic.detail.upgrade.callback.IModuleUpgradeFactory;

import rx.functions.Action1;

public class WiFiModuleUpgrade implements IModuleUpgradeFactory<DeviceDetailPresent> {
    private IDeviceUpgrade deviceUpgrade;
    private Thread getprogressThread = null;
    private DeviceDetailPresent present;
    /**
     * Cleared on success, failure, request error or release; startDeviceUpgrade sets it back to
     * true.
     */
    private boolean running = true;
    /**
     * Kept so checkStatus can read productFlag once progress reaches 100.
     */
    public DeviceBean deviceBean;

    @Override
    public void initUiUpgrade(Context context, IDeviceUpgrade upgrade, DeviceDetailPresent present) {
        this.deviceUpgrade = upgrade;
        this.present = present;
    }

    @Override
    public void startDeviceUpgrade(final DeviceBean deviceBean, FirmwareUpdateBean firewareUpdateBean) {
        if (present == null || present.mModel == null) {
            deviceUpgrade.upgradeFailed(new Exception("present or present.mModel is null"));
            return;
        }
        if (deviceUpgrade == null) {
            deviceUpgrade.upgradeFailed(new Exception("deviceUpgrade is null"));
            return;
        }
        if(deviceBean==null){
            deviceUpgrade.upgradeFailed(new Exception("deviceBean is null"));
            return;
        }
        if (firewareUpdateBean == null) {
            deviceUpgrade.upgradeFailed(new Exception("firewareUpdateBean is null"));
            return;
        }
        this.deviceBean = deviceBean;
        final String deviceId = deviceBean.getDeviceId();
        final String moduleType = String.valueOf(deviceBean.getModuleType());
        final String deviceVersionId = String.valueOf(String.valueOf(firewareUpdateBean.getDeviceVersionId()));
        // Reset so that a release from an earlier upgrade does not stop polling for this one at
        // once.
        running = true;
        //安装升级wifi设备固件

        if (deviceUpgrade.getUpgradeType() == 0) {
            (deviceBean.getProductFlag() == 1
                    ? present.mModel.confirmUpdate(deviceId, moduleType, deviceVersionId)
                    : DevUpgradeApi.getInstance().confirmUpdateV1(deviceId, moduleType, deviceVersionId))
                    .subscribe(new Action1<ApiResult>() {
                @Override
                public void call(ApiResult apiResult) {
                    // Code 0 starts polling; any other code fails with the server message, and a
                    // null result fails with "result error".
                    if (apiResult != null) {
                        if (apiResult.getCode() == 0) {
                            getProgress(deviceId, deviceVersionId);
                        } else {
                            deviceUpgrade.upgradeFailed(new Exception(apiResult.getMsg()));
                        }
                    } else {
                        deviceUpgrade.upgradeFailed(new Exception("result error"));
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    deviceUpgrade.upgradeFailed(new Exception(throwable));
                }
            });
        } else {
            // Upgrade types other than 0 use this single confirm call, whatever the product flag.
            present.mModel.upgradeWiFiConfirm(deviceId, deviceVersionId).subscribe(new Action1<ApiResult>() {
                @Override
                public void call(ApiResult apiResult) {
                    if (apiResult != null) {
                        if (apiResult.getCode() == 0) {
                            getProgress(deviceId, deviceVersionId);
                        } else {
                            deviceUpgrade.upgradeFailed(new Exception(apiResult.getMsg()));
                        }
                    } else {
                        deviceUpgrade.upgradeFailed(new Exception("result error"));
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    deviceUpgrade.upgradeFailed(new Exception(throwable));
                }
            });
        }
    }

    /**
     * Simulates progress for types that get no server percentage. Each 100 ms it adds 1.56, which
     * takes about 50 steps (roughly 5 s) to reach 78. From there it adds 0.13333334, about 150
     * steps (roughly 15 s) to reach 98, and then it returns. An interrupt during sleep is caught
     * and the loop goes on, so release does not end the simulation early; the poll loop after it
     * then sees running as false and exits.
     */
    private float dummyProgress(){
        float progress = 0;
        float incrementValue = (float) 1.56;

        for(;;){
            progress += incrementValue;
            final float finalCount = progress;
            // Each value is posted to the main looper so the listener is updated on the UI thread,
            // truncated to an int, for example 79.69 becomes 79.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(deviceUpgrade!=null){
                        deviceUpgrade.upgradeProgress((int) finalCount);
                    }
                }                
            });
            if ((progress >= 78) && (progress <= 98)) {
                              incrementValue = (float) 0.13333334;
            }
            if (progress >= 98){
                return progress;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
          
        }
      
    }
    //更新设备升级状态
    private void firewareUpdateProgress(final String deviceId, final String deviceVersionId) {
        present.mModel.firewareUpdateProgress(deviceId, deviceVersionId).subscribe(new Action1<ApiResult<FirewareUpdateProgressBean>>() {
            @Override
            public void call(ApiResult<FirewareUpdateProgressBean> deviceUpgradeProgressBean) {

                // A non-zero code or null data is ignored and polling goes on, so only status or
                // progress values end the loop.
                if (deviceUpgradeProgressBean != null && deviceUpgradeProgressBean.getCode() == 0) {
                    FirewareUpdateProgressBean data = deviceUpgradeProgressBean.getData();
                    if (data == null) {
                        return;
                    }
                    int progress = data.getProgress();
                    int status = data.getUpgradeStatus();
                    // Type 0 shows the server's percentage and finishes through checkStatus at
                    // 100. Other types rely on status alone: 2 sets the bar to 100 and reports
                    // success, and 3 reports failure.
                    if (deviceUpgrade.getUpgradeType() == 0) {
                        if (deviceUpgrade != null)
                            deviceUpgrade.upgradeProgress(deviceUpgradeProgressBean.getData()
                                    .getProgress());
                        if (progress == 100) {
                            // running stays true until checkStatus clears it, so a later poll that
                            // also reports 100 calls checkStatus again.
                            checkStatus(deviceId, deviceVersionId);
                        } else if (status == 3) {
                            if (deviceUpgrade != null) {
                                running = false;
                                deviceUpgrade.upgradeFailed(new Exception(""));
                            }
                        }
                    } else {
                        if (status == 2) {
                            running = false;
                            if (deviceUpgrade != null) {
                                deviceUpgrade.upgradeProgress(100);
                                deviceUpgrade.upgradeSuccess();
                            }
                        } else if (status == 3) {
                            if (deviceUpgrade != null) {
                                running = false;
                                deviceUpgrade.upgradeFailed(new Exception(""));
                            }
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                if (deviceUpgrade != null) {
                    running = false;
                    deviceUpgrade.upgradeFailed(throwable);
                }
            }
        });
    }

    //开启线程获取设备升级状态
    private void getProgress(final String deviceId, final String deviceVersionId) {
        // The poll thread, named "getProgress", first runs the simulated progress for type 1, then
        // sends one status request each second. It does not wait for a reply, so requests can
        // overlap when a reply takes longer than a second.
        getprogressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(deviceUpgrade.getUpgradeType() == 1){
                        dummyProgress();
                    }
                    while (running) {
                        //获取设备升级状态
                        firewareUpdateProgress(deviceId, deviceVersionId);
                        // Because the try block wraps the whole loop, an interrupt during this
                        // sleep ends polling.
                        Thread.sleep(1000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, "getProgress");

        getprogressThread.start();
    }

    //检查升级状态
    private void checkStatus(final String deviceId, String deviceVersionId) {
        // When productFlag is 1 success is reported at once, with no confirmation call.
        if(deviceBean!=null  && deviceBean.getProductFlag() == 1){
            if (deviceUpgrade != null) {
                running = false;
                deviceUpgrade.upgradeSuccess();
            }
        }else {
            present.mModel.firewareConfirmSuccess(deviceId, deviceVersionId).subscribe(new Action1<ApiResult>() {
                @Override
                public void call(ApiResult apiResult) {
                    // A reply with a non-zero code changes nothing, so running stays true and
                    // polling continues.
                    if (apiResult != null && apiResult.getCode() == 0) {
                        running = false;
                        if (deviceUpgrade != null) {
                            deviceUpgrade.upgradeSuccess();
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (deviceUpgrade != null) {
                        running = false;
                        deviceUpgrade.upgradeFailed(throwable);
                    }
                }
            });
        }

    }

    //线程销毁
    @Override
    public void release() {
        // Clearing the flag and interrupting the sleep stop the loop; nulling the reference makes
        // a repeat release leave the thread alone.
        running = false;
        if (getprogressThread != null) {
            getprogressThread.interrupt();
            getprogressThread = null;
        }
    }

}
