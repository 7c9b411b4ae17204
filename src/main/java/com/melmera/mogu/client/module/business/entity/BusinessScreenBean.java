/*
 * Collects the criteria of a business search as plain mutable fields. They cover area and city
 * codes, category and subcategory ids, keywords, a location, and min/max pairs for a number and
 * for per-person money. No setter checks its input.
 */
package com.melmera.mogu.client.module.business.entity;

public class BusinessScreenBean {
    /**
     * String fields stay null until set, while numeric fields default to 0, so an unset range
     * reads as 0 to 0.
     */
    private String areaCode;
    private long categoryId;
    private String cityCode;
    private String keywords;
    /**
     * The location defaults to 0.0, 0.0 when it is never set.
     */
    private double latitude;
    private double longitude;
    /**
     * Nothing here keeps a minimum at or below its maximum; each value is stored exactly as given.
     */
    private int maxNumber;
    private int maxPerCapitaMoney;
    private int minNumber;
    private int minPerCapitaMoney;
    /**
     * The subcategory is a long id, like categoryId, and is set separately from it.
     */
    private long subCategory;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
    public String getAreaCode() {
        return areaCode;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
    public String getCityCode() {
        return cityCode;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
    public String getKeywords() {
        return keywords;
    }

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

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }
    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxPerCapitaMoney(int maxPerCapitaMoney) {
        this.maxPerCapitaMoney = maxPerCapitaMoney;
    }
    public int getMaxPerCapitaMoney() {
        return maxPerCapitaMoney;
    }

    public void setMinNumber(int minNumber) {
        this.minNumber = minNumber;
    }
    public int getMinNumber() {
        return minNumber;
    }

    public void setMinPerCapitaMoney(int minPerCapitaMoney) {
        this.minPerCapitaMoney = minPerCapitaMoney;
    }
    public int getMinPerCapitaMoney() {
        return minPerCapitaMoney;
    }

    public long getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(long subCategory) {
        this.subCategory = subCategory;
    }

}
