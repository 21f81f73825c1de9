/*
 * Declares Retrofit endpoints for the business layer and the SDK base layer. Every method except
 * set takes its relative URL as the path argument, which is put into {path} as already encoded, so
 * a value like a/b/c keeps its slashes. Observable methods start their request when subscribed
 * through the RxJava call adapter; Call methods are run by the caller, for example with execute on
 * the current thread.
 */
package com.calsalio.basic.data.api.utils;

import com.calsalio.basic.data.api.token.model.AuthModel;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.StrategyBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import rx.Observable;

/**
 * Description:okhttp开放请求
 */

public interface ApiService {


    /***************************
     *
     *
     *
     * 业务方API ，基于基础层直接开放的API
     *
     */

    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<AuthModel>> login1(@Path(value = "path", encoded = true) String path, @FieldMap() Map<String, String> map);


    /**
     * Sends the same request as login1 but returns a Call, for callers that need the response
     * synchronously.
     */
    @FormUrlEncoded
    @POST("{path}")
    Call<ApiResult<AuthModel>> login(@Path(value = "path", encoded = true) String path, @FieldMap() Map<String, String> params);

    /**
     * Unlike the other form posts, the response is converted straight to AuthModel instead of
     * being wrapped in ApiResult.
     */
    @FormUrlEncoded
    @POST("{path}")
    Observable<AuthModel> post(@Path(value = "path", encoded = true) String path, @FieldMap() Map<String, String> params);


    /**
     * Each part in the list becomes one section of a multipart/form-data body, so files and text
     * fields can be sent together.
     */
    @Multipart
    @POST("{path}")
    Observable<ApiResult<String>> uploadFilesWithParts(@Path(value = "path", encoded = true) String path, @Part List<MultipartBody.Part> partList);


    @FormUrlEncoded
    @POST("{path}")
    Call<ApiResult<AuthModel>> refreshTokenSync(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<AuthModel>> refreshToken(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);


    @GET("{path}")
    Observable<ApiResult> get(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ApiResult<StrategyBean>> addImei(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @GET("{path}")
    Observable<ApiResult<StrategyBean>> getStrategy(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    /**
     * Uses a fixed relative path. The AuthModel is serialized into the request body by the
     * configured converter instead of being sent as form fields.
     */
    @POST("set")
    Observable<Object> set(@Body AuthModel params);


    /********************************
     *
     *
     *
     *
     * *************************************** sdk基础层使用的api  *************************************
     *
     */


    @GET("{path}")
    Observable<ResponseBody> doGet(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);



    /**
     * Raw ResponseBody results leave parsing to the caller, who must also close the body.
     */
    @GET("{path}")
    Call<ResponseBody> doSyncGet(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ResponseBody> doPost(@Path(value = "path", encoded = true) String path, @FieldMap() Map<String, String> params);



    @FormUrlEncoded
    @POST("{path}")
    Call<ResponseBody> doSyncPost(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);




    @GET("{path}")
    Call<ApiResult> getUser(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);





}
