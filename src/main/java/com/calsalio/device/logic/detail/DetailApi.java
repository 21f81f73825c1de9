/*
 * Builds the signed HTTP requests for device detail, firmware upgrade, binding and room features
 * and returns them as Rx Observables. Each method builds a path from a version prefix and a fixed
 * endpoint. It then passes that path and the request fields through a HetParamsMerge chain that
 * sets path, HTTPS, signing, access-token and timestamp options. The URL and the resulting
 * parameter map go to the Retrofit service, and a scheduler transformer is composed onto the
 * result. The service object is rebuilt on every getApi call, while the two prefix fields are read
 * only once, when the shared instance is constructed.
 */
package com.calsalio.device.logic.detail;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag;
import com.calsalio.basic.data.http.retrofit2.RetrofitManager;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.detail.bean.FirewareUpdateProgressBean;
import com.calsalio.device.logic.detail.bean.FirmwareUpdateBean;
import com.calsalio.device.logic.detail.bean.RoomBean;

import java.util.List;

import rx.Observable;

public class DetailApi {

    /**
     * Retrofit proxy for DeviceDetailApi; it is assigned only in createapi, so callers must obtain
     * the instance through getApi before any request method runs.
     */
    private DeviceDetailApi apiService;  //请求接口
    private static DetailApi api;

    /**
     * Captured at construction; because the instance is shared, later changes to the delegate's
     * version are not seen by paths built from this field.
     */
    public String apiPrefixDevice = AppNetDelegate.getHttpVersion();  //设备相关接口前缀
    /**
     * Falls back to AppDelegate's version when AppNetDelegate has no user prefix set.
     */
    public String userApiPrefix = AppNetDelegate.httpPrefixUser == null ? AppDelegate.getHttpVersion() : AppNetDelegate.httpPrefixUser;


    //获取接口的对象
    public static DetailApi getApi() {
        if (api == null) {
            synchronized (DetailApi.class) {
                if (api == null) {
                    api = new DetailApi();
                }
            }
        }

        // Runs on every call, not only on first creation, so each call creates a new service from
        // RetrofitManager.
        api.createapi();
        return api;
    }

    private void createapi() {
        // The OkHttpTag carries this class's name.
        apiService = RetrofitManager.getRetrofit(new OkHttpTag(getClass().getName())).create(DeviceDetailApi.class);
    }

    public Observable<FirmwareUpdateBean> checkFirewareVerionNew(String deviceId) {
        // V5x path; if the prefix were v5 this would be
        // "/v5/app/api/firmware/upgrade/device/check".
        String url = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/firmware/upgrade/device/check";
        return apiService.checkFirewareVerionNew(url, new HetParamsMerge().add("deviceId", deviceId)
                .setPath(url)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams())
                .compose(RxSchedulers._io_main());
    }


    /**
     * 再使用确认并返回固件更新结果
     *
     * @param deviceId
     * @param deviceVerType 固件类型
     * @param deviceVerId   固件id
     * @return
     */
    public Observable<ApiResult> confirmUpdate(String deviceId, String deviceVerType, String deviceVerId) {
        String url = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/firmware/upgrade/device/confirm";
        // Reuses the service's checkFirewareVerion endpoint with the confirm URL, and composes
        // io_main rather than the _io_main used by most other methods here.
        return apiService.checkFirewareVerion(url, new HetParamsMerge().add("deviceId", deviceId)
                .add("deviceVersionType", deviceVerType)
                .add("deviceVersionId", deviceVerId)
                .setPath(url)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams())
                .compose(RxSchedulers.io_main());
    }

    public Observable<ApiResult> confirmUpdateV1(String deviceId, String deviceVerType, String deviceVerId) {
        // Older confirm path built from AppDelegate.getHttpVersion instead of the apiPrefixDevice
        // field.
        String url = "/" + AppDelegate.getHttpVersion() + "/device/upgrade/confirm";
        return apiService.checkFirewareVerion(url, new HetParamsMerge().add("deviceId", deviceId)
                .add("deviceVersionType", deviceVerType)
                .add("deviceVersionId", deviceVerId)
                .setPath(url)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams())
                .compose(RxSchedulers.io_main());
    }

    public Observable<DeviceBean> getDeviceInfoNew(String deviceId) {
        String url = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/device/getDeviceInfo";
        // Sends appType 1 and turns signing off, unlike most requests in this class.
        return apiService.getDeviceInfoNew(url, new HetParamsMerge().add("deviceId", deviceId).add("appType", "1").setPath(url).isHttps(true).sign(false).accessToken(true).timeStamp(true).getParams()).compose(RxSchedulers._io_main());
    }


