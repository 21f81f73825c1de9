package com.calsalio.basic.data.api.login;

import com.calsalio.basic.data.api.token.model.AuthModel;
import com.calsalio.basic.model.ApiResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import v.e_2;

public interface LoginService {
    @GET("{path}")
    e_2<ApiResult<String>> loginOut(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);


    @FormUrlEncoded
    @POST("{path}")
    e_2<ApiResult<AuthModel>> login(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

}
