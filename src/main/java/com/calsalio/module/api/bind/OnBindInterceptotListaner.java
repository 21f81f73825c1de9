package com.calsalio.module.api.bind;

/***
 * 拦截完成监听
 */
public interface OnBindInterceptotListaner {

    /**
     * 信息拦截返回
     * @param json
     */
    void onComplete(String json);
}
