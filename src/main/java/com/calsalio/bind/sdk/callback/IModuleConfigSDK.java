package com.calsalio.bind.sdk.callback;

import android.app.Activity;

import com.calsalio.module.bean.ModuleBean;
import com.calsalio.module.callback.OnModuleConfigListener;
import com.calsalio.module.callback.OnModuleRegisterListener;

/** Network configuration (scan) and binding of a device through its module factory. */
public interface IModuleConfigSDK {
    int getInterval();

    int onModuleBind(ModuleBean moduleBean, OnModuleRegisterListener listener);

    int onModuleScan(Activity activity, ModuleBean moduleBean, OnModuleConfigListener listener);

    void release();

    void stopConfig();
}
