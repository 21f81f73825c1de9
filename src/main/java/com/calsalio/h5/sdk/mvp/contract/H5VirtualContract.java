/*
 * Model contract that fetches an H5VirtualBean for an app sign, wrapped in an Observable
 * ApiResult.
 */
package com.calsalio.h5.sdk.mvp.contract;

import com.calsalio.basic.base.BaseModel;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.h5.sdk.bean.H5VirtualBean;

import rx.Observable;

public interface H5VirtualContract {

    interface Model extends BaseModel {
        Observable<ApiResult<H5VirtualBean>> getH5Virtual(String appSign);
    }
}
