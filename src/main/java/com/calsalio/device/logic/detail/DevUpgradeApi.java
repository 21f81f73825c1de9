/*
 * Builds and sends the device-detail HTTP requests: room add, delete and list, device info, unbind
 * and unshare, device edits, and the firmware and Wi-Fi upgrade check, confirm, progress and
 * version-report calls. A lazily created singleton hands out the methods. Each one collects its
 * arguments into a fresh HetParamsMerge, sets the path and the https, sign, access-token and
 * timestamp flags, then issues a GET or POST through a new HeTHttpApi against
 * AppGlobalHost.getHost(). A Gson TypeToken carries the generic response type, so the returned
 * Observable emits an ApiResult with the matching payload. Calls share no state beyond the
 * singleton itself.
 */
package com.calsalio.device.logic.detail;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.http.HeTHttpApi;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.detail.bean.FirewareUpdateProgressBean;
import com.calsalio.device.logic.detail.bean.FirmwareUpdateBean;
import com.calsalio.device.logic.detail.bean.RoomBean;
import com.calsalio.device.logic.utils.DeviceBizConfigPath;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class DevUpgradeApi {
    /**
     * Single shared instance, created on the first getInstance call and never reset afterwards.
     */
    private static DevUpgradeApi instance;


    /**
     * Double-checked creation: the first null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each building one.
     */
    public static DevUpgradeApi getInstance() {
        if (instance == null) {
            synchronized (DevUpgradeApi.class) {
                if (instance == null) {
                    instance = new DevUpgradeApi();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DevUpgradeApi() {
    }


    /**
     * Sends a signed GET to the room-add path. TextUtils.isEmpty is true for null or zero length,
     * so a missing roomName or houseId is left out of the parameters rather than sent blank.
     */
    public Observable<ApiResult<String>> addRoom(String roomName, String houseId) {
        String path = DeviceBizConfigPath.DevDetail.DEV_ROOM_ADD;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(roomName)) {
            paramsMerge.add("roomName", roomName);
        }
        if (!TextUtils.isEmpty(houseId)) {
            paramsMerge.add("houseId", houseId);
        }
        HeTHttpApi httpApi = new HeTHttpApi();
        // The anonymous TypeToken subclass keeps the full generic type ApiResult<String>, which a
        // plain class literal would erase, so the response can be parsed into it.
        Type type = new TypeToken<ApiResult<String>>() {
        }.getType();
        // The same path string goes both to the request and to setPath on the parameters; sign is
        // true here, while the firmware check and info queries pass false.
        return httpApi.get(AppGlobalHost.getHost(), path, paramsMerge.setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }

    /**
     * Unsigned GET to the upgrade-check path carrying only deviceId; the payload is parsed as
     * FirmwareUpdateBean.
     */
    public Observable<ApiResult<FirmwareUpdateBean>> checkFirewareVerion(String deviceId) {
        String path = DeviceBizConfigPath.DevDetail.DEV_UPGRADE_CHECK;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(deviceId)) {
            paramsMerge.add("deviceId", deviceId);
        }
        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult<FirmwareUpdateBean>>() {
        }.getType();
        return httpApi.get(AppGlobalHost.getHost(), path, paramsMerge.setPath(path)
                .isHttps(true)
                .sign(false)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }

    /**
     * Confirms against a URL assembled at call time: if getHttpVersionV5x returned, say, "v5x",
     * the path would be "/v5x/app/api/firmware/upgrade/device/confirm". DeviceDetailModel routes
     * its confirmUpdate here.
     */
    public Observable<ApiResult> confirmUpdate(String deviceId, String deviceVersionType, String deviceVersionId) {
        String url = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/firmware/upgrade/device/confirm";
        return confirmUpdate(url,deviceId,deviceVersionType,deviceVersionId);
    }

    /**
     * Same confirm request as confirmUpdate, but sent to the configured DEV_UPGRADE_CONFIRM path
     * instead of the assembled one.
     */
    public Observable<ApiResult> confirmUpdateV1(String deviceId, String deviceVersionType, String deviceVersionId) {
        String url = DeviceBizConfigPath.DevDetail.DEV_UPGRADE_CONFIRM;
        return confirmUpdate(url,deviceId,deviceVersionType,deviceVersionId);
    }

    /**
     * Signed GET to the room-delete path; an empty roomId is dropped, so the request then carries
     * no room identifier at all.
     */
    public Observable<ApiResult<String>> deleteRoom(String roomId) {
        String path = DeviceBizConfigPath.DevDetail.DEV_ROOM_DEL;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(roomId)) {
            paramsMerge.add("roomId", roomId);
        }
        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult<String>>() {
        }.getType();
        return httpApi.get(AppGlobalHost.getHost(), path, paramsMerge.setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }

    /**
     * Unsigned POST to the confirm-success path with deviceId and deviceVersionId, each omitted
     * when null or empty; the response is read as a raw ApiResult with no typed payload.
     */
    public Observable<ApiResult> firewareConfirmSuccess(String deviceId, String deviceVersionId) {
        String path = DeviceBizConfigPath.DevDetail.DEV_UPGRADE_CONFIRM_SUCCESS;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(deviceId)) {
            paramsMerge.add("deviceId", deviceId);
        }
        if (!TextUtils.isEmpty(deviceVersionId)) {
            paramsMerge.add("deviceVersionId", deviceVersionId);
        }
        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult>() {
        }.getType();
        return httpApi.post(AppGlobalHost.getHost(), path, paramsMerge.setPath(path)
                .isHttps(true)
                .sign(false)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }

    /**
     * Unsigned POST to the progress path with deviceId and deviceVersionId; the payload is parsed
     * as FirewareUpdateProgressBean.
     */
    public Observable<ApiResult<FirewareUpdateProgressBean>> firewareUpdateProgress(String deviceId, String deviceVersionId) {
        String path = DeviceBizConfigPath.DevDetail.DEV_UPGRADE_PROGRESS;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(deviceId)) {
            paramsMerge.add("deviceId", deviceId);
        }
        if (!TextUtils.isEmpty(deviceVersionId)) {
            paramsMerge.add("deviceVersionId", deviceVersionId);
        }
        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult<FirewareUpdateProgressBean>>() {
        }.getType();
        return httpApi.post(AppGlobalHost.getHost(), path, paramsMerge.setPath(path)
                .isHttps(true)
                .sign(false)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }

    /**
     * Unsigned GET to the detail path, with the payload parsed as DeviceBean.
     */
    public Observable<ApiResult<DeviceBean>> getDeviceInfo(String deviceId) {
        String path = DeviceBizConfigPath.DevDetail.DEV_DETAIL;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(deviceId)) {
            paramsMerge.add("deviceId", deviceId);
        }
        // version "1.1" and appType "1" are sent on every call, even when deviceId is empty and
        // skipped.
        paramsMerge.add("version", "1.1");
        paramsMerge.add("appType", "1");
        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult<DeviceBean>>() {
        }.getType();
        return httpApi.get(AppGlobalHost.getHost(), path, paramsMerge.setPath(path)
                .isHttps(true)
                .sign(false)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }

    /**
     * Unsigned GET for the rooms; familyId and houseId are each optional, so either, both or
     * neither may be sent, and the payload is a list of RoomBean.
     */
    public Observable<ApiResult<List<RoomBean>>> getRoomList(String familyId,String houseId) {
        String path = DeviceBizConfigPath.DevDetail.DEV_ROOM_LIST;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(familyId)) {
            paramsMerge.add("familyId", familyId);
        }
        if (!TextUtils.isEmpty(houseId)) {
            paramsMerge.add("houseId", houseId);
        }
        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult<List<RoomBean>>>() {
        }.getType();
        return httpApi.get(AppGlobalHost.getHost(), path, paramsMerge.setPath(path)
                .isHttps(true)
                .sign(false)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }


    /**
     * Reports the device's firmware versions with a signed POST to a fixed path rather than a
     * configured one. deviceId, extVersion and otherExtVersion are added without empty checks;
     * totalVersion is the only optional field.
     */
    public Observable<ApiResult<String>> initFirmwareVersion(@NonNull String deviceId, @NonNull String extVersion, @NonNull String otherExtVersion, int productFirmwareVersion, String totalVersion){

        HetParamsMerge paramsMerge = new HetParamsMerge();
        paramsMerge.add("deviceId", deviceId);
        paramsMerge.add("productFirmwareVersion", String.valueOf(productFirmwareVersion));
        // Builds a two-entry JSON array. For extVersion "1.2" and otherExtVersion "3.0",
        // deviceVersions holds an object with firmwareVersionType 1 and extVersion "1.2", then one
        // with firmwareVersionType 0 and extVersion "3.0"; key order inside each object follows
        // HashMap iteration.
        List<Map<String, Object>> numbers = new ArrayList<>();
        Map<String, Object> number1 = new HashMap<>();
        number1.put("firmwareVersionType", 1);
        number1.put("extVersion", extVersion);
        numbers.add(number1);
        Map<String, Object> number2 = new HashMap<>();
        number2.put("firmwareVersionType", 0);
        number2.put("extVersion", otherExtVersion);
        numbers.add(number2);
        paramsMerge.add("deviceVersions",new Gson().toJson(numbers));
        // extVersion is also sent at top level tagged with type "1", repeating the first array
        // entry.
        paramsMerge.add("firmwareVersionType", String.valueOf(1));
        paramsMerge.add("extVersion", extVersion);
        if (!TextUtils.isEmpty(totalVersion)) {
            paramsMerge.add("totalVersion", totalVersion);
        }

        Type type = new TypeToken<ApiResult<String>>() {
        }.getType();
        // The path literal appears twice, once for the request and once for setPath.
        return new HeTHttpApi().post(AppGlobalHost.getHost(), "/v5x/app/api/firmware/upgrade/device/initFirmwareVersion", paramsMerge.setPath("/v5x/app/api/firmware/upgrade/device/initFirmwareVersion")
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }
    /**
     * Signed POST to the unbind path carrying only deviceId; the result has no typed payload.
     */
    public Observable<ApiResult> unbind(String deviceId) {
        String path = DeviceBizConfigPath.DevDetail.DEV_UNBIND;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(deviceId)) {
            paramsMerge.add("deviceId", deviceId);
        }
        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult>() {
        }.getType();
        return httpApi.post(AppGlobalHost.getHost(), path, paramsMerge.setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }

    /**
     * Signed POST to the DeviceControl DEL path rather than a DevDetail one, with deviceId and
     * userId, either omitted when null or empty.
     */
    public Observable<ApiResult> unsharebind(String deviceId, String userId) {
        String path = DeviceBizConfigPath.DeviceControl.DEL;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(deviceId)) {
            paramsMerge.add("deviceId", deviceId);
        }
        if (!TextUtils.isEmpty(userId)) {
            paramsMerge.add("userId", userId);
        }
        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult>() {
        }.getType();
        return httpApi.post(AppGlobalHost.getHost(), path, paramsMerge.setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }

    /**
     * Signed POST to the DEV_UPGRADE path carrying deviceId, deviceName and roomId; each null or
     * empty value is omitted, so passing only roomId sends just that field.
     */
    public Observable<ApiResult> update(String deviceId, String deviceName, String roomId) {
        String path = DeviceBizConfigPath.DevDetail.DEV_UPGRADE;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(deviceId)) {
            paramsMerge.add("deviceId", deviceId);
        }
        if (!TextUtils.isEmpty(deviceName)) {
            paramsMerge.add("deviceName", deviceName);
        }
        if (!TextUtils.isEmpty(roomId)) {
            paramsMerge.add("roomId", roomId);
        }
        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult>() {
        }.getType();
        return httpApi.post(AppGlobalHost.getHost(), path, paramsMerge.setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }

    /**
     * Unsigned GET to the Wi-Fi upgrade check path, parsed into the same FirmwareUpdateBean as
     * checkFirewareVerion.
     */
    public Observable<ApiResult<FirmwareUpdateBean>> upgradeWiFiCheck(String deviceId) {
        String path = DeviceBizConfigPath.DevDetail.DEV_UPGRADE_WIFI_CHECK;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(deviceId)) {
            paramsMerge.add("deviceId", deviceId);
        }
        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult<FirmwareUpdateBean>>() {
        }.getType();
        return httpApi.get(AppGlobalHost.getHost(), path, paramsMerge.setPath(path)
                .isHttps(true)
                .sign(false)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }

    /**
     * Unsigned POST to the Wi-Fi upgrade confirm path with deviceId and deviceVersionId, each
     * omitted when blank.
     */
    public Observable<ApiResult> upgradeWiFiConfirm(String deviceId, String deviceVersionId) {
        String path = DeviceBizConfigPath.DevDetail.DEV_UPGRADE_WIFI_CONFIRM;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(deviceId)) {
            paramsMerge.add("deviceId", deviceId);
        }
        if (!TextUtils.isEmpty(deviceVersionId)) {
            paramsMerge.add("deviceVersionId", deviceVersionId);
        }
        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult>() {
        }.getType();
        return httpApi.post(AppGlobalHost.getHost(), path, paramsMerge.setPath(path)
                .isHttps(true)
                .sign(false)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }

    /**
     * Signed POST to a fixed path with all four values always sent. The ints become decimal
     * strings, so deviceVersionId 12, progress 45 and upgradeStatus 1 go out as "12", "45" and
     * "1"; deviceId has no empty check.
     */
    public Observable<ApiResult<String>> uploadProgress(@NonNull String deviceId,
                                                 int deviceVersionId,
                                                 int progress,
                                                 int upgradeStatus) {
        HetParamsMerge paramsMerge = new HetParamsMerge();
        paramsMerge.add("deviceId", deviceId);
        paramsMerge.add("deviceVersionId", String.valueOf(deviceVersionId));
        paramsMerge.add("progress", String.valueOf(progress));
        paramsMerge.add("upgradeStatus", String.valueOf(upgradeStatus));
        Type type = new TypeToken<ApiResult<String>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), "/v5x/app/api/firmware/upgrade/device/uploadProgress", paramsMerge.setPath("/v5x/app/api/firmware/upgrade/device/uploadProgress")
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams(), type);
    }

    /**
     * Shared body of both public confirm methods; url selects the endpoint and is also the setPath
     * value.
     */
    private Observable<ApiResult> confirmUpdate(@NonNull String url, String deviceId, String deviceVersionType, String deviceVersionId) {

        HetParamsMerge paramsMerge = new HetParamsMerge();
        if (!TextUtils.isEmpty(deviceId)) {
            paramsMerge.add("deviceId", deviceId);
        }

        // deviceVersionType is left out when empty or exactly "0": "0" sends nothing for it, while
        // "2" is sent as is, and "00" is not equal to "0", so it is sent too.
        if (!TextUtils.isEmpty(deviceVersionType) && !"0".equals(deviceVersionType)) {
            paramsMerge.add("deviceVersionType", deviceVersionType);
        }

        if (!TextUtils.isEmpty(deviceVersionId)) {
            paramsMerge.add("deviceVersionId", deviceVersionId);
        }

        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult>() {
        }.getType();
        // Unsigned POST; the builder chain ends in getParams, which yields the map handed to post.
        return httpApi.post(AppGlobalHost.getHost(), url, paramsMerge.setPath(url)
                .isHttps(true)
                .sign(false)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);
    }
}
