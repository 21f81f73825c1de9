/*
 * Interface for an interceptor: it is set up with a DevArgsBean, returns a DevGuideArgsBean, and
 * decides on a WiFiInputParamBean with a callback.
 */
package com.calsalio.module.api.interceptor;

public interface IWiFiInputActivityInterceptor {
    void init(DevArgsBean devArgsBean);
    DevGuideArgsBean getArgs();
    boolean onInterceptor(WiFiInputParamBean param, OnWiFiInoutActivityCallback callback);
}
