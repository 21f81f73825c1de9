/*
 * Retrofit declaration for fetching a virtual device's H5 data as an ApiResult of H5VirtualBean.
 */
package com.calsalio.h5.sdk.mvp.api;

import com.calsalio.basic.model.ApiResult;
import com.calsalio.h5.sdk.bean.H5VirtualBean;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 获取虚拟设备的h5
 */

public interface H5VirtualApi {

    /**
     * Because encoded is true, slashes in path stay unescaped; each params entry becomes a query
     * parameter.
     */
    @GET("{path}")
    Observable<ApiResult<H5VirtualBean>> getH5Virtual
            (@Path(value = "path", encoded = true) String path,
             @QueryMap Map<String, String> params);


}
