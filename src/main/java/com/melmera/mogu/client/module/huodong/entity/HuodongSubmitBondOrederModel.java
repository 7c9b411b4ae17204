/*
 * Holds the result of submitting a bond order: the activity, seller and user it belongs to, the
 * amount actually paid, and the order's id, number, order time and expiry time. It is Serializable
 * and has only accessors.
 */
package com.melmera.mogu.client.module.huodong.entity;

import java.io.Serializable;

public class HuodongSubmitBondOrederModel implements Serializable {
    private String activityId;      //活动编码
    private long sellerId;          //商家编码
    private long userId;            //用户编码
    /**
     * actualPayAmount is an int, so it holds whole units only and cannot exceed Integer.MAX_VALUE.
     */
    private int actualPayAmount;    //实际支付金额
    private long expireTime;        //过期时间
    private long orderId;           //订单编码
    private String orderNum;        //订单号
    private long orderTime;         //下单时间

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public long getSellerId() {
        return sellerId;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setActualPayAmount(int actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public int getActualPayAmount() {
        return actualPayAmount;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public long getOrderTime() {
        return orderTime;
    }

    /**
     * A second sellerId setter takes an int; Java picks it for int arguments and widens the value
     * into the long field, so both overloads store the same number.
     */
    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }
}
