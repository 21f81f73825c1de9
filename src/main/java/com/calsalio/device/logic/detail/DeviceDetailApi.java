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

import v.e_2;

/**
 * Retrofit interface in which every endpoint takes its path at call time. encoded = true keeps the
 * slashes in the path from being percent-encoded, so a full multi-segment path can be passed.
 */
public interface DeviceDetailApi {

    /**
     * GET methods send params in the query string. The POST pairs, such as getDeviceInfoNew, send
     * the same map as form fields.
     */
    @GET("{path}")
    e_2<ApiResult<DeviceBean>> getDeviceInfo(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    e_2<ApiResult<DeviceBean>> getDeviceInfoNew(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    e_2<ApiResult<String>> firewareConfirmSuccess(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    e_2<ApiResult<String>> del(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    e_2<ApiResult<String>> unbind(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    e_2<ApiResult<String>> unbindNew(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    e_2<ApiResult<String>> update(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @GET("{path}")
    e_2<ApiResult<FirmwareUpdateBean>> checkFirewareVerion(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    e_2<ApiResult<FirmwareUpdateBean>> checkFirewareVerionNew(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    e_2<ApiResult<String>> confirmUpdate(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);


    @POST("{path}")
    @FormUrlEncoded
    e_2<ApiResult<FirewareUpdateProgressBean>> firewareUpdateProgress(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    e_2<ApiResult<List<RoomBean>>> getRoomList(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    e_2<ApiResult<String>> addRoom(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @POST("{path}")
    @FormUrlEncoded
    e_2<ApiResult<String>> deleteRoom(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);
}
