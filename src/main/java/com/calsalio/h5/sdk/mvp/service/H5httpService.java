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

import v.e_2;

/**
 * All paths use encoded = true, so Retrofit inserts slashes in them unescaped and the path acts as
 * a relative URL.
 */
public interface H5httpService {

    @POST("{path}")
    e_2<ApiResult<DeviceBean>> getDeviceInfo(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    @POST("{path}")
    e_2<ApiResult<H5UserBean>> getUserInfo(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);


    @GET("{path}")
    e_2<ApiResult<H5UserBean>> getUserInfoByGet(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);


    /**
     * The "1" variants return the raw body as a String, while the others parse it into ApiResult.
     */
    @GET("{path}")
    e_2<String> relProxyGetHttp1(@Path(value = "path", encoded = true)  String path, @QueryMap Map<String, String> params);

    @GET("{path}")
    e_2<ApiResult<Object>> relProxyGetHttp(@Path(value = "path", encoded = true)  String path, @QueryMap Map<String, String> params);

    @GET("{path}")
    e_2<ApiResult<Object>> absProxyGetHttp(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{path}")
    e_2<ApiResult<Object>> absProxyPostHttp(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{path}")
    e_2<ApiResult<Object>> relProxyPostHttp(@Path(value = "path", encoded = true)  String path, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{path}")
    e_2<String> relProxyPostHttp1(@Path(value = "path", encoded = true)  String path, @FieldMap Map<String, String> params);
}
