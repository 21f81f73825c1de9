/*
 * Gives empty implementations of every abstract callback of OnUpdateBleDataInView, so events
 * posted to the main thread are received and ignored. A subclass can override only the callbacks
 * it needs.
 */
package com.calsalio.device.logic.control.callback;

public class OnUpdateBleDataInViewImpl  extends  OnUpdateBleDataInView{



    /**
     * 1) 更新 设备在线状态
     */
    @Override
    public void onDeviceOnline() {

    }

    @Override
    public void onDeviceOffline() {

    }

    @Override
    public void onDeviceReconnect() {

    }

    @Override
    public void onDeviceOk(String isReady) {

    }

    /**
     * 2) 更新 其他错误信息 状态 给设备列表
     * @param errorMsg
     */
    @Override
    public void onDeviceError(String errorMsg) {

    }

    @Override
    public void onUpdateData(int modeId, byte[] bData) {

    }

    @Override
    public void onUpdateJson(int modeId, String result) {


    }

    @Override
    public void onPowerChange(int power) {

    }
}
