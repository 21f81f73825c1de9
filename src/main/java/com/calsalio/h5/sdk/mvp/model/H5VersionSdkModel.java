/*
 * Implements the SDK version contract by building an H5_GET_PATH parameter map from the app sign
 * and appType "6". It passes the map and the path to the Retrofit API.
 */
package com.calsalio.h5.sdk.mvp.model;

import com.calsalio.basic.base.BaseRetrofit;
import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.h5.sdk.bean.JsCommVersionBean;
import com.calsalio.h5.sdk.mvp.api.H5VersionSdkApi;
import com.calsalio.h5.sdk.mvp.contract.H5VersionSdkContract;
import com.calsalio.h5.sdk.utils.H5VersionUtil;

import java.util.Map;

import rx.Observable;

public class H5VersionSdkModel extends BaseRetrofit<H5VersionSdkApi> implements H5VersionSdkContract.Model {

    @Override
    public Observable<ApiResult<JsCommVersionBean>> getH5VersionSdk(String appSign) {
        String path = H5VersionUtil.H5_GET_PATH;
        // Same flags as H5VersionModel (https on, sign and access token off, timestamp on); only
        // appType and the response type differ.
        Map<String, String> params = new HetParamsMerge()
                .add("appSign", appSign)
                .add("appType", "6")
                .setPath(path)
                .isHttps(true)
                .sign(false)
                .accessToken(false)
                .timeStamp(true)
                .getParams();
        // Callers receive the stream after the RxSchedulers io_main transformer has been composed
        // in.
        return api.getH5VersionSdk(path, params).compose(RxSchedulers.<ApiResult<JsCommVersionBean>>io_main());
    }

}
