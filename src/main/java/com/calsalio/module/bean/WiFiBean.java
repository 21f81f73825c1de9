/*
 * Generic serializable Wi-Fi record pairing an SSID and password with an arbitrary payload of type
 * T, filled through the constructors or the setters.
 */
package com.calsalio.module.bean;

import android.net.wifi.ScanResult;

import java.io.Serializable;

/**
 * Camera WIFI Info
 */

public class WiFiBean<T> implements Serializable {
    /**
     * Holds whatever object the caller supplies; that object's own toString output is embedded
     * when this bean is printed.
     */
    private T data;
    private String ssid;
    private String password;


    public T getData() {
        return data;
    }

    public String getPassword() {
        return password;
    }

    public String getSsid() {
        return ssid;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public WiFiBean() {
    }

    public WiFiBean(String ssid) {
        this.ssid = ssid;
    }

    /**
     * Builds its text from ssid, password and data in that order, and a null data prints as null.
     */
    @Override
    public String toString() {
        return "WiFiBean{" +
                "ssid='" + ssid + '\'' +
                ", password='" + password + '\'' +
                ", data=" + data +
                '}';
    }

    public WiFiBean(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }

    public WiFiBean(String ssid, String password, ScanResult scanResult) {
        this.ssid = ssid;
        this.password = password;
    }

    public void setScanResult(ScanResult scanResult) {

    }
}
