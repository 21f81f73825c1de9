/*
 * Implements the H5VirtualContract model by building the query parameters for the shared
 * H5_GET_PATH endpoint from the given app sign and appType "5". It then calls the Retrofit API
 * inherited from BaseRetrofit with that path and map.
 */
package com.calsalio.h5.sdk.mvp.model;

import com.calsalio.basic.base.BaseRetrofit;
import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.h5.sdk.bean.H5VirtualBean;
import com.calsalio.h5.sdk.mvp.api.H5VirtualApi;
import com.calsalio.h5.sdk.mvp.contract.H5VirtualContract;
import com.calsalio.h5.sdk.utils.H5VersionUtil;

import java.util.Map;

import rx.Observable;

public class H5VersionModel extends BaseRetrofit<H5VirtualApi> implements H5VirtualContract.Model {
    @Override
    public Observable<ApiResult<H5VirtualBean>> getH5Virtual(String appSign) {
        // The same path also serves the SDK version query, which differs only in appType and
        // response type.
        String path = H5VersionUtil.H5_GET_PATH;
        Map<String, String> params = new HetParamsMerge()
                .add("appSign", appSign)
                .add("appType", "5")
                .setPath(path).isHttps(true)
                .sign(false)
                .accessToken(false)
                .timeStamp(true)
                .getParams();
        return api.getH5Virtual(path, params).compose(RxSchedulers.<ApiResult<H5VirtualBean>>io_main());
    }
}
