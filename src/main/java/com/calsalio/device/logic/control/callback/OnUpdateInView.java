/*
 * Forwards device status, errors, and configuration, warm and run results from any thread to the
 * main thread by posting each to a Handler on the main Looper that then calls the matching
 * callback. setUpdateViewStatus(true) suppresses only the config, warm and run updates; status,
 * error and no-device reports are still posted. Subclasses implement the abstract callbacks and
 * may override onError.
 */
package com.calsalio.device.logic.control.callback;

import android.os.Handler;
import android.os.Looper;

import com.calsalio.device.logic.control.manager.DeviceStatusEnum;
import com.calsalio.log.Logc;

public abstract   class OnUpdateInView {

    private Handler mDelivery;
    private boolean bStopUpdateView;

    public OnUpdateInView(){
        mDelivery = new Handler(Looper.getMainLooper());
        bStopUpdateView = false;
    }

    public void setUpdateViewStatus(boolean bStopUpdate){
        bStopUpdateView = bStopUpdate;
    }




    /**
     * 错误回调
     *
     * @param throwable
     */
    public void onError(Throwable throwable) {
        // The default handling only prints the stack trace and ignores a null throwable. This
        // matters because updateError posts whatever it receives without checking it.
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    public void updateError(final Throwable throwable) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                onError(throwable);
            }
        });
    }

    /**
     * 更新状态给设备列表
     *
     * @param status
     */
    public void updateDeviceStatus(final DeviceStatusEnum status) {
        // Every status is logged, but only OFFLINE and SERVER_ONLINE lead to a callback; other
        // values are dropped and are not passed to onDeviceStatus either.
        Logc.w(" uu. updateDeviceStatus:" + status);
        if(status==DeviceStatusEnum.OFFLINE){
            mDelivery.post(new Runnable() {
                @Override
                public void run() {
                    Logc.w(" 大循环离线 updateDeviceStatus:" + String.valueOf(status));
                    onDeviceOffline();
                }
            });

        }else if(status==DeviceStatusEnum.SERVER_ONLINE){
            mDelivery.post(new Runnable() {
                @Override
                public void run() {
                    onDeviceOnline();
                }
            });
        }

    }

    /**
     * Empty hook; updateDeviceStatus does not call it.
     */
    public void onDeviceStatus(DeviceStatusEnum status) {

    }

    /**
     * 1) 更新 状态 给设备列表
     */
    public abstract void onDeviceOnline();
    public abstract void onDeviceOffline();

  /**
     * 2) 更新 其他错误信息 状态 给设备列表
     *
     * @param errorMsg
     */
    public abstract void onDeviceError(String errorMsg);


    /**
     * 更新配置
     *
     * @param result
     */
    public void updateConfig(final String result) {

        // When the flag is set the result is discarded, not queued, so it is not delivered after
        // updates resume.
        if (bStopUpdateView) {//判断是否需要更新
            return;
        }
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                onUpdateConfig(result);
            }
        });
    }

    public abstract void onUpdateConfig(String result);

    public void updateWarm(final String result) {
        if (bStopUpdateView) {//判断是否需要更新
            return;
        }
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                onUpdateWarm(result);
            }
        });
    }

    public abstract void onUpdateWarm(String result);

    public void updateRun(final String result) {
        if (bStopUpdateView) {//判断是否需要更新
            return;
        }
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                onUpdateRun(result);

            }
        });
    }

    public abstract void onUpdateRun(String result);

    /**
     * 无此设备
     *
     * @param errorMsg
     */
    public void onNoThisDeviceError(final String errorMsg) {

        // Posts the message to onDeviceError with no null check and regardless of the stop flag,
        // unlike updateConfig, updateWarm and updateRun.
        mDelivery.post(new Runnable() {
            @Override
            public void run() {

                onDeviceError(errorMsg);
            }
        });

    }





}
