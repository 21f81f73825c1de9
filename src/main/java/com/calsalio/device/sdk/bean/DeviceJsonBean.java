/*
 * Serializable container for a device's config, run and error JSON strings plus a
 * ProtocolDataModel. The constructors fill different subsets: config and run alone, those two with
 * the model, or all three strings. Any field a constructor skips stays null until its setter runs.
 */
package com.calsalio.device.sdk.bean;

import com.calsalio.udp.wifi.model.ProtocolDataModel;

import java.io.Serializable;

public class DeviceJsonBean  implements Serializable{

    public DeviceJsonBean(){}
    private String configJson;
    private String runJson;
    private String errorJson;
    /**
     * Serializing this bean also serializes the model, so the whole write fails if the model's
     * class is not Serializable.
     */
    private ProtocolDataModel protocolDataModel;

    public String getConfigJson() {
        return configJson;
    }

    public String getErrorJson() {
        return errorJson;
    }

    public ProtocolDataModel getProtocolDataModel() {
        return protocolDataModel;
    }

    public String getRunJson() {
        return runJson;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

    public void setErrorJson(String errorJson) {
        this.errorJson = errorJson;
    }

    public void setProtocolDataModel(ProtocolDataModel protocolDataModel) {
        this.protocolDataModel = protocolDataModel;
    }

    public void setRunJson(String runJson) {
        this.runJson = runJson;
    }

    /**
     * Leaves out protocolDataModel; a null string prints as 'null' inside quotes, for example
     * configJson='null'.
     */
    @Override
    public String toString() {
        return "DeviceJsonBean{" +
                "configJson='" + configJson + '\'' +
                ", runJson='" + runJson + '\'' +
                ", errorJson='" + errorJson + '\'' +
                '}';
    }

    /**
     * errorJson and protocolDataModel stay null.
     */
    public DeviceJsonBean(String configJson, String runJson) {
        this.configJson = configJson;
        this.runJson = runJson;
    }
    /**
     * errorJson stays null.
     */
    public DeviceJsonBean(String configJson, String runJson,ProtocolDataModel protocolDataModel) {
        this.configJson = configJson;
        this.runJson = runJson;
        this.protocolDataModel = protocolDataModel;
    }

    /**
     * protocolDataModel stays null.
     */
    public DeviceJsonBean(String configJson, String runJson, String errorJson) {
        this.configJson = configJson;
        this.runJson = runJson;
        this.errorJson = errorJson;
    }


}
