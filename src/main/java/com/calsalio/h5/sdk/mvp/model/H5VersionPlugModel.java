/*
 * Implements the plug version contract by merging device id (the MAC argument), product id,
 * current version, appType "5" and the HTTPVERSION constant into a parameter map for
 * H5_GETLATEST_PATH. It then hands the path and map to the Retrofit API.
 */
package com.calsalio.h5.sdk.mvp.model;

import com.calsalio.basic.base.BaseRetrofit;
import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.h5.sdk.bean.JsDeviceVersionBean;
import com.calsalio.h5.sdk.mvp.api.H5VersionPlugApi;
import com.calsalio.h5.sdk.mvp.contract.H5VersionPlugContract;
import com.calsalio.h5.sdk.utils.H5VersionUtil;

import java.util.Map;

import rx.Observable;

public class H5VersionPlugModel extends BaseRetrofit<H5VersionPlugApi> implements H5VersionPlugContract.Model {

    @Override
    public Observable<ApiResult<JsDeviceVersionBean>> getH5VersionPlug(String productId, String mac, String curVersion) {

        String path = H5VersionUtil.H5_GETLATEST_PATH;
        // Unlike the two H5_GET_PATH models, this chain sets accessToken(true); the other flags
        // match theirs.
        Map<String, String> params = new HetParamsMerge()
                .add("deviceId", mac)
                .add("productId", productId)
                .add("curVersion", curVersion)
                .add("appType", "5")
                .add("version", H5VersionUtil.HTTPVERSION)
                .setPath(path)
                .isHttps(true)
                .sign(false)
                .accessToken(true)
                .timeStamp(true)
                .getParams();
        // The RxSchedulers io_main transformer is composed onto the stream before it is returned.
        return api.getH5VersionPlug(path, params).compose(RxSchedulers.<ApiResult<JsDeviceVersionBean>>io_main());
    }

}
