/*
 * Read-only snapshot of a UserLocationBean, filled once by the constructor and exposing only
 * getters, so its values cannot change afterwards.
 */
package com.calsalio.h5.sdk.bean;

/**
 * The position as the page's userLocationResponse receives it.
 */
public class LocationBean {

    private double latitude;
    private double longitude;
    private String cityName;
    private String address;
    private String name;

    /**
     * Copies the five values at construction, so later changes to the source bean are not seen; a
     * null source throws NullPointerException.
     */
    public LocationBean(UserLocationBean bean) {
        this.latitude = bean.getLatitude();
        this.longitude = bean.getLongitude();
        this.cityName = bean.getCityName();
        this.address = bean.getAddress();
        this.name = bean.getName();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }
}
