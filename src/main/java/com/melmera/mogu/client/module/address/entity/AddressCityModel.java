package com.melmera.mogu.client.module.address.entity;

/**
 * A city (and county) chosen as the home page's address: a row of the area table with the pinyin
 * and first letter of its name.
 */
public class AddressCityModel extends AreaCityModel {
}
