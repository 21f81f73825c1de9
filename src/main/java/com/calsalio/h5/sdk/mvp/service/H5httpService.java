/*
 * Retrofit endpoint interface in which every call takes a caller-supplied relative path, inserted
 * unescaped because encoded is true, plus a string map. GET calls and the two plain POST info
 * calls send the map as URL query parameters, while the form-encoded POST calls send it as the
 * request body. Results arrive wrapped in ApiResult, except for the two methods ending in 1, which
 * return the body as a String.
 */
package com.calsalio.h5.sdk.mvp.service;

import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.h5.sdk.bean.H5UserBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface H5httpService {

    @POST("{path}")
    Observable<ApiResult<DeviceBean>> getDeviceInfo(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    @POST("{path}")
    Observable<ApiResult<H5UserBean>> getUserInfo(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);


    @GET("{path}")
    Observable<ApiResult<H5UserBean>> getUserInfoByGet(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);


    @GET("{path}")
    Observable<String> relProxyGetHttp1(@Path(value = "path", encoded = true)  String path, @QueryMap Map<String, String> params);

    @GET("{path}")
    Observable<ApiResult<Object>> relProxyGetHttp(@Path(value = "path", encoded = true)  String path, @QueryMap Map<String, String> params);

    @GET("{path}")
    Observable<ApiResult<Object>> absProxyGetHttp(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<Object>> absProxyPostHttp(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<Object>> relProxyPostHttp(@Path(value = "path", encoded = true)  String path, @FieldMap Map<String, String> params);

    /**
     * Returns the raw response as a String instead of an ApiResult, so the caller must parse it
     * itself.
     */
    @FormUrlEncoded
    @POST("{path}")
    Observable<String> relProxyPostHttp1(@Path(value = "path", encoded = true)  String path, @FieldMap Map<String, String> params);
}
