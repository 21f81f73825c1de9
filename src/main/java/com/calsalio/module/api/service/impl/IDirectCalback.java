/*
 * Generic service that can be registered in ProServiceApi, with one boolean callback that takes a
 * value of type T.
 */
package com.calsalio.module.api.service.impl;

import com.calsalio.module.api.service.base.BaseServiceApi;

/**
 * <p>描述：当前模块定义</p>
 */
public interface IDirectCalback<T> extends BaseServiceApi {

    boolean onDirectInterceptor(T uuid);
}
