/*
 * Presenter for the device detail screen: each request goes to mModel, and each resulting
 * subscription is added to mRxManage. Successful results are broadcast with mRxManage.post under a
 * string key such as "unbind" or "GETROOMLIST" for listeners to pick up. Errors are only printed,
 * except in the firmware-confirm call. Upgrade results are routed to the deviceUpgrade callback
 * rather than posted. The upgrade flow keeps one static IModuleUpgradeFactory, chosen by module
 * length: initUiUpgrade must run before startDeviceUpgrade, and stopUpgrade releases the factory.
 */
package com.calsalio.device.logic.detail;

import android.content.Context;

import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.detail.bean.FirewareUpdateProgressBean;
import com.calsalio.device.logic.detail.bean.FirmwareUpdateBean;
import com.calsalio.device.logic.detail.bean.RoomBean;
import com.calsalio.device.logic.detail.upgrade.DeviceUpgradeManager;
import com.calsalio.device.logic.detail.upgrade.callback.IDeviceUpgrade;
import com.calsalio.device.logic.detail.upgrade.callback.IModuleUpgradeFactory;

import java.util.List;

import rx.functions.Action1;

/**
 * Extends the contract's presenter, which supplies the mModel, mView, mRxManage and deviceUpgrade
 * members used throughout.
 */
public class DeviceDetailPresent extends DeviceDetailContract.Presenter {
    public boolean isV5xModule = false;
    /**
     * Static, so the factory picked by the latest initUiUpgrade call is shared by every presenter
     * instance and outlives any one of them until it is replaced.
     */
    private static IModuleUpgradeFactory moduleUpgradeFactory;

