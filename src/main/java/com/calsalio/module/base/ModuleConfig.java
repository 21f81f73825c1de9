/*
 * Abstract module base that holds a shared ModuleApi and declares the start, stop and release of a
 * configuration that takes a T.
 */
package com.calsalio.module.base;

import android.app.Activity;

public abstract class ModuleConfig<T> implements BaseModule {
    /**
     * The subclasses shown read it in onModuleConfig, so it must be set before that call.
     */
    public ModuleApi moduleApi;

    public ModuleApi getModuleApi() {
        return moduleApi;
    }

    public void setModuleApi(ModuleApi moduleApi) {
        this.moduleApi = moduleApi;
    }


    public abstract void release();

    public abstract int startConfig(Activity activity, T arg);

    public abstract void stopConfig();

}
