/*
 * Model contract for fetching the common SDK package version for an app sign, answered as an
 * Observable ApiResult of JsCommVersionBean.
 */
package com.calsalio.h5.sdk.mvp.contract;

import com.calsalio.basic.base.BaseModel;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.h5.sdk.bean.JsCommVersionBean;

import rx.Observable;

public interface H5VersionSdkContract {
    interface Model extends BaseModel {
        Observable<ApiResult<JsCommVersionBean>> getH5VersionSdk(String appSign);
    }
}
