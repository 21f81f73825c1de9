/*
 * Model contract for querying a device plug version by product id, MAC and current version,
 * answered as an Observable ApiResult of JsDeviceVersionBean.
 */
package com.calsalio.h5.sdk.mvp.contract;

import com.calsalio.basic.base.BaseModel;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.h5.sdk.bean.JsDeviceVersionBean;

import rx.Observable;

public interface H5VersionPlugContract {

    interface Model extends BaseModel {
        Observable<ApiResult<JsDeviceVersionBean>> getH5VersionPlug(String productId, String mac, String curVersion);
    }
}
