/*
 * Retrofit interface that fetches the latest app version as an RxJava Observable of ApiResult
 * wrapping AppVersionBean, by GET or by POST.
 */
package com.calsalio.version.lib.api;

import com.calsalio.basic.model.ApiResult;
import com.calsalio.version.lib.bean.AppVersionBean;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface AppVersionApi
{

    /**
     * The path is inserted without URL encoding, so slashes in it act as path separators, and the
     * map entries become query parameters, even on the POST variant.
     */
    @GET("{path}")
    Observable<ApiResult<AppVersionBean>> getAppLatestVersionInfo(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);


    @POST("{path}")
    Observable<ApiResult<AppVersionBean>> getAppLatestVersionInfoByPost(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> map);
}
