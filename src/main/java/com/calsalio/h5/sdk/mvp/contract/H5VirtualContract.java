package com.calsalio.h5.sdk.mvp.contract;

import com.calsalio.basic.base.BaseModel;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.h5.sdk.bean.H5VirtualBean;

import v.e_2;

public interface H5VirtualContract {

    interface Model extends BaseModel {
        e_2<ApiResult<H5VirtualBean>> getH5Virtual(String appSign);
    }
}
