/*
 * Holds one order row as nine private fields with paired getters and setters and no validation. It
 * overlaps MineOrderListModel but carries sellerName in place of activityName, and it adds a total
 * amount and orderTime.
 */
package com.melmera.mogu.client.module.main_mine.entity;

/**
 * One order of the order list (findMineAllOrder): the merchant, amounts in cents as text, the order number and times.
 */
public class MineOrderListNewModel {
    private String orderNum;
    private String activityId;
    private String sellerName;
    private String image;
    /**
     * orderAmount and orderTotalAmount are separate strings and nothing here ties one to the
     * other, so a caller that needs to compare them must parse both.
     */
    private String orderAmount;
    private String orderTotalAmount;
    /**
     * Any int status is stored as given.
     */
    private int orderStatus;
    /**
     * createTime is text while orderTime is a long; the class keeps both and derives neither from
     * the other.
     */
    private String createTime;
    private long orderTime;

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

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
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

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(String orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }
}
