/*
 * Serializable holder for one IP-location answer: coordinates, country, province and city names,
 * and the IP they were looked up for. Each field has a plain getter/setter pair with no checks, so
 * any field may be null.
 */
package com.calsalio.h5.sdk.bean;

/**
 * The IP-location lookup's answer.
 */
public class IpLocationBean implements java.io.Serializable {

    /**
     * Coordinates are kept as text, unlike the doubles of UserLocationBean, so a caller that needs
     * numbers must parse them itself.
     */
    private String latitude;
    private String longitude;
    private String countryName;
    private String provinceName;
    private String cityName;
    private String ip;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
