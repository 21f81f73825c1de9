package com.calsalio.module.impl;

import android.app.Activity;

import com.calsalio.module.api.HeTDevRegisterApi;
import com.calsalio.module.bean.ModuleBean;
import com.calsalio.module.bean.WiFiBean;
import com.calsalio.log.Logc;

/**
 * Wi-Fi factory that receives UDP data while a subclass is given the router SSID and password, and
 * then registers the device it found. startConfig starts UDP with this object as the listener and
 * calls the abstract three-argument startConfig with the ModuleBean's router credentials. Incoming
 * data passes through isUdpDataFinish, which accepts only commands 1 or 1024 from a device whose
 * type and subtype match the configured moduleBean. For such data it copies the device's address
 * details and reports onModuleDiscover. connect builds a HeTDevRegisterApi, which release later
 * frees after stopping UDP and configuration.
 */
public abstract class SmartLinkModuleFactory extends WiFiModuleFactory {
    private HeTDevRegisterApi registerApi;

    /**
     * Returns false when either bean is missing. Otherwise both devType and devSubType must match:
     * for example, 5/2 against a configured 5/2 matches, but 5/3 does not.
     */
    private boolean isDeviceTypeEqual(ModuleBean udpSDKDataBean) {
        if (moduleBean == null) {
            return false;
        }
        if (udpSDKDataBean == null) {
            return false;
        }


        return udpSDKDataBean.getDevType() == moduleBean.getDevType() && udpSDKDataBean.getDevSubType() == moduleBean.getDevSubType();
    }

    @Override
    public int getInterval() {
        return 0;
    }

    @Override
    public boolean isUdpDataFinish(Object data) {
        if (data == null) {
            return false;
        }
        // Data that is not a ModuleBean is ignored and returns false.
        if (data instanceof ModuleBean) {
            ModuleBean tmp = (ModuleBean) data;
            if (isCmd(tmp.getCommand()) == 0) {
                return false;
            }

            if (isDeviceTypeEqual(tmp)) {
                // Copies the address and protocol fields onto the configured bean and keeps its
                // type and router settings. WiFiModuleFactory.onUdpDataRecv then copies the same
                // fields again.
                moduleBean.setIp(tmp.getIp());
                moduleBean.setPort(tmp.getPort());
                moduleBean.setDevMacAddr(tmp.getDevMacAddr());
                moduleBean.setProtocolHead(tmp.getProtocolHead());
                moduleBean.setProtocolVersion(tmp.getProtocolVersion());
                if (onModuleConfigListener != null) {
                    onModuleConfigListener.onModuleDiscover(moduleBean);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void release() {
        // The order is: stop UDP reception, stop the subclass's configuration, then free the
        // registrar if connect ever created one.
        if (socketUdpApi != null) {
            socketUdpApi.stopUdp();
        }
        stopConfig();
        if (registerApi != null) {
            registerApi.release();
        }
    }

    @Override
    public int startConfig(Activity activity, Object config) {
        if (config != null) {
            // UDP is started before the credentials are handed over. When socketUdpApi is missing,
            // configuration still goes ahead with only a log line.
            if (socketUdpApi != null) {
                socketUdpApi.startUdp(this);
            } else {
                Logc.e("socketUdpApi is null");
            }

            if (config instanceof ModuleBean) {
                ModuleBean moduleBean = (ModuleBean) config;
                // If getRouterWiFi returns null, the next call throws, and the catch reports it as
                // state -1.
                WiFiBean wiFiBean = moduleBean.getRouterWiFi();
                try {
                    startConfig(activity, wiFiBean.getSsid(), wiFiBean.getPassword());
                } catch (Exception e) {
                    e.printStackTrace();
                    if (onModuleConfigListener != null) {
                        onModuleConfigListener.onModuleState(-1, e.getMessage());
                    }
                }
                // Returns 0 even when the subclass threw; the failure reaches the listener only as
                // onModuleState(-1, message).
                return 0;
            } else {
                return 2;
            }
        }
        return 1;
    }


    public abstract void startConfig(Activity activity, String ssid, String password) throws Exception;

    @Override
    public int connect(Object config) {
        if (config != null) {
            if (config instanceof ModuleBean) {
                ModuleBean moduleBean = (ModuleBean) config;
                // Each connect creates a new registrar and replaces any earlier reference held in
                // registerApi.
                registerApi = new HeTDevRegisterApi(onModuleRegisterListener, httpApi, socketUdpApi);
                return registerApi.startRegister(moduleBean);
            }
            return 2;
        }
        return 1;
    }

    @Override
    public int isCmd(short command) {
        // Returns 1 for command 1 or 1024 and 0 for anything else: for example, 1024 gives 1 and 2
        // gives 0.
        return command == 1 || command == 1024 ? 1 : 0;
    }


}
