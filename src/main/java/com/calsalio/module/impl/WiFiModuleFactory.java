/*
 * Abstract base for Wi-Fi module factories that also acts as the UDP data listener. onModuleConfig
 * records the listener and activity, takes the UDP socket and HTTP helpers from a NetWorkApi
 * module API, stores a ModuleBean config and calls startConfig. onModuleConnect records the
 * register listener and calls connect. Each piece of UDP data goes to the subclass's
 * isUdpDataFinish, and when a ModuleBean is accepted, its address and protocol fields are copied
 * onto the stored moduleBean.
 */
package com.calsalio.module.impl;

import android.app.Activity;

import com.calsalio.module.api.NetWorkApi;
import com.calsalio.module.api.callback.IHeTHttpApi;
import com.calsalio.module.api.callback.ISocketUdpApi;
import com.calsalio.module.api.callback.OnUdpDataListener;
import com.calsalio.module.base.BaseModuleFactory;
import com.calsalio.module.bean.ModuleBean;
import com.calsalio.module.callback.OnModuleConfigListener;
import com.calsalio.module.callback.OnModuleRegisterListener;
import com.calsalio.log.Logc;

public abstract class WiFiModuleFactory extends BaseModuleFactory implements OnUdpDataListener {

    public ISocketUdpApi socketUdpApi;
    public OnModuleConfigListener onModuleConfigListener;
    public OnModuleRegisterListener onModuleRegisterListener;
    public Activity activity;
    public ModuleBean moduleBean;
    public IHeTHttpApi httpApi;


    /**
     * Decides whether received data is the awaited reply, and onUdpDataRecv copies fields only
     * when it returns true.
     */
    public abstract boolean isUdpDataFinish(Object data);

    @Override
    public int getInterval() {
        return 0;
    }

    @Override
    public void onDestroy() {
        release();
    }

    @Override
    public int onModuleConfig(Activity activity, Object config, OnModuleConfigListener listener) {
        this.onModuleConfigListener = listener;
        this.activity = activity;
        // If moduleApi is unset or is not a NetWorkApi, the helper fields keep whatever they held
        // before.
        if (moduleApi != null && moduleApi instanceof NetWorkApi) {
            NetWorkApi networkApi = (NetWorkApi) moduleApi;
            socketUdpApi = networkApi.getSocketUdp();
            httpApi = (IHeTHttpApi) networkApi.getHttpApi();
            if (httpApi == null) {
                Logc.e("httpApi is null");
            }
        }
        // Returns 1 for a null config. Any non-null config, ModuleBean or not, goes to
        // startConfig, and only a ModuleBean replaces moduleBean.
        if (config != null) {
            if (config instanceof ModuleBean) {
                moduleBean = (ModuleBean) config;
            }
            return startConfig(this.activity, config);
        }
        return 1;
    }

    @Override
    public int onModuleConnect(Object config, OnModuleRegisterListener listener) {
        this.onModuleRegisterListener = listener;
        // Returns 1 for a null config, 2 for a config that is not a ModuleBean, and otherwise the
        // result of connect.
        if (config != null) {
            if (config instanceof ModuleBean) {
                moduleBean = (ModuleBean) config;
                return connect(moduleBean);
            }
            return 2;
        }
        return 1;
    }

    public abstract int connect(Object arg);

    @Override
    public void onStopConfig() {
        stopConfig();
    }

    @Override
    public void onUdpDataRecv(Object data) {
        // isUdpDataFinish runs first and can have effects of its own, such as the discovery
        // callback in SmartLinkModuleFactory.
        if (isUdpDataFinish(data) && data instanceof ModuleBean) {
            ModuleBean tmp = (ModuleBean) data;
            // Skipped when no ModuleBean config has been stored yet.
            if (moduleBean != null) {
                moduleBean.setIp(tmp.getIp());
                moduleBean.setPort(tmp.getPort());
                moduleBean.setDevMacAddr(tmp.getDevMacAddr());
                moduleBean.setProtocolHead(tmp.getProtocolHead());
                moduleBean.setProtocolVersion(tmp.getProtocolVersion());
            }
        }
    }

}
