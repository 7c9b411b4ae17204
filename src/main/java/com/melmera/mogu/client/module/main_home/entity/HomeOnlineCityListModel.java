/*
 * Pairs a city's code (in city) with its display name as two independent strings; nothing keeps
 * them consistent, and both stay null until set.
 */
package com.melmera.mogu.client.module.main_home.entity;

/**
 * A city where the service is open; city is its code.
 */
public class HomeOnlineCityListModel {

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
