/*
 * Hook called after a bind succeeds, given product id, activity and completion listener.
 */
package com.calsalio.module.api.bind;

import android.app.Activity;

/**
 * 绑定成功之后的拦截器
 */

public interface IBindSucessInterceptor {

    boolean onBindSucessInterceptor(int productid, Activity activity, OnBindInterceptotListaner onBindInterceptotListaner);

}
