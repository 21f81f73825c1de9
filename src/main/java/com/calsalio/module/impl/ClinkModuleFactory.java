/*
 * Abstract factory fixed to ModuleBean arguments that maps the ModuleFactory and ModuleConfig
 * calls onto its own abstract onModule* hooks. onModuleConfig looks up the QR-scan and permission
 * services from ModuleApiService, takes the UDP socket and HTTP helpers from a NetWorkApi, and
 * then starts configuration through startConfig, which forwards to onModuleStartConfig. Connect
 * goes to onModuleStartRegiter, stop goes to onModuleStopConfig, and both onDestroy and release go
 * to onModuleDestroy. The module id it reports is whatever getClinkModuleId returns.
 */
package com.calsalio.module.impl;

import android.app.Activity;

import com.calsalio.module.api.ModuleApiService;
import com.calsalio.module.api.NetWorkApi;
import com.calsalio.module.api.callback.IHeTHttpApi;
import com.calsalio.module.api.callback.ISocketUdpApi;
import com.calsalio.module.api.permission.IPermissionApi;
import com.calsalio.module.api.qr.IQrScanApi;
import com.calsalio.module.base.BaseModuleFactory;
import com.calsalio.module.base.ModuleApi;
import com.calsalio.module.bean.ModuleBean;
import com.calsalio.module.callback.OnModuleConfigListener;
import com.calsalio.module.callback.OnModuleRegisterListener;
import com.calsalio.log.Logc;

public abstract class ClinkModuleFactory extends BaseModuleFactory<ModuleBean> {
    public ISocketUdpApi socketUdpApi;
    public IHeTHttpApi httpApi;
    public OnModuleConfigListener onModuleConfigListener;
    public OnModuleRegisterListener onModuleRegisterListener;
    public Activity activity;
    public ModuleBean moduleBean;

    public IQrScanApi qrScanApi;
    public IPermissionApi permissionApi;

    /**
     * 真实的id
     */
    public abstract int getClinkModuleId();

    @Override
    public int getModuleId() {
        return getClinkModuleId();
    }

    @Override
    public void onDestroy() {
        release();
    }

    @Override
    public int onModuleConfig(Activity activity, Object config, OnModuleConfigListener listener) {
        // These services are looked up again on every onModuleConfig call, before anything else,
        // so subclasses can use them from onModuleStartConfig.
        qrScanApi = ModuleApiService.getInstance(IQrScanApi.class);
        permissionApi = ModuleApiService.getInstance(IPermissionApi.class);
        this.onModuleConfigListener = listener;
        this.activity = activity;
        if (moduleApi != null && moduleApi instanceof NetWorkApi) {
            NetWorkApi networkApi = (NetWorkApi) moduleApi;
            socketUdpApi = networkApi.getSocketUdp();
            httpApi = (IHeTHttpApi) networkApi.getHttpApi();
            if (httpApi == null) {
                Logc.e("httpApi is null");
            }
        }
        // Unlike the Wi-Fi and BLE bases, a config that is not a ModuleBean returns 1, the same as
        // null, and never reaches startConfig.
        if (config != null && config instanceof ModuleBean) {
            moduleBean = (ModuleBean) config;
            return startConfig(this.activity, (ModuleBean) config);
        }
        return 1;
    }

    @Override
    public int getInterval() {
        return 0;
    }

    @Override
    public int onModuleConnect(Object config, OnModuleRegisterListener listener) {
        this.onModuleRegisterListener = listener;
        if (config != null) {
            if (config instanceof ModuleBean) {
                moduleBean = (ModuleBean) config;
                // Returns 1 for a null config, 2 for a config that is not a ModuleBean, and
                // otherwise the subclass's registration result.
                return onModuleStartRegiter(moduleBean);
            }
            return 2;
        }
        return 1;
    }

    @Override
    public void onStopConfig() {
        stopConfig();
    }

    @Override
    public void release() {
        onModuleDestroy();
    }

    @Override
    public void stopConfig() {
        onModuleStopConfig();
    }

    @Override
    public int startConfig(Activity activity, ModuleBean arg) {
        return onModuleStartConfig(activity, arg);
    }

    public abstract int onModuleStartConfig(Activity activity, ModuleBean moduleBean);

    public abstract void onModuleStopConfig();

    public abstract void onModuleDestroy();

    public abstract int onModuleStartRegiter(ModuleBean moduleBean);

}
