/*
 * Abstract factory that takes its network helpers from the shared ModuleApi and passes the real
 * work to subclasses. onModuleConfig stores the listener and activity, takes the UDP socket, UDP
 * SDK and HTTP helpers from a NetWorkApi, and then calls startConfig. onModuleConnect records the
 * register listener and calls connect with a ModuleBean. onDestroy stops UDP on the main thread
 * and calls release.
 */
package com.calsalio.module.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.calsalio.module.api.NetWorkApi;
import com.calsalio.module.api.callback.IHeTHttpApi;
import com.calsalio.module.api.callback.ISocketUdpApi;
import com.calsalio.module.api.callback.IUdpSDK;
import com.calsalio.module.base.BaseModuleFactory;
import com.calsalio.module.base.ModuleApi;
import com.calsalio.module.bean.ModuleBean;
import com.calsalio.module.callback.OnModuleConfigListener;
import com.calsalio.module.callback.OnModuleRegisterListener;
import com.calsalio.log.Logc;

/**
 * <p>描述：蓝牙设备配网基类</p>
 */
public abstract class BleModuleConfigFactory extends BaseModuleFactory {
    public IUdpSDK udpSDK;
    public ISocketUdpApi socketUdpApi;
    public IHeTHttpApi httpApi;
    public OnModuleConfigListener onModuleConfigListener;
    public OnModuleRegisterListener onModuleRegisterListener;
    public Activity activity;
    public ModuleBean moduleBean;

    @Override
    public void onDestroy() {
        // The UDP stop is posted to the main looper, so it runs later on the main thread, while
        // release() below runs at once on the caller's thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (socketUdpApi != null) {
                    socketUdpApi.stopUdp();
                }
            }
        });
        release();
    }

    @Override
    public int onModuleConfig(Activity activity, Object config, OnModuleConfigListener listener) {
        this.onModuleConfigListener = listener;
        this.activity = activity;
        // If moduleApi is unset or is not a NetWorkApi, the three helper fields keep whatever they
        // held before, which is null on a fresh instance.
        if (moduleApi != null && moduleApi instanceof NetWorkApi) {
            NetWorkApi networkApi = (NetWorkApi) moduleApi;
            socketUdpApi = networkApi.getSocketUdp();
            udpSDK = networkApi.getUdpSDK();
            httpApi = (IHeTHttpApi) networkApi.getHttpApi();
            if (httpApi == null) {
                Logc.e("httpApi is null");
            }
        }
        // Returns 1 for a null config and otherwise whatever startConfig returns. A config that is
        // not a ModuleBean still reaches startConfig but leaves moduleBean unchanged.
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
        // Returns 1 for a null config and 2 for a config that is not a ModuleBean, so only a
        // ModuleBean reaches connect.
        if (config != null) {
            if (config instanceof ModuleBean) {
                moduleBean = (ModuleBean) config;
                return connect(moduleBean);
            }
            return 2;
        }
        return 1;
    }

    @Override
    public void onStopConfig() {
        stopConfig();
    }

    public abstract int connect(ModuleBean moduleBean);

    public abstract void onBlePermissionResult(int flag, String msg);
}