    @Override
    public void unbind(String deviceId) {
        // A mutating call counts as successful only when the response is non-null and its code is
        // 0; any other code is ignored without feedback, and a thrown error only prints its stack
        // trace.
        mRxManage.add(mModel.unbind(deviceId)
                .subscribe(new Action1<ApiResult>() {
                    @Override
                    public void call(ApiResult data) {
                        if (data != null && data.getCode() == 0) {
                            // Posts the payload under the "unbind" key, which unsharebind also
                            // uses, so listeners handle both kinds of unbinding with one event.
                            mRxManage.post("unbind", data.getData());
                            mView.tips("解除成功");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        e.printStackTrace();

                    }
                })
        );
    }

    @Override
    public void unsharebind(String deviceId, String userId) {
        // Removes userId's shared binding to deviceId; on code 0 it posts and shows the tip
        // exactly as unbind does.
        mRxManage.add(mModel.unsharebind(deviceId, userId)
                .subscribe(new Action1<ApiResult>() {
                    @Override
                    public void call(ApiResult data) {
                        if (data != null && data.getCode() == 0) {
                            mRxManage.post("unbind", data.getData());
                            mView.tips("解除成功");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        e.printStackTrace();

                    }
                })
        );
    }

    @Override
    public void update(String deviceId, String alias, String shortUrl) {
        mRxManage.add(mModel.update(deviceId, alias, shortUrl)
                .subscribe(new Action1<ApiResult>() {
                    @Override
                    public void call(ApiResult data) {
                        if (data != null && data.getCode() == 0) {
                            // Posts the result code rather than the payload, and that code is
                            // always 0 here, so the event only signals that the alias and short
                            // URL were accepted.
                            mRxManage.post("UPDATEDEVICE", data.getCode());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        e.printStackTrace();
                    }
                })
        );
    }

    @Override
    public void addRoom(String familyId, final String name) {
        // On code 0 the server's string payload, which may be null, is posted under "ADDROOM".
        mRxManage.add(mModel.addRoom(familyId, name).subscribe(new Action1<ApiResult<String>>() {
            @Override
            public void call(ApiResult<String> data) {
                if (data != null && data.getCode() == 0) {
                    mRxManage.post("ADDROOM", data.getData());

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void deleteRoom(String deviceId) {
        mRxManage.add(mModel.deleteRoom(deviceId).subscribe(new Action1<ApiResult<String>>() {
            @Override
            public void call(ApiResult<String> data) {
                if (data != null && data.getCode() == 0) {
                    // As with addRoom, the posted value is the raw string payload of a code-0
                    // response.
                    mRxManage.post("DELETEROOM", data.getData());

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void getRoomList(String deviceId, String familyId) {
        // The query calls check only that the payload is non-null, not the code, so a response
        // with a non-zero code but a payload is still posted; an empty room list is posted as
        // well.
        mRxManage.add(mModel.getRoomList(deviceId, familyId).subscribe(new Action1<ApiResult<List<RoomBean>>>() {
            @Override
            public void call(ApiResult<List<RoomBean>> data) {
                if (data != null && data.getData() != null) {
                    mRxManage.post("GETROOMLIST", data.getData());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void checkFirewareVerion(String deviceId) {
        mRxManage.add(mModel.checkFirewareVerion(deviceId).subscribe(new Action1<ApiResult<FirmwareUpdateBean>>() {
            @Override
            public void call(ApiResult<FirmwareUpdateBean> data) {
                if (data != null && data.getData() != null) {
                    // Listeners receive the FirmwareUpdateBean that startDeviceUpgrade later takes
                    // as its firmware argument.
                    mRxManage.post("CHECKFIREWAREVERION", data.getData());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void upgradeWiFiCheck(String productCode) {
        mRxManage.add(mModel.upgradeWiFiCheck(productCode).subscribe(new Action1<ApiResult<FirmwareUpdateBean>>() {
            @Override
            public void call(ApiResult<FirmwareUpdateBean> data) {
                if (data != null && data.getData() != null) {
                    // Uses the same "CHECKFIREWAREVERION" key as checkFirewareVerion, so a
                    // listener cannot tell a WiFi module check from a device firmware check by the
                    // key.
                    mRxManage.post("CHECKFIREWAREVERION", data.getData());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void getDeviceInfo(String deviceId) {
        mRxManage.add(mModel.getDeviceInfo(deviceId).subscribe(new Action1<ApiResult<DeviceBean>>() {
            @Override
            public void call(ApiResult<DeviceBean> data) {
                if (data != null && data.getData() != null) {
                    mRxManage.post("GETDEVICEINFO", data.getData());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void firewareConfirmSuccess(String deviceId, String firmwareId) {
        // Reports the outcome of an upgrade to deviceUpgrade. A non-null payload means success,
        // and a null result or payload means failure with a "result error" exception. A network
        // error both shows its message through mView and reports failure. Every path checks
        // deviceUpgrade for null first, so without a callback the result is dropped.
        mRxManage.add(mModel.firewareConfirmSuccess(deviceId, firmwareId).subscribe(new Action1<ApiResult>() {
            @Override
            public void call(ApiResult data) {
                if (data != null && data.getData() != null) {
                    if (deviceUpgrade != null) {
                        deviceUpgrade.upgradeSuccess();
                    }
                } else {
                    if (deviceUpgrade != null) {
                        deviceUpgrade.upgradeFailed(new Exception("result error"));
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
                mView.tips(e.getMessage());
                if (deviceUpgrade != null) {
                    deviceUpgrade.upgradeFailed(e);
                }
            }
        }));
    }

    @Override
    public void upgradeWiFiConfirm(String deviceId, String version) {
        mRxManage.add(mModel.upgradeWiFiConfirm(deviceId, version).subscribe(new Action1<ApiResult>() {
            @Override
            public void call(ApiResult data) {
                if (data != null) {
                    data.getData();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void firewareUpdateProgress(String deviceId, String firmwareId) {
        // Each call yields at most one progress report: the bean's progress value goes straight to
        // deviceUpgrade.upgradeProgress, and a null payload or an error produces no report.
        // Continued progress therefore needs repeated calls.
        mRxManage.add(mModel.firewareUpdateProgress(deviceId, firmwareId).subscribe(new Action1<ApiResult<FirewareUpdateProgressBean>>() {
            @Override
            public void call(ApiResult<FirewareUpdateProgressBean> data) {
                if (data != null && data.getData() != null) {
                    if (deviceUpgrade != null) {
                        deviceUpgrade.upgradeProgress(data.getData().getProgress());
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void confirmUpdate(String deviceId, String isAuto, String version) {
        // Sends isAuto and version as strings; the response is not acted on.
        mRxManage.add(mModel.confirmUpdate(deviceId, isAuto,version).subscribe(new Action1<ApiResult>() {
            @Override
            public void call(ApiResult data) {
                if (data != null) {
                    data.getData();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
            }
        }));
    }


    /**
     * Looks up the factory for moduleLength in DeviceUpgradeManager and hands it the context, the
     * callback and this presenter, so the factory can reach the presenter's model. A null callback
     * throws before the lookup. If the lookup finds nothing, the static field is set to null and
     * the method then throws.
     */
    public void initUiUpgrade(Context context,IDeviceUpgrade deviceUpgrade, int moduleLength) throws Exception {
        if (deviceUpgrade == null)
            throw new IllegalArgumentException("callback is null.");
        moduleUpgradeFactory = DeviceUpgradeManager.getInstance().getModule(moduleLength);
        if (moduleUpgradeFactory == null) throw new IllegalArgumentException("moduleUpgradeFactory is null.");
        moduleUpgradeFactory.initUiUpgrade(context, deviceUpgrade, this);
    }

    public void startDeviceUpgrade(DeviceBean deviceInfo, FirmwareUpdateBean firmwareUpdateBean) throws Exception {
        if (deviceInfo == null)
            throw new IllegalArgumentException("deviceBean is null.");

        // With no factory, a null firmware bean gives the firmware message and a non-null one
        // gives the factory message. Once a factory is set, a null firmware bean passes through,
        // and the factory decides how to report it.
        if(moduleUpgradeFactory == null && firmwareUpdateBean == null)
            throw new IllegalArgumentException("firewareUpdateBean is null.");

        if (moduleUpgradeFactory == null)
            throw new IllegalArgumentException("moduleUpgradeFactory is null.");

        moduleUpgradeFactory.startDeviceUpgrade(deviceInfo, firmwareUpdateBean);
    }

    /**
     * Only releases the factory; the static reference is kept, so a later startDeviceUpgrade still
     * reaches the same factory object.
     */
    public void stopUpgrade() {
        if (moduleUpgradeFactory != null)
            moduleUpgradeFactory.release();
    }


}
