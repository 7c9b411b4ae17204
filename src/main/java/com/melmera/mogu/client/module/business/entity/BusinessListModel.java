/*
 * Plain data holder with no logic of its own. Each getter returns what its setter stored, and
 * every field keeps Java's default (null, 0 or 0L) until it is set, so createTime stays 0 for any
 * row not filled from the collection list.
 */
package com.melmera.mogu.client.module.business.entity;

/**
 * One goods row of a merchant list: picture, name, address, distance in metres, per-capita
 * price in cents (as text) and score times ten; in the collection list also when it was collected.
 */
public class BusinessListModel {
    private String id;    //商品编码
    private String name;    //商品名称
    private String image;    //图片地址
    private String address;    //地址
    /**
     * Kept in metres as a float, so any conversion for display is left to the caller; for example,
     * 1500 would read as 1.5 km.
     */
    private float distance;    //距离(米)
    /**
     * Stored as text rather than a number, so a caller must parse it before dividing by 100; for
     * example, "2550" gives 25.50.
     */
    private String average;    //人均消费(分)
    /**
     * For example, 45 stands for a score of 4.5.
     */
    private int estimate;    //评分(乘以10)
    private long createTime;    //收藏时间(收藏列表)

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public int getEstimate() {
        return estimate;
    }

    public void setEstimate(int estimate) {
        this.estimate = estimate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
