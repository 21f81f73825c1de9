/*
 * Declares the Retrofit endpoints that DeviceApi calls, each taking the full relative URL path
 * substituted into "{path}" plus the parameter map from HetParamsMerge. @GET methods send the map
 * as a query string, @FormUrlEncoded @POST methods send it as form fields, and the @Multipart
 * uploadBleData sends a list of parts. Nearly every path is marked encoded, so slashes in it reach
 * the URL unchanged. Responses are RxJava Observables, mostly wrapped in ApiResult.
 */
package com.calsalio.device.logic.control;

import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.bean.DeviceAuthUserBean;
import com.calsalio.device.logic.bean.DeviceShareUserBean;
import com.calsalio.device.logic.bean.DigitalBean;

import java.util.List;
import java.util.Map;

import ble.sdk.model.ApiResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import okhttp3.MultipartBody;

import rx.Observable;

public interface DeviceService {
    // list
    @GET("{path}")
    Observable<ApiResult<List<DeviceBean>>> getDeviceList(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);

    /**
     * Query-string variant that DeviceApi.getDeviceInfo uses for the GETDEVICEINFO path.
     */
    @GET("{path}")
    Observable<ApiResult<DeviceBean>> getDeviceInfo(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);


    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<DeviceBean>> getV5DeviceDetail(@Path("path") String path, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<String>> invite(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> map);

    /**
     * Counterpart of invite for endpoints configured as GET; the same map travels as query
     * parameters.
     */
    @GET("{path}")
    Observable<ApiResult<String>> inviteByGet(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<DeviceShareUserBean>> getUserByAccount(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> map);

    /**
     * Returns the BLE SDK's ApiResponse rather than ApiResult.
     */
    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResponse> getPhysicalModel(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<String>> del(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<String>> setConfig(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> map);

    @GET("{path}")
    Observable<ApiResult<DigitalBean>> getDigitalValue(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<String>> setConfigNew(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> map);


    @GET("{path}")
    Observable<ApiResult<Object>> getConfig(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);

    @GET("{path}")
    Observable<ApiResult<Object>> getRun(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<Object>> getRunNew(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> map);

    /**
     * Form overload of uploadBleData; Retrofit picks between this and the multipart overload by
     * the second parameter's type.
     */
    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<String>> uploadBleData(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> map);

    @Multipart
    @POST("{path}")
    Observable<ApiResult<String>> uploadBleData(@Path(value = "path", encoded = true) String path, @Part List<MultipartBody.Part> part);

    /**
     * The body comes back as a raw String, so no ApiResult unwrapping happens here.
     */
    @FormUrlEncoded
    @POST("{path}")
    Observable<String> getProtocolListByProductId(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> map);

    @GET("{path}")
    Observable<ApiResult<Object>> getErrorData(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<List<DeviceAuthUserBean>>> getDeviceAuthUser(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> map);
}