    public Observable<String> unsharebind(String deviceId, String operUid) {

        String url = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/device/auth/del";
        // A non-null device prefix replaces the V5x path entirely, giving
        // "/<prefix>/device/auth/del"; the user being removed is sent as userId.
        if(AppNetDelegate.httpPrefixDevice!=null){
            url="/"+AppNetDelegate.httpPrefixDevice+"/device/auth/del";
        }
        return apiService.del(url, new HetParamsMerge().add("deviceId", deviceId).add("userId", operUid).setPath(url).isHttps(true).sign(true).accessToken(true).timeStamp(true).getParams()).compose(RxSchedulers._io_main());
    }


    /**
     * 修改设备信息
     *
     * @param deviceBean 设备
     * @param deviceName 设备名称
     * @param roomId     房间id
     * @return
     */
    public Observable<String> update(@NonNull DeviceBean deviceBean, String deviceName, String roomId) {
        //V5x接口
        if (deviceBean.getProductFlag() == 1) {
            // Product flag 1 selects the V5x endpoint, and any other value uses the prefix-based
            // one; only the device id is taken from the bean.
            return updateV5x(deviceBean.getDeviceId(), deviceName, roomId);
        }

        return update(deviceBean.getDeviceId(), deviceName, roomId);
    }

    public Observable<String> updateV5x(String deviceId, String deviceName, String roomId) {
        // The v5x segment is fixed here rather than read from getHttpVersionV5x.
        final String url = "/v5x/app/api/device/update";

        HetParamsMerge hetParamsMerge = new HetParamsMerge().add("deviceId", deviceId).setPath(url).isHttps(true).sign(true).accessToken(true).timeStamp(true);

        // A null name or room is left out of the request, so only the fields being changed are
        // sent; an empty string is still sent.
        if (deviceName != null)
            hetParamsMerge.add("deviceName", deviceName);
        if (roomId != null)
            hetParamsMerge.add("roomId", roomId);
        return apiService.update(url, hetParamsMerge.getParams()).compose(RxSchedulers._io_main());
    }


    public Observable<String> update(String deviceId, String deviceName, String roomId) {
        // Same parameter rules as updateV5x, but the path comes from apiPrefixDevice, for example
        // "/v1/device/update" when the prefix is v1.
        final String url = "/" + apiPrefixDevice + "/device/update";
        HetParamsMerge hetParamsMerge = new HetParamsMerge().add("deviceId", deviceId).setPath(url).isHttps(true).sign(true).accessToken(true).timeStamp(true);
        if (deviceName != null)
            hetParamsMerge.add("deviceName", deviceName);
        if (roomId != null)
            hetParamsMerge.add("roomId", roomId);
        return apiService.update(url, hetParamsMerge.getParams()).compose(RxSchedulers._io_main());
    }

    /**
     * 获取设备信息
     *
     * @param deviceId
     * @return
     */
    public Observable<DeviceBean> getDeviceInfo(String deviceId) {
        final String url = "/" + apiPrefixDevice + "/device/getDeviceInfo";
        // Adds version 1.1 and appType 1, and signs with signget instead of sign.
        return apiService.getDeviceInfo(url, new HetParamsMerge().add("deviceId", deviceId).add("version", "1.1").add("appType", "1").setPath(url).isHttps(true).signget(true).accessToken(true).timeStamp(true).getParams()).compose(RxSchedulers._io_main());
    }

    /**
     * 检查设备升级信息
     *
     * @param deviceId
     * @return
     */
    public Observable<FirmwareUpdateBean> checkFirewareVerion(String deviceId) {
        final String url = "/" + apiPrefixDevice + "/device/upgrade/check";
        return apiService.checkFirewareVerion(url, new HetParamsMerge().add("deviceId", deviceId)
                .setPath(url)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams())
                .compose(RxSchedulers._io_main());
    }

    /**
     * 检查设备升级信息
     *
     * @param deviceId
     * @param version
     * @return
     */
    public Observable<FirmwareUpdateBean> checkFirewareVerion(String deviceId, String version) {
        // Same path as the one-argument overload, with the version added as an extra field.
        final String url = "/" + apiPrefixDevice + "/device/upgrade/check";
        return apiService.checkFirewareVerion(url, new HetParamsMerge().add("deviceId", deviceId)
                .add("version", version)
                .setPath(url)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams())
                .compose(RxSchedulers._io_main());
    }


