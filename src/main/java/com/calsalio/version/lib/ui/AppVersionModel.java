/*
 * Requests the latest version record for an app as an RxJava Observable delivered through
 * RxSchedulers.io_main. The path is built from the HTTP version by default, but a registered
 * ApiConfig for the same endpoint replaces it and also chooses between POST and GET. The
 * parameters always carry appSign and appType "1", with signing, access token and timestamp
 * switched on.
 */
package com.calsalio.version.lib.ui;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.base.BaseRetrofit;
import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.version.lib.api.AppVersionApi;
import com.calsalio.version.lib.bean.AppVersionBean;

import rx.Observable;

public class AppVersionModel extends BaseRetrofit<AppVersionApi> {

    /**
     * 获取app最新版本信息
     *
     * @param appSign 应用code
     */
    public Observable<ApiResult<AppVersionBean>> getAppLatestVersionInfo(String appSign) {

        String pathUrl = "/" + AppDelegate.getHttpVersion() + "/app/cms/app/upgrade/get";

        // 获取接口配置实体
        AppNetDelegate.ApiConfig apiConfig = AppNetDelegate.getApiConfig("app/cms/app/upgrade/get");

        if (apiConfig != null) {
            pathUrl = apiConfig.getPath();
        }

        HetParamsMerge merge = new HetParamsMerge().add("appSign", appSign)
                .add("appType", "1").setPath(pathUrl).
                        isHttps(true).sign(true).accessToken(true).timeStamp(true);

        // Without a config the request falls to the GET branch, which also turns on signget for
        // the parameters.
        if (apiConfig != null && apiConfig.isPost()) {
            return api.getAppLatestVersionInfoByPost(pathUrl, merge.getParams()).compose(RxSchedulers.<ApiResult<AppVersionBean>>io_main());
        } else {
            merge.signget(true);
            return api.getAppLatestVersionInfo(pathUrl, merge.getParams()).compose(RxSchedulers.<ApiResult<AppVersionBean>>io_main());
        }
    }
}
