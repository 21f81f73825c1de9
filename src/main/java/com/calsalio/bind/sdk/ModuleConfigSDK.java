/*
 * Finds the module factory for a ModuleBean and forwards configuration, binding, interval, stop
 * and release calls to it. The lookup tries the product id through ProductIdManager first, then
 * the module id through BindModuleManager. The factory is kept in a field, so later calls act on
 * whatever the last lookup found. A factory that is also a ModuleConfig is given a new NetWorkApi
 * before use.
 */
package com.calsalio.bind.sdk;

import android.app.Activity;

import com.calsalio.bind.api.http.SampleHeTHttpApi;
import com.calsalio.bind.api.udp.SocketUdpApi;
import com.calsalio.bind.api.udp.UdpSdk;
import com.calsalio.bind.sdk.callback.IModuleConfigSDK;
import com.calsalio.module.BindModuleManager;
import com.calsalio.module.ProductIdManager;
import com.calsalio.module.api.NetWorkApi;
import com.calsalio.module.base.ModuleConfig;
import com.calsalio.module.base.ModuleFactory;
import com.calsalio.module.bean.ModuleBean;
import com.calsalio.module.callback.OnModuleConfigListener;
import com.calsalio.module.callback.OnModuleRegisterListener;
import com.calsalio.log.Logc;

/**
 * ModuleConfig管理类
 */
public class ModuleConfigSDK implements IModuleConfigSDK {


    /**
     * Null until a lookup succeeds; until then getInterval returns 0, and release and stopConfig
     * do nothing.
     */
    private ModuleFactory moduleFactory;

    /**
     * create module according to productId or moduleId
     *
     * @param module
     */
    private int createModule(ModuleBean module) {
        // The lookup runs only when no factory is cached, so binding reuses the factory from an
        // earlier scan even if this bean names another module.
        if (moduleFactory == null) {
            getFactory(module);
        }
        if (moduleFactory != null) {
            if (moduleFactory instanceof ModuleConfig) {
                ((ModuleConfig) moduleFactory).setModuleApi(new NetWorkApi(new SocketUdpApi(), new SampleHeTHttpApi(), new UdpSdk()));
            }
            return 0;
        }
        Logc.e("uu.>>>>>>no found module,moduleId is " + module.getModuleId());
        return 3;
    }

    private void getFactory(ModuleBean module) {
        // The field is overwritten on every call, and is null when both lookups fail.
        ModuleFactory temp = (ModuleFactory) ProductIdManager.getInstance().getModule(module.getProductId());
        if (temp != null) {
            moduleFactory = temp;
        } else {
            moduleFactory = (ModuleFactory) BindModuleManager.getInstance().getModule(module.getModuleId());
        }

    }

    /**
     * <p>
     * operation:
     * <br>
     * Function:获取扫描或者绑定之间的时间间隔
     */
    @Override
    public int getInterval() {
        if (moduleFactory != null) {
            return moduleFactory.getInterval();
        }
        return 0;
    }

    /**
     * <p>
     * operation:onModuleBind
     * <br>
     * 请求进入设备绑定
     *
     * @param mModuleBean
     */
    @Override
    public int onModuleBind(ModuleBean mModuleBean, OnModuleRegisterListener mOnModuleBindListener) {
        // Return codes: 0 success, 3 no module found, 2 null bean, 1 no factory. A null bean is
        // reported as 2 before any lookup.
        if (mModuleBean == null) {
            return 2;
        }
        int i = createModule(mModuleBean);
        if (i == 3) {
            return i;
        }
        if (moduleFactory != null) {
            if (mModuleBean != null) {
                return moduleFactory.onModuleConnect(mModuleBean, mOnModuleBindListener);
            }
            return 2;
        }
        return 1;
    }

    /**
     * <p>
     * operation:onModuleScan
     * <br>
     * 请求进入联网配置，设备配网接口(开启扫描)
     *
     * @param mModuleBean
     */
    @Override
    public int onModuleScan(Activity act, ModuleBean mModuleBean, OnModuleConfigListener mOnModuleConfigListener) {
        if (mModuleBean != null) {
            // Unlike onModuleBind, this always repeats the lookup. It returns 1 for a null bean, 3
            // when no factory matches, and otherwise the factory's own result.
            getFactory(mModuleBean);
            if (moduleFactory != null) {
                if(moduleFactory instanceof  ModuleConfig){
                    ((ModuleConfig) moduleFactory).setModuleApi(new NetWorkApi(new SocketUdpApi(), new SampleHeTHttpApi(), new UdpSdk()));
                }
                return moduleFactory.onModuleConfig(act, mModuleBean, mOnModuleConfigListener);
            }
            Logc.e("uu.>>>>>>no found module,moduleId is " + mModuleBean.getModuleId());
            return 3;
        }
        return 1;
    }

    @Override
    public void release() {
        if (moduleFactory != null) {
            moduleFactory.onDestroy();
        }
    }

    @Override
    public void stopConfig() {
        if (moduleFactory != null) {
            moduleFactory.onStopConfig();
        }
    }
}
