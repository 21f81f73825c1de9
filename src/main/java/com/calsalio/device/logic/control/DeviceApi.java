/*
 * Builds and sends the device-control HTTP requests: each method fills a HetParamsMerge with form
 * or query values plus flags for HTTPS, signing, access token and timestamp, then passes the path
 * and the resulting map to the Retrofit DeviceService. Most results are composed with RxSchedulers
 * so callers get them on the transformer's threads. Two static maps hold offline-send status
 * strings per product and per device; setOfflineConfig reads the device map to fill the
 * isOfflineSend field. Callers obtain the shared instance through getApi(), which also rebuilds
 * the Retrofit service before returning it.
 */
package com.calsalio.device.logic.control;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag;
import com.calsalio.basic.data.http.retrofit2.RetrofitManager;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.bean.DeviceAuthUserBean;
import com.calsalio.device.logic.bean.DeviceShareUserBean;
import com.calsalio.device.logic.bean.DigitalBean;
import com.calsalio.device.logic.utils.DeviceBizConfigPath;
import com.calsalio.sdk.LibraryService;

import ble.sdk.model.ApiResponse;

import sdk.library.service.LibraryListenerService;
import sdk.library.service.LibraryBridgeService;
import sdk.library.service.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class DeviceApi {
    /**
     * Lazily created shared instance, guarded by double-checked locking in getApi().
     */
    private static DeviceApi api;
    /**
     * 产品级离线下发配置
     */
    public final static Map<String, String> offlineSendMapProduct = new HashMap<>();
    // map<deviceId, isOfflineSend>
    public final static Map<String, String> offlineSendMapDevice = new HashMap<>();

    /**
     * The null checks around the synchronized block create at most one instance when threads race
     * here; after that the lock is skipped.
     */
    public static DeviceApi getApi() {
        if (api == null) {
            synchronized (DeviceApi.class) {
                if (api == null) {
                    api = new DeviceApi();
                }
            }
        }
        // Runs on every call, not only on creation, so each getApi() call replaces apiService with
        // a freshly created Retrofit proxy.
        api.createapi();
        return api;
    }

    /**
     * Stores the status string as given, replacing any earlier value for the same productId.
     */
    public static void setProductOfflineSend(String productId, String status) {
        offlineSendMapProduct.put(productId, status);
    }

    /**
     * Returns null when no status has been stored for this productId.
     */
    @Nullable
    public static String getProductOfflineSend(String productId) {
        return offlineSendMapProduct.get(productId);
    }

    /**
     * Values stored here are read by both setOfflineConfig overloads and take precedence over
     * their defaults.
     */
    public static void setDeviceOfflineSend(String devId, String status) {
        offlineSendMapDevice.put(devId, status);
    }

    @Nullable
    public static String getDeviceOfflineSend(String devId) {
        return offlineSendMapDevice.get(devId);
    }

    /**
     * Retrofit proxy for DeviceService, reassigned by createapi(); every request method below goes
     * through it.
     */
    private DeviceService apiService;

    /**
     * The OkHttpTag is built from this class's name and handed to RetrofitManager.getRetrofit,
     * which supplies the Retrofit instance.
     */
    private void createapi() {
        apiService = RetrofitManager.getRetrofit(new OkHttpTag(this.getClass().getName())).create(DeviceService.class);
    }

    /**
     * The int type is sent as text, e.g. 2 becomes "2", with appType fixed at "1"; the response
     * body comes back as a plain String rather than an ApiResult.
     */
    public Observable<String> getProtocolListByProductId(String productId, String protocolDate, int type) {

        String path = DeviceBizConfigPath.DeviceControl.GETPROTOCOLLISTBYPRODUCTID;
        HetParamsMerge paramsMerge = new HetParamsMerge().add("productId", productId)
                .add("protocolDate", protocolDate).add("appType", "1").add("type", String.valueOf(type))
                .setPath(path).isHttps(true).sign(false).accessToken(true).timeStamp(true);
        return apiService.getProtocolListByProductId(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Uses the fixed GETUSERBYACCOUNT path unless AppNetDelegate has a config registered under
     * "user/getUserByAccount", in which case that config's path is used instead.
     */
    public Observable<ApiResult<DeviceShareUserBean>> getUserByAccount(String account, String devId) {
        String path = DeviceBizConfigPath.DeviceControl.GETUSERBYACCOUNT;
        AppNetDelegate.ApiConfig userInviteConfig = AppNetDelegate.getApiConfig("user/getUserByAccount");
        if (userInviteConfig != null) {
            path = userInviteConfig.getPath();
        }
        HetParamsMerge paramsMerge = new HetParamsMerge().add("account", account)

        ;
        paramsMerge.setPath(path).isHttps(true).sign(false).accessToken(true).timeStamp(true);
        // deviceId is only sent on the default path; a configured endpoint receives just the
        // account.
        if (userInviteConfig == null) {
            paramsMerge.add("deviceId", devId);
        }
        return apiService.getUserByAccount(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Sends a signed request carrying account and deviceId; the path comes from the
     * "device/auth/invite" config when one exists.
     */
    public Observable<ApiResult<String>> invite(String account, String devId) {
        String path = DeviceBizConfigPath.DeviceControl.INVITE;
        AppNetDelegate.ApiConfig userInviteConfig = AppNetDelegate.getApiConfig("device/auth/invite");
        if (userInviteConfig != null) {
            path = userInviteConfig.getPath();
        }
        HetParamsMerge paramsMerge = new HetParamsMerge().add("account", account)
                .add("deviceId", devId);
        paramsMerge.setPath(path).isHttps(true).sign(true).accessToken(true).timeStamp(true);
        // A GET is used only when a config exists and reports isGet(); signget(true) is set for
        // that branch, and the values travel as query parameters instead of form fields.
        if (userInviteConfig != null && userInviteConfig.isGet()) {
            paramsMerge.signget(true);
            return apiService.inviteByGet(path, paramsMerge.getParams())
                    .compose(RxSchedulers.io_main());
        } else {
            return apiService.invite(path, paramsMerge.getParams())
                    .compose(RxSchedulers.io_main());
        }
    }

    /**
     * Signed form POST to the DEL path.
     */
    public Observable<ApiResult<String>> del(String devId, String userId) {
        String path = DeviceBizConfigPath.DeviceControl.DEL;
        HetParamsMerge paramsMerge = new HetParamsMerge().add("userId", devId)
                .add("deviceId", userId);
        paramsMerge.setPath(path).isHttps(true).sign(true).accessToken(true).timeStamp(true);
        return apiService.del(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Uses the _io_main transformer, which turns the service's ApiResult<List<DeviceBean>> into
     * the bare List<DeviceBean> this method returns.
     */
    public Observable<List<DeviceBean>> getDeviceList() {
        String path = DeviceBizConfigPath.DeviceControl.GETBIND;
        HetParamsMerge paramsMerge = new HetParamsMerge().add("appType", "1")
                .add("version", "1.1");
        paramsMerge.setPath(path).isHttps(true).sign(false).accessToken(true).timeStamp(true);
        return apiService.getDeviceList(path, paramsMerge.getParams())
                .compose(RxSchedulers._io_main());
    }

    /**
     * The path is assembled at call time as "/" + the V5 version segment +
     * "/app/api/product/physicalModel/get", and the int productId is sent as its decimal string.
     */
    public Observable<ApiResponse> getPhysicalModel(int productId) {
        String path = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/product/physicalModel/get";
        HetParamsMerge paramsMerge = new HetParamsMerge()
        ;
        paramsMerge.setPath(path).needAppId(true).isHttps(true).sign(true).accessToken(true).timeStamp(true);
        paramsMerge.add("productId", String.valueOf(productId));
        return apiService.getPhysicalModel(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Unsigned query request with appType "1" and the device id.
     */
    public Observable<ApiResult<DeviceBean>> getDeviceInfo(String devId) {
        String path = DeviceBizConfigPath.DeviceControl.GETDEVICEINFO;
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add("appType", "1").add("deviceId", devId);
        paramsMerge.setPath(path).isHttps(true).sign(false).accessToken(true).timeStamp(true);
        return apiService.getDeviceInfo(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Unlike the other methods, no scheduler transformer is applied, so the subscriber decides
     * which threads the request and result run on.
     */
    public Observable<ApiResult<DeviceBean>> getDeviceInfoByDeviceId(@NonNull String devId) {
        String path = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/device/getDeviceInfo";
        HetParamsMerge paramsMerge = new HetParamsMerge().setPath(path).isHttps(true).sign(true).accessToken(true).timeStamp(true)
                .add("appType", "1").add("deviceId", devId);
        return apiService.getV5DeviceDetail(path, paramsMerge.getParams());
    }

    /**
     * Sends no access token, and the serial number is sent under the key "name"; _io_main turns
     * the service's ApiResult<DigitalBean> into a bare DigitalBean.
     */
    public Observable<DigitalBean> getDeviceConfig(String sn) {
        String path = DeviceBizConfigPath.DeviceControl.GET_DIGITAL_PATH;
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add("name", sn);
        paramsMerge.setPath(path).isHttps(true).signget(false).accessToken(false).timeStamp(true);
        return apiService.getDigitalValue(path, paramsMerge.getParams())
                .compose(RxSchedulers._io_main());
    }

    /**
     * Signed form POST of the config JSON, with the source tag, to the SETCONFIG path.
     */
    public Observable<ApiResult<String>> setConfig(String userId, String source, String json) {
        String path = DeviceBizConfigPath.DeviceControl.SETCONFIG;
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add("deviceId", userId).add("source", source).add("json", json);
        paramsMerge.setPath(path).isHttps(true).sign(true).accessToken(true).timeStamp(true);
        return apiService.setConfig(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Signed form POST to the V5 config/set path, sending only deviceId and json.
     */
    public Observable<ApiResult<String>> setConfigNew(String userId, String source, String json) {
        String path = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/device/config/set";
        HetParamsMerge paramsMerge = new HetParamsMerge().add("deviceId", userId)
                .add("json", json);
        paramsMerge.setPath(path).isHttps(true).sign(true).accessToken(true).timeStamp(true);
        return apiService.setConfigNew(path, paramsMerge.getParams()).compose(RxSchedulers.io_main());
    }

    /**
     * isOfflineSend comes from the device map when an entry exists, else from defaultOnlineSend;
     * e.g. with no entry for "d1" and a default of "1", the request carries isOfflineSend=1.
     */
    public Observable<ApiResult<String>> setOfflineConfig(String userId, String source, String defaultOnlineSend, String json) {
        String path = DeviceBizConfigPath.DeviceControl.SETCONFIG;
        String offlineSendStatus = offlineSendMapDevice.get(userId);
        if (offlineSendStatus == null) {
            //设备级没设置新值，使用传入的默认值
            offlineSendStatus = defaultOnlineSend;
        }
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add("deviceId", userId).add("source", source).add("json", json).add("isOfflineSend", offlineSendStatus);
        paramsMerge.setPath(path).isHttps(true).sign(true).accessToken(true).timeStamp(true);
        return apiService.setConfig(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Same request as the four-argument overload, but when the device map has no entry,
     * isOfflineSend falls back to "0".
     */
    public Observable<ApiResult<String>> setOfflineConfig(String userId, String source, String json) {
        String path = DeviceBizConfigPath.DeviceControl.SETCONFIG;
        String offlineSendStatus = offlineSendMapDevice.get(userId);
        if (offlineSendStatus == null) {
            offlineSendStatus = "0";
        }
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add("deviceId", userId).add("source", source).add("json", json).add("isOfflineSend", offlineSendStatus);
        paramsMerge.setPath(path).isHttps(true).sign(true).accessToken(true).timeStamp(true);
        return apiService.setConfig(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }


    /**
     * Unsigned GET for the device's stored config; the payload is left untyped as Object.
     */
    public Observable<ApiResult<Object>> getConfig(String userId) {
        String path = DeviceBizConfigPath.DeviceControl.GETCONFIG;
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add("deviceId", userId);
        paramsMerge.setPath(path).isHttps(true).sign(false).accessToken(true).timeStamp(true);
        return apiService.getConfig(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Unsigned GET for the device's run data from the GETRUN path.
     */
    public Observable<ApiResult<Object>> getRun(String userId) {
        String path = DeviceBizConfigPath.DeviceControl.GETRUN;
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add("deviceId", userId);
        paramsMerge.setPath(path).isHttps(true).sign(false).accessToken(true).timeStamp(true);
        return apiService.getRun(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Form POST of deviceId to the V5 data/get path, also left untyped as Object.
     */
    public Observable<ApiResult<Object>> getRunNew(String userId) {
        String path = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/device/data/get";
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add("deviceId", userId);
        paramsMerge.setPath(path).isHttps(true).sign(false).accessToken(true).timeStamp(true);
        return apiService.getRunNew(path, paramsMerge.getParams()).compose(RxSchedulers.io_main());
    }

    /**
     * Form POST that sends the second argument under the key "data".
     */
    public Observable<ApiResult<String>> uploadBleData(String devId, String sn) {
        String path = DeviceBizConfigPath.DeviceControl.UPLOADBLEDATA;
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add("deviceId", devId).add("data", sn);
        paramsMerge.setPath(path).isHttps(true).sign(false).accessToken(true).timeStamp(true);
        return apiService.uploadBleData(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }

    public Observable<ApiResult<String>> uploadBleData(String devId, byte[] data, int type) {
        String path = DeviceBizConfigPath.DeviceControl.UPLOADBLEDATA2;
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .addPart("deviceId", devId).addPart("dataType", type + "").addBytes("application/octet-stream", "file", "data", data);
        paramsMerge.accessToken(true).sign(true).timeStamp(true);
        return apiService.uploadBleData(path, paramsMerge.buildParts()).compose(RxSchedulers.io_main());
    }

    /**
     * The request sent is the same signed SETCONFIG POST as the three-argument setConfig.
     */
    public Observable<ApiResult<String>> setConfig(int errCode, String userId, String source, String json) {
        LibraryListenerService libraryListenerService = LibraryService.getService(LibraryListenerService.class);
        if (libraryListenerService != null) {
            libraryListenerService.setResultCallback(new ResultCallback() {
                @Override
                public void onSuccess(String value) {

                }

                @Override
                public void onFaileure(int errCode, Exception e) {

                }
            });
        }
        LibraryService.getService(LibraryBridgeService.class);
        String path = DeviceBizConfigPath.DeviceControl.SETCONFIG;
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add("deviceId", userId).add("source", source).add("json", json);
        paramsMerge.setPath(path).isHttps(true).sign(true).accessToken(true).timeStamp(true);
        return apiService.setConfig(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Expects the untyped payload Gson builds for a JSON array, an ArrayList of LinkedTreeMap
     * objects, and returns the first entry whose "tslType" is "properties" with its "data"
     * re-serialised to JSON; any other shape, or no match, yields null.
     */
    @Nullable
    public static String getRunFromNewApiResult(Object result) {
        if (result instanceof ArrayList) {
            List listResult = (ArrayList) result;
            for (Object object : listResult) {
                if (object instanceof LinkedTreeMap) {
                    LinkedTreeMap linkedTreeMap = (LinkedTreeMap) object;
                    Object tslTypeObject = linkedTreeMap.get("tslType");
                    // Checking for a String before the TextUtils comparison skips entries whose
                    // tslType is missing or not text.
                    if ((tslTypeObject instanceof String) && (TextUtils.equals((CharSequence) tslTypeObject, "properties"))) {
                        Object data = linkedTreeMap.get("data");
                        Gson gson = new Gson();
                        // For [{"tslType":"properties","data":{"power":1}}] this returns
                        // {"power":1}; a missing "data" serialises to "null".
                        String json = gson.toJson(data);
                        return json;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Unsigned GET for the device's error data, returned as an untyped Object.
     */
    public Observable<ApiResult<Object>> getErrorData(String userId) {
        String path = DeviceBizConfigPath.DeviceControl.GETERRORDATA;
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add("deviceId", userId);
        paramsMerge.setPath(path).isHttps(true).sign(false).accessToken(true).timeStamp(true);
        return apiService.getErrorData(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Unsigned form POST that returns the list of users authorised on the device.
     */
    public Observable<ApiResult<List<DeviceAuthUserBean>>> getDeviceAuthUser(String userId) {
        String path = DeviceBizConfigPath.DeviceControl.GETDEVICEAUTHUSER;
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .add("deviceId", userId);
        paramsMerge.setPath(path).isHttps(true).sign(false).accessToken(true).timeStamp(true);
        return apiService.getDeviceAuthUser(path, paramsMerge.getParams())
                .compose(RxSchedulers.io_main());
    }

}
