/*
 * Carries the fields of a payment request for one goods order as plain getters and setters.
 * Nothing is checked or derived, so the caller fills every field before the object is sent. Unset
 * numeric fields stay 0 and unset strings stay null.
 */
package com.melmera.mogu.client.module.huodong.entity;

/**
 * Request to pay a goods order after the bill is split.
 */
public class HuodongGoodsOrderPayBean {
    private long activityId;
    private int appId;
    private int channelId;
    /**
     * Both orderId and orderNum are held, and the class keeps no link between them, so the caller
     * must set them for the same order.
     */
    private long orderId;
    private String orderNum;
    private String productId;
    private String tradeType;
    private long userId;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
