/*
 * Plain holder of one order's number, activity, image, amount, status and creation time, with a
 * getter and a setter per field and no checks.
 */
package com.melmera.mogu.client.module.main_mine.entity;

/**
 * One order of the older order list (findMineOrder); amounts in cents as text.
 */
public class MineOrderListModel {
    private String orderNum;
    private String activityId;
    private String activityName;
    private String image;
    /**
     * The amount is a String, so it must be parsed before any arithmetic, and it may be null when
     * unset.
     */
    private String orderAmount;
    /**
     * This class gives the status values no meaning and accepts any int.
     */
    private int orderStatus;
    /**
     * This is a long, unlike the String createTime of MineOrderListNewModel, so code moving data
     * between the two models must convert it.
     */
    private long createTime;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
