/*
 * A plain serializable holder with one getter and setter per field. Nothing here validates or
 * links the values, so callers are responsible for setting them consistently before the bean is
 * used.
 */
package com.calsalio.module.bean;

import java.io.Serializable;

/**
 * A device being configured or bound: its product and module (which picks the module factory),
 * type and subtype, where it answers on the LAN (ip, port, MAC, protocol head and version), the
 * router WiFi to give it, and the last packet heard from it (command, data).
 */
public class ModuleBean implements Serializable {

    private int moduleId;
    private int productId;
    private int devType;
    private int devSubType;
    private String devMacAddr;
    private String ip;
    private int port;
    /**
     * The protocol head starts at 0x5A for every new bean, while the other numeric fields start at
     * zero; setProtocolHead replaces it.
     */
    private byte protocolHead = 0x5A;
    private byte protocolVersion;
    /**
     * Command is a short. A value above 32767 that is cast into it wraps to a negative number, and
     * getCommand returns it that way.
     */
    private short command;
    /**
     * Data can hold any object. Default Java serialization of this bean writes data and routerWiFi
     * too, so whatever is stored there must itself be Serializable, or serializing the bean throws
     * NotSerializableException.
     */
    private Object data;
    private WiFiBean routerWiFi;

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getDevSubType() {
        return devSubType;
    }

    public void setDevSubType(int devSubType) {
        this.devSubType = devSubType;
    }

    public String getDevMacAddr() {
        return devMacAddr;
    }

    public void setDevMacAddr(String devMacAddr) {
        this.devMacAddr = devMacAddr;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public byte getProtocolHead() {
        return protocolHead;
    }

    public void setProtocolHead(byte protocolHead) {
        this.protocolHead = protocolHead;
    }

    public byte getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(byte protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public short getCommand() {
        return command;
    }

    public void setCommand(short command) {
        this.command = command;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public WiFiBean getRouterWiFi() {
        return routerWiFi;
    }

    public void setRouterWiFi(WiFiBean routerWiFi) {
        this.routerWiFi = routerWiFi;
    }

    @Override
    public String toString() {
        return "ModuleBean{moduleId=" + moduleId + ", productId=" + productId + ", devType=" + devType
                + ", devSubType=" + devSubType + ", mac=" + devMacAddr + ", " + ip + ":" + port + '}';
    }
}
