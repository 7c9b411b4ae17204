/*
 * A plain mutable holder for the nearby search filter: every getter returns exactly what its
 * setter stored, with no checks or conversion. The two nested classes carry min/max bounds and are
 * set as whole objects. A bean never given one returns null for it, while the int and double
 * fields read as zero until set.
 */
package com.melmera.mogu.client.module.main_nearby.entity;

import java.util.List;

/**
 * What the nearby activity list is filtered by: a point and radius (metres), category, area/city, keyword,
 * pay mode, people number range, price range, themes and the user's sex.
 */
public class NearbyRequestBean {

    /**
     * Both coordinates are 0.0 until set, and nothing distinguishes an unset point from a real
     * point at latitude 0 and longitude 0.
     */
    private double latitude;
    private double longitude;
    /**
     * Nothing here checks that the radius is positive. An unset radius reads as 0.
     */
    private int radius;
    private String categoryId;
    private String areaCode;
    private String cityCode;
    private String activityId;
    private String keyword;
    /**
     * payMode and userSex are int codes whose meanings are not defined in this class. An unset
     * code reads as 0, not as "any".
     */
    private int payMode;
    private PeopleNumber peopleNumber;
    private Price price;
    /**
     * Kept by reference: the setter stores the caller's list and the getter hands the same list
     * back, so later changes to that list show up in this request.
     */
    private List<String> themeId;
    private int userSex;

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

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public PeopleNumber getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(PeopleNumber peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public List<String> getThemeId() {
        return themeId;
    }

    public void setThemeId(List<String> themeId) {
        this.themeId = themeId;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    /**
     * Bounds on the number of people. Min and max are not checked against each other, so min
     * greater than max can be stored as is.
     */
    public static class PeopleNumber {

        private int minNumber;
        private int maxNumber;

        public int getMinNumber() {
            return minNumber;
        }

        public void setMinNumber(int minNumber) {
            this.minNumber = minNumber;
        }

        public int getMaxNumber() {
            return maxNumber;
        }

        public void setMaxNumber(int maxNumber) {
            this.maxNumber = maxNumber;
        }
    }

    /**
     * Price bounds as whole ints, both 0 until set. The unit and the rounding of the bounds are
     * not fixed by this class.
     */
    public static class Price {

        private int minPrice;
        private int maxPrice;

        public int getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(int minPrice) {
            this.minPrice = minPrice;
        }

        public int getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
        }
    }
}
