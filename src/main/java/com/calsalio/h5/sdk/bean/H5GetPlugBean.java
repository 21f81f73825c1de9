/*
 * Mutable carrier filled field by field through setters and read back through getters. Unset ints
 * read as 0 and unset objects as null, so a reader cannot tell an unset status or progess from a
 * real 0. Java serialization of it also writes jsDeviceVersionBean, which must itself be
 * serializable when set.
 */
package com.calsalio.h5.sdk.bean;

/**
 * Progress of getting a device plug-in: status, progress, error id and message, the page path, the server version.
 */
public class H5GetPlugBean implements java.io.Serializable {

    private int status;
    private int progess;
    private int errId;
    private String errMsg;
    private String h5PlugPath;
    private JsDeviceVersionBean jsDeviceVersionBean;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgess() {
        return progess;
    }

    public void setProgess(int progess) {
        this.progess = progess;
    }

    public int getErrId() {
        return errId;
    }

    public void setErrId(int errId) {
        this.errId = errId;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getH5PlugPath() {
        return h5PlugPath;
    }

    public void setH5PlugPath(String h5PlugPath) {
        this.h5PlugPath = h5PlugPath;
    }

    public JsDeviceVersionBean getJsDeviceVersionBean() {
        return jsDeviceVersionBean;
    }

    public void setJsDeviceVersionBean(JsDeviceVersionBean jsDeviceVersionBean) {
        this.jsDeviceVersionBean = jsDeviceVersionBean;
    }
}
