/*
 * Mutable, serializable position filled through setters, which LocationBean's constructor copies
 * into the form the page receives.
 */
package com.calsalio.h5.sdk.bean;

/**
 * A position handed to the page's userLocation call.
 */
public class UserLocationBean implements java.io.Serializable {

    /**
     * Primitive doubles default to 0.0, so a bean whose coordinates were never set reads as 0,0
     * rather than as missing; the three strings default to null.
     */
    private double latitude;
    private double longitude;
    private String cityName;
    private String address;
    private String name;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
