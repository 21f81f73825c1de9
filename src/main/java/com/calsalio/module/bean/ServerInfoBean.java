/*
 * Serializable configuration record with a remote server address and port, a user key, a local
 * server IP, MAC and port, and a product id. Values come in through one of four constructors or
 * the setters and are read back unchanged. Int fields left unset stay 0 and string fields stay
 * null.
 */
package com.calsalio.module.bean;

import java.io.Serializable;

/**
 * 作用：模组（模块，网关，一体化模组，蓝牙模组）和蓝牙 配置时所需信息数据Bean
 */
public class ServerInfoBean  implements Serializable {
    private String serverIp;
    private int serverPort;
    private String userKey;

    private String localServerIp;
    private String localServerMac;
    private int localServePort;

    private int productId;

    public int getLocalServePort() {
        return localServePort;
    }

    public String getLocalServerIp() {
        return localServerIp;
    }

    public String getLocalServerMac() {
        return localServerMac;
    }

    public int getProductId() {
        return productId;
    }

    public String getServerIp() {
        return serverIp;
    }

    public int getServerPort() {
        return serverPort;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setLocalServePort(int localServePort) {
        this.localServePort = localServePort;
    }

    public void setLocalServerIp(String localServerIp) {
        this.localServerIp = localServerIp;
    }

    public void setLocalServerMac(String localServerMac) {
        this.localServerMac = localServerMac;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public ServerInfoBean() {
    }

    /**
     * Covers only serverIp, serverPort and userKey; the local server fields and productId never
     * appear in this text.
     */
    @Override
    public String toString() {
        return "ServerInfoBean{" +
                "serverIp='" + serverIp + '\'' +
                ", serverPort=" + serverPort +
                ", userKey='" + userKey + '\'' +
                '}';
    }

    /**
     * Sets only the remote address, so userKey stays null and productId stays 0.
     */
    public ServerInfoBean(String serverIp, int serverPort) {
        this.serverIp = serverIp;
        this.serverPort = serverPort;
    }

    /**
     * Same as the two-argument form plus the user key, leaving productId at 0.
     */
    public ServerInfoBean(String serverIp, int serverPort, String userKey) {
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        this.userKey = userKey;
    }

    /**
     * Adds productId instead of userKey, so userKey stays null here.
     */
    public ServerInfoBean(String serverIp, int serverPort, int productId) {
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        this.productId = productId;
    }
}
