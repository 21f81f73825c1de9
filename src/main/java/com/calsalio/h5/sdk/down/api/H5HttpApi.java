/*
 * Builds the two version-check requests for H5 plugins and returns them as Rx Observables of
 * ApiResult. Each request starts from a default path in H5VersionUtil and replaces it with the
 * path from AppNetDelegate's API config when one is registered. It is sent as POST only when that
 * config says so; otherwise the GET parameters are signed and sent as GET to AppGlobalHost.
 */
package com.calsalio.h5.sdk.down.api;

import com.google.gson.reflect.TypeToken;
import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.http.HeTHttpApi;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.h5.sdk.bean.JsCommVersionBean;
import com.calsalio.h5.sdk.bean.JsDeviceVersionBean;
import com.calsalio.h5.sdk.utils.H5VersionUtil;
import com.calsalio.log.Logc;

import java.lang.reflect.Type;

import rx.Observable;

public class H5HttpApi {

    /**
     * H5公共部分更新
     *
     * @param appSign 应用的唯一标识
     */
    public static Observable<ApiResult<JsCommVersionBean>> getCommonZix(String appSign) {

        // Without a registered config the default path is kept, and the request falls to the
        // signed GET branch.
        String path = H5VersionUtil.H5_GET_PATH;
        AppNetDelegate.ApiConfig config=AppNetDelegate.getApiConfig("app/cms/app/upgrade/get");
        if(config!=null){
            path=config.getPath();
        }
        Logc.d("getCommonZix:"+config+", path="+(config!=null?config.getPath():null));
        HetParamsMerge params = new HetParamsMerge()
                .add("appSign", appSign)
                .add("appType", "6")
                .setPath(path).isHttps(true).sign(false).accessToken(true).timeStamp(true)
                .fixConfig(config)
                ;
        // The anonymous TypeToken subclass keeps the full generic type, so the response is parsed
        // into ApiResult of JsCommVersionBean.
        Type type = new TypeToken<ApiResult<JsCommVersionBean>>(){}.getType();

        if(config!=null&&config.isPost()) {
            return new HeTHttpApi().post(AppGlobalHost.getHost(), path, params.getParams(), type );
        }else {
            // signget is turned on only for GET, just before getParams reads the parameters.
            params.signget(true);
            return new HeTHttpApi().get(AppGlobalHost.getHost(), path, params.getParams(), type);
        }
    }


    public static Observable<ApiResult<JsDeviceVersionBean>> getDeviceZix(String productId, String deviceId,
                                                                      String curVersion) {
        String path = H5VersionUtil.H5_GETLATEST_PATH;
        AppNetDelegate.ApiConfig config=AppNetDelegate.getApiConfig("app/cms/app/upgrade/getLatestVersion");
        if(config!=null){
            path=config.getPath();
        }
        // Sends appType 5 rather than the 6 used by getCommonZix. It also sends the device id,
        // product id, current plugin version and the HTTPVERSION constant.
        HetParamsMerge params = new HetParamsMerge()
                .add("deviceId", deviceId)   //设备序列号
                .add("productId", productId)   //PID
                .add("curVersion", curVersion)
                .add("appType", "5")
                .add("version", H5VersionUtil.HTTPVERSION)
                .isHttps(true).sign(false).accessToken(true).timeStamp(true).setPath(path)
                .fixConfig(config)
                ;

        Type type = new TypeToken<ApiResult<JsDeviceVersionBean>>(){}.getType();
        if(config!=null&&config.isPost()) {
            return new HeTHttpApi().post(AppGlobalHost.getHost(), path, params.getParams(), type );
        }else {
            params.signget(true);
            return new HeTHttpApi().get(AppGlobalHost.getHost(), path, params.getParams(), type);
        }
    }

}
