/*
 * Entry points that a module factory offers its host: configure, connect, stop configuration,
 * destroy, and an interval value.
 */
package com.calsalio.module.base;

import android.app.Activity;

import com.calsalio.module.callback.OnModuleConfigListener;
import com.calsalio.module.callback.OnModuleRegisterListener;

public interface ModuleFactory extends BaseModule {

    /**
     * 用于设置配置或注册的间隔
     */
    int getInterval();


    /**
     * In the factories shown, this ends in release().
     */
    void onDestroy();

    /**
     * 模块配置入口
     */
    int onModuleConfig(Activity activity, Object config, OnModuleConfigListener listener);

    /**
     * 模块连接入口
     */
    int onModuleConnect(Object config, OnModuleRegisterListener listener);

    void onStopConfig();
}
