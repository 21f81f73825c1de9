/*
 * Declares Retrofit endpoints for the device-detail and firmware calls, each taking its full
 * relative path at run time instead of fixing it in the annotation. Query calls use @GET with a
 * @QueryMap, the rest use @POST with @FormUrlEncoded and a @FieldMap body, and every method
 * returns an RxJava Observable of ApiResult typed to its payload. DeviceDetailModel names this
 * interface as the type parameter of BaseRetrofit.
 */
package com.calsalio.device.logic.detail;

import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.detail.bean.FirewareUpdateProgressBean;
import com.calsalio.device.logic.detail.bean.FirmwareUpdateBean;
import com.calsalio.device.logic.detail.bean.RoomBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DeviceDetailApi {

    /**
     * Because the path parameter is marked encoded, Retrofit inserts it without escaping, so a
     * path containing slashes keeps them instead of turning them into %2F.
     */
    @GET("{path}")
    Observable<ApiResult<DeviceBean>> getDeviceInfo(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    /**
     * POST counterpart of getDeviceInfo: the same map travels as form fields in the body rather
     * than in the query string.
     */
    @POST("{path}")
    @FormUrlEncoded
    Observable<ApiResult<DeviceBean>> getDeviceInfoNew(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    /**
     * Declares a String payload, whereas DevUpgradeApi reads this call as a raw ApiResult.
     */
    @POST("{path}")
    @FormUrlEncoded
    Observable<ApiResult<String>> firewareConfirmSuccess(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    Observable<ApiResult<String>> del(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    Observable<ApiResult<String>> unbind(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    Observable<ApiResult<String>> unbindNew(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    Observable<ApiResult<String>> update(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    /**
     * GET form of the firmware check; checkFirewareVerionNew below posts the same map as form
     * fields.
     */
    @GET("{path}")
    Observable<ApiResult<FirmwareUpdateBean>> checkFirewareVerion(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    Observable<ApiResult<FirmwareUpdateBean>> checkFirewareVerionNew(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    Observable<ApiResult<String>> confirmUpdate(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);


    @POST("{path}")
    @FormUrlEncoded
    Observable<ApiResult<FirewareUpdateProgressBean>> firewareUpdateProgress(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    /**
     * Room listing is a form POST here, whereas DevUpgradeApi issues it as a GET.
     */
    @POST("{path}")
    @FormUrlEncoded
    Observable<ApiResult<List<RoomBean>>> getRoomList(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    Observable<ApiResult<String>> addRoom(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    Observable<ApiResult<String>> deleteRoom(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);
}
