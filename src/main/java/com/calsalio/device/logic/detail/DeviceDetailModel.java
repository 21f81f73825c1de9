/*
 * Supplies the device-detail Model by forwarding each call unchanged to the shared DevUpgradeApi
 * singleton and returning its Observable. It extends BaseRetrofit parameterized with
 * DeviceDetailApi, but every method here goes through DevUpgradeApi, where parameter building,
 * signing and the choice of GET or POST all happen.
 */
package com.calsalio.device.logic.detail;

import com.calsalio.basic.base.BaseRetrofit;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.detail.bean.FirewareUpdateProgressBean;
import com.calsalio.device.logic.detail.bean.FirmwareUpdateBean;
import com.calsalio.device.logic.detail.bean.RoomBean;

import java.util.List;

import rx.Observable;

public class DeviceDetailModel extends BaseRetrofit<DeviceDetailApi> implements DeviceDetailContract.Model{

    /**
     * Nothing is cached here: each call fetches the singleton, which builds a new HeTHttpApi
     * request, so two calls yield two independent Observables.
     */
    @Override
    public Observable<ApiResult<DeviceBean>> getDeviceInfo(String deviceId) {
      return DevUpgradeApi.getInstance().getDeviceInfo(deviceId);
    }

    @Override
    public Observable<ApiResult> unbind(String deviceId) {
        return DevUpgradeApi.getInstance().unbind(deviceId);
    }

    /**
     * Goes to the DeviceControl DEL path, the only call in this class outside the DevDetail paths.
     */
    @Override
    public Observable<ApiResult> unsharebind(String deviceId, String userId) {
        return DevUpgradeApi.getInstance().unsharebind(deviceId,userId);
    }

    @Override
    public Observable<ApiResult> update(String deviceId, String deviceName, String roomId) {
        return DevUpgradeApi.getInstance().update(deviceId, deviceName, roomId);
    }

    @Override
    public Observable<ApiResult<FirmwareUpdateBean>> upgradeWiFiCheck(String deviceId) {
        return DevUpgradeApi.getInstance().upgradeWiFiCheck(deviceId);
    }

    @Override
    public Observable<ApiResult> upgradeWiFiConfirm(String deviceId, String deviceVersionId) {
        return DevUpgradeApi.getInstance().upgradeWiFiConfirm(deviceId,deviceVersionId);
    }

    @Override
    public Observable<ApiResult<FirmwareUpdateBean>> checkFirewareVerion(String deviceId) {
        return DevUpgradeApi.getInstance().checkFirewareVerion(deviceId);
    }

    /**
     * Uses the confirm method that assembles its URL from getHttpVersionV5x, not confirmUpdateV1;
     * deviceModel lands in the deviceId field.
     */
    @Override
    public Observable<ApiResult> confirmUpdate(String deviceModel, String deviceVersionType, String deviceVersionId) {
        return DevUpgradeApi.getInstance().confirmUpdate(deviceModel,deviceVersionType,deviceVersionId);
    }

    @Override
    public Observable<ApiResult> firewareConfirmSuccess(String deviceId, String deviceVersionId) {
        return DevUpgradeApi.getInstance().firewareConfirmSuccess(deviceId,deviceVersionId);
    }

    @Override
    public Observable<ApiResult<FirewareUpdateProgressBean>> firewareUpdateProgress(String deviceId, String deviceVersionId) {
        return DevUpgradeApi.getInstance().firewareUpdateProgress(deviceId,deviceVersionId);
    }

    /**
     * Either id may be null or empty; DevUpgradeApi then leaves it out of the request.
     */
    @Override
    public Observable<ApiResult<List<RoomBean>>> getRoomList(String familyId,String houseId) {
        return DevUpgradeApi.getInstance().getRoomList(familyId,houseId);
    }

    @Override
    public Observable<ApiResult<String>> addRoom(String roomName, String houseId) {
        return DevUpgradeApi.getInstance().addRoom(roomName,houseId);
    }

    @Override
    public Observable<ApiResult<String>> deleteRoom(String roomId) {
        return DevUpgradeApi.getInstance().deleteRoom(roomId);
    }
}
