/*
 * Pairs a city value with its display name; both are strings that stay null until set, and nothing
 * here checks that they agree.
 */
package com.melmera.mogu.client.module.address.entity;

/**
 * A hot city where the service is open.
 */
public class AreaCityOnlineHotModel {

    private String city;
    private String cityName;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
