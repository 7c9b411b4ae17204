/*
 * Plain holder of six strings with getters and setters; every field is null until set.
 */
package com.melmera.mogu.client.entity;

/**
 * Where the home list is asked for: the located point and the chosen city/area, sent whole as "param".
 */
public class HomeDataListBean {

    /**
     * Coordinates are kept as strings and are never parsed or range-checked here, so "abc" is
     * stored as readily as "39.9".
     */
    private String latitude;
    private String longitude;
    private String cityName;
    /**
     * Codes and names are set separately; nothing here checks that cityCode matches cityName, or
     * that the area pair matches.
     */
    private String cityCode;
    private String areaName;
    private String areaCode;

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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
