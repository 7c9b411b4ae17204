/*
 * Holds one seller's details: name, address, phone, business hours, score text, a list of image
 * strings and a map position. All fields use plain getters and setters with no checks. Strings and
 * the list stay null when unset, while latitude and longitude fall back to 0.0, which is itself a
 * valid coordinate.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

public class FindSellerDetailResponse {

    private String sellerId;
    private String sellerName;
    private String address;
    private String phone;
    private String businessTime;
    /**
     * The score is kept as display text, not a number, so this class does no arithmetic or range
     * check on it.
     */
    private String scoreText;
    private List<String> imageList;
    /**
     * Being a primitive, it cannot be null; an unset position reads as 0.0, so a missing position
     * cannot be told apart from one at zero.
     */
    private double latitude;
    private double longitude;

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public String getScoreText() {
        return scoreText;
    }

    public void setScoreText(String scoreText) {
        this.scoreText = scoreText;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this object.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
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
}