    /**
     * 确认升级成功
     *
     * @param deviceId
     * @param deviceVerId
     * @return
     */
    public Observable<String> firewareConfirmSuccess(String deviceId, String deviceVerId) {
        // Sends the id of the firmware version being confirmed alongside the device id.
        final String url = "/" + apiPrefixDevice + "/device/upgrade/confirmSuccess";
        return apiService.firewareConfirmSuccess(url, new HetParamsMerge().add("deviceId", deviceId)
                .add("deviceVersionId", deviceVerId)
                .setPath(url)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams())
                .compose(RxSchedulers._io_main());
    }


    /**
     * 获取设备固件升级进度
     *
     * @param deviceId
     * @param deviceVerType 固件类型
     * @return
     */
    public Observable<FirewareUpdateProgressBean> firewareUpdateProgress(String deviceId, String deviceVerType) {
        // Progress query keyed by device id and deviceVersionType.
        final String url = "/" + apiPrefixDevice + "/device/upgrade/progress";
        return apiService.firewareUpdateProgress(url, new HetParamsMerge().add("deviceId", deviceId)
                .add("deviceVersionType", deviceVerType)
                .setPath(url)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams())
                .compose(RxSchedulers._io_main());
    }


    /**
     * 解绑
     *
     * @param deviceId
     * @return
     */
    public Observable<String> unbind(String deviceId) {
        // Prefix-based unbind; unbindNew is the V5x counterpart.
        final String url = "/" + apiPrefixDevice + "/device/unbind";
        return apiService.unbind(url, new HetParamsMerge().add("deviceId", deviceId)
                .setPath(url)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams())
                .compose(RxSchedulers._io_main());
    }


    /**
     * 解绑V5X
     *
     * @param deviceId
     * @return
     */
    public Observable<String> unbindNew(String deviceId) {
        // V5x unbind path, built from getHttpVersionV5x at call time rather than from a stored
        // field.
        final String url = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/device/unbind";
        return apiService.unbindNew(url, new HetParamsMerge().add("deviceId", deviceId)
                .setPath(url)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams())
                .compose(RxSchedulers._io_main());
    }


    /**
     * 添加房间
     *
     * @param roomName
     * @param houseId
     * @return
     */
    public Observable<String> addRoom(String roomName, String houseId) {
        // Room paths use the user prefix rather than the device prefix.
        final String url = "/" + userApiPrefix + "/user/room/add";

        HetParamsMerge hetParamsMerge = new HetParamsMerge();
        // Unlike update, empty values as well as null ones are left out here.
        if (!TextUtils.isEmpty(roomName))
            hetParamsMerge.add("roomName", roomName);
        if (!TextUtils.isEmpty(houseId))
            hetParamsMerge.add("houseId", houseId);

        return apiService.addRoom(url, hetParamsMerge
                .setPath(url)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams())
                .compose(RxSchedulers._io_main());
    }

    /**
     * 删除房间
     *
     * @param roomId
     * @return
     */
    public Observable<String> deleteRoom(String roomId) {
        final String url = "/" + userApiPrefix + "/user/room/delete";

        HetParamsMerge hetParamsMerge = new HetParamsMerge();
        // With an empty roomId the request carries only the standard options.
        if (!TextUtils.isEmpty(roomId))
            hetParamsMerge.add("roomId", roomId);

        return apiService.deleteRoom(url, hetParamsMerge
                .setPath(url)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams())
                .compose(RxSchedulers._io_main());
    }


    /**
     * 获取房间列表
     *
     * @param familyId
     * @param houseId
     * @return
     */
    public Observable<List<RoomBean>> getRoomList(String familyId, String houseId) {
        final String url = "/" + userApiPrefix + "/user/room/list";

        // Both filters are optional; with neither set, the request carries only the standard
        // options.
        HetParamsMerge hetParamsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(familyId))
            hetParamsMerge.add("familyId", familyId);
        if (!TextUtils.isEmpty(houseId))
            hetParamsMerge.add("houseId", houseId);

        // Sent unsigned, like getDeviceInfoNew.
        return apiService.getRoomList(url, hetParamsMerge
                .setPath(url)
                .isHttps(true)
                .sign(false)
                .accessToken(true)
                .timeStamp(true).getParams())
                .compose(RxSchedulers._io_main());
    }
}
