/*
 * At application start, registers VersionSDK with LibraryService so it can be obtained as a
 * library service. Nothing is done when the application terminates.
 */
package com.calsalio.version.lib;

import android.app.Application;

import com.calsalio.sdk.ILibraryLifeCycle;
import com.calsalio.sdk.LibraryService;

/**
 * 实现初始化SDK生命周期类
 */
public class VersionLifeCycle implements ILibraryLifeCycle {

    /**
     * 初始化时注册版本服务
     */
    @Override
    public void onCreate(Application application) {
        LibraryService.registerService(VersionSDK.class);
    }

    /**
     * 程序终结时调用
     */
    @Override
    public void onTerminate() {

    }
}
