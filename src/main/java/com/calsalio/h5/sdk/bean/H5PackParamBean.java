/*
 * A serializable holder for one H5 launch setup: a device, a page URL, a gateway IP, an object for
 * JavaScript to call into, a small-loop flag, a startup parameter and a user id, each read and
 * written through plain getters and setters with no checks.
 */
package com.calsalio.h5.sdk.bean;

import com.calsalio.basic.model.DeviceBean;

import java.io.Serializable;

public class H5PackParamBean implements Serializable {

    /**
     * Holds a Class token, not an instance of that class.
     */
    private Class<?> titleRightClickAct;
    private DeviceBean deviceBean;
    private String h5OpenUrl;
    private String gatewayIp;
    /**
     * Typed Object, so any bridge object is accepted; nothing here checks what it is.
     */
    private Object jsBrdigeInterface;//js调用java接口
    /**
     * Starts true, so a fresh bean reports support until setSupportSmallLoop(false) is called.
     */
    private boolean isSupportSmallLoop = true ;//是否支持小loop应用
    private String startupParam;// H5启动模式的启动参数
    private String userId;// 用户id

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public String getGatewayIp() {
        return gatewayIp;
    }

    public String getH5OpenUrl() {
        return h5OpenUrl;
    }

    public Object getJsBrdigeInterface() {
        return jsBrdigeInterface;
    }

    public String getStartupParam() {
        return startupParam;
    }

    public Class<?> getTitleRightClickAct() {
        return titleRightClickAct;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSupportSmallLoop() {
        return isSupportSmallLoop;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public void setGatewayIp(String gatewayIp) {
        this.gatewayIp = gatewayIp;
    }

    public void setH5OpenUrl(String h5OpenUrl) {
        this.h5OpenUrl = h5OpenUrl;
    }

    public void setJsBrdigeInterface(Object jsBrdigeInterface) {
        this.jsBrdigeInterface = jsBrdigeInterface;
    }

    public void setStartupParam(String startupParam) {
        this.startupParam = startupParam;
    }

    public void setSupportSmallLoop(boolean supportSmallLoop) {
        isSupportSmallLoop = supportSmallLoop;
    }

    public void setTitleRightClickAct(Class<?> titleRightClickAct) {
        this.titleRightClickAct = titleRightClickAct;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Lists only deviceBean, h5OpenUrl, titleRightClickAct and gatewayIp; the bridge object,
        // small-loop flag, startup parameter and user id are left out.
        return "H5PackParamBean{" +
                "deviceBean=" + deviceBean +
                ", h5OpenUrl='" + h5OpenUrl + '\'' +
                ", titleRightClickAct=" + titleRightClickAct +
                ", gatewayIp='" + gatewayIp + '\'' +
                '}';
    }
}
