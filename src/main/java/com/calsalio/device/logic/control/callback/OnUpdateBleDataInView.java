/*
 * Relays Bluetooth device events from any thread to the main thread: each update method wraps a
 * call to the matching abstract callback in a Runnable posted to a Handler bound to the main
 * Looper. A stop flag set through setUpdateViewStatus silences only the data and JSON updates,
 * while status, error, power and ready updates are always posted. Subclasses supply the callbacks.
 */
package com.calsalio.device.logic.control.callback;

import android.os.Handler;
import android.os.Looper;

import com.calsalio.device.logic.control.manager.BleStatusEnum;

public abstract   class OnUpdateBleDataInView {

    private Handler mDelivery;
    private boolean bStopUpdateView;

    public OnUpdateBleDataInView(){
        // Bound to the main Looper rather than the calling thread's, so the object can be created
        // on any thread and callbacks still run on the UI thread.
        mDelivery = new Handler(Looper.getMainLooper());
        bStopUpdateView = false;
    }

    public void setUpdateViewStatus(boolean bStopUpdate){
        bStopUpdateView = bStopUpdate;
    }


    /**
     * 更新状态给设备列表
     *
     * @param bse
     */
    public void updateDeviceStatus(final BleStatusEnum bse) {
        // Only OFFLINE, ONLINE and RECONNECT are dispatched; any other status value, or null, is
        // dropped without a callback.
        if(bse==BleStatusEnum.OFFLINE){
            mDelivery.post(new Runnable() {
                @Override
                public void run() {
                    onDeviceOffline();
                }
            });

        }else if(bse==BleStatusEnum.ONLINE){
            mDelivery.post(new Runnable() {
                @Override
                public void run() {
                    onDeviceOnline();
                }
            });
        }else if(bse==BleStatusEnum.RECONNECT){
            mDelivery.post(new Runnable() {
                @Override
                public void run() {
                    onDeviceReconnect();
                }
            });
        }

    }

    /**
     * 更新异常给给设备列表
     *
     * @param errorMsg
     */
    public void updateDeviceError(final String errorMsg) {
        // A null message is dropped instead of posted.
        if (errorMsg!=null) {//非空判断
            mDelivery.post(new Runnable() {
                @Override
                public void run() {
                    onDeviceError(errorMsg);
                }
            });
        }
    }

    public void updateData(final int modelID, final byte[] bData){
        // While the flag is set the update is discarded, not queued, so it is not delivered later
        // when updates resume.
        if (bStopUpdateView) {//判断是否需要更新
            return;
        }
        // The array reference is posted, not copied, so onUpdateData sees the contents as they are
        // when the Runnable runs.
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                onUpdateData(modelID, bData);
            }
        });
    }

    /**
     * Empty hook that none of the update methods call; a subclass may override it.
     */
    public  void onProtocolReady(String resultJosN){

    }

    public void updateJson(final int modelID, final String resultJosn){
        if (bStopUpdateView) {//判断是否需要更新
            return;
        }
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                onUpdateJson(modelID, resultJosn);
            }
        });
    }

    /**
     * Posted even while the stop flag is set.
     */
    public  void updateDevicePower(final int power){

        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                onPowerChange(power);
            }
        });
    }


    public  void updateDeviceReady(final String isReady){
        // A null value is dropped, so onDeviceOk never receives null from here.
        if (isReady!=null) {//非空判断
            mDelivery.post(new Runnable() {
                @Override
                public void run() {
                    onDeviceOk(isReady);
                }
            });
        }
    }


    /**
     * 更新设备状态
     */
    public abstract void onDeviceOnline();
    public abstract void onDeviceOffline();
    public abstract void onDeviceReconnect();

    public abstract void onDeviceOk(String isReady);


    public abstract void onDeviceError(String errorMsg);


    public abstract void onUpdateData(int modelID, byte[] bData);

    public abstract void onUpdateJson(int modelID, String resultJosn);

    public abstract  void onPowerChange(int power);



}
