/*
 * Holds the details of one business as plain mutable fields, each with a getter and setter. The
 * fields cover address and area code, average and comment count, a rating, location, phone,
 * images, seller hour strings, service entries and a nested list of comments, plus a block of
 * seller-circle fields. No setter checks or converts its input, and no list is copied on the way
 * in or out.
 */
package com.melmera.mogu.client.module.business.entity;

import java.util.List;

public class BusinessDetailesModel {
    /**
     * Reference fields, lists included, stay null until their setter runs, so callers must check
     * them before use.
     */
    private String address;
    private String areaCode;
    private long average;
    private long commentNumber;
    private int estimate;
    /**
     * Comments arrive embedded in the detail, in the same GoodsComments form that the comment list
     * adapter binds.
     */
    private List<GoodsComments> goodsComments;
    private long id;
    private String image;
    private List<String> images;
    /**
     * Latitude and longitude default to 0.0, so an unset location reads as 0,0 rather than as
     * missing.
     */
    private double latitude;
    private double longitude;
    private String phone;
    private String sellerCirclesAddress;
    private String sellerCirclesArea;
    private String sellerCirclesImg;
    private String sellerCirclesName;
    /**
     * Each seller hour entry is a plain string; the model does not parse or order them.
     */
    private List<String> sellerHour;
    private long sellerId;
    /**
     * These are service entries in the SellerServer form that the seller-service grid adapter
     * binds.
     */
    private List<SellerServer> sellerServer;
    private String title;

    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress() {
        return address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
    public String getAreaCode() {
        return areaCode;
    }

    public long getAverage() {
        return average;
    }

    public void setAverage(long average) {
        this.average = average;
    }

    public long getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(long commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setEstimate(int estimate) {
        this.estimate = estimate;
    }
    public int getEstimate() {
        return estimate;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this model.
     */
    public void setGoodsComments(List<GoodsComments> goodsComments) {
        this.goodsComments = goodsComments;
    }
    /**
     * Returns the stored list itself, so changes made through it change the model.
     */
    public List<GoodsComments> getGoodsComments() {
        return goodsComments;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }
    public String getImage() {
        return image;
    }

    /**
     * Like the other list setters, this keeps the given reference without copying it.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }
    public List<String> getImages() {
        return images;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getPhone() {
        return phone;
    }

    public void setSellerCirclesAddress(String sellerCirclesAddress) {
        this.sellerCirclesAddress = sellerCirclesAddress;
    }
    public String getSellerCirclesAddress() {
        return sellerCirclesAddress;
    }

    public void setSellerCirclesArea(String sellerCirclesArea) {
        this.sellerCirclesArea = sellerCirclesArea;
    }
    public String getSellerCirclesArea() {
        return sellerCirclesArea;
    }

    public void setSellerCirclesImg(String sellerCirclesImg) {
        this.sellerCirclesImg = sellerCirclesImg;
    }
    public String getSellerCirclesImg() {
        return sellerCirclesImg;
    }

    public void setSellerCirclesName(String sellerCirclesName) {
        this.sellerCirclesName = sellerCirclesName;
    }
    public String getSellerCirclesName() {
        return sellerCirclesName;
    }

    public void setSellerHour(List<String> sellerHour) {
        this.sellerHour = sellerHour;
    }
    public List<String> getSellerHour() {
        return sellerHour;
    }

    public long getSellerId() {
        return sellerId;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerServer(List<SellerServer> sellerServer) {
        this.sellerServer = sellerServer;
    }
    public List<SellerServer> getSellerServer() {
        return sellerServer;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

}
