/*
 * Serializable holder for one entry of an activity's user order list: the ordering user's avatar,
 * nickname, id, order number, amount and order id, plus the grabber's avatar, nickname and id and
 * a payment flag. HuodongDetailsCheckFragment reads these through the getters to decide, entry by
 * entry, whether to fill the current user's own bill panel or hand the entry to the list adapter.
 */
package com.melmera.mogu.client.module.huodong.entity;

import java.io.Serializable;

public class UserOrderVoList implements Serializable {
    private String headImg;
    private String nickName;
    private String orderNum;
    private String robHeadImg;
    private String robNickName;
    private long userId;
    /**
     * The check fragment divides a nonzero amount by 100 for display and shows zero as it is.
     */
    private double userOrderAmount;
    /**
     * Zero means nobody has grabbed the order; any other value is compared with the logged-in
     * user's id to tell whether that user grabbed it.
     */
    private long robId;
    private long userOrderId;
    /**
     * Only 1 is treated as paid by the check fragment; any other value counts as unpaid.
     */
    private int isPay;

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setHeadImg(String headImg){
        this.headImg = headImg;
    }
    public String getHeadImg(){
        return this.headImg;
    }
    public void setNickName(String nickName){
        this.nickName = nickName;
    }
    public String getNickName(){
        return this.nickName;
    }
    public void setOrderNum(String orderNum){
        this.orderNum = orderNum;
    }
    public String getOrderNum(){
        return this.orderNum;
    }
    public void setRobHeadImg(String robHeadImg){
        this.robHeadImg = robHeadImg;
    }
    public String getRobHeadImg(){
        return this.robHeadImg;
    }
    public void setRobNickName(String robNickName){
        this.robNickName = robNickName;
    }
    public String getRobNickName(){
        return this.robNickName;
    }
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public double getUserOrderAmount() {
        return userOrderAmount;
    }

    public void setUserOrderAmount(double userOrderAmount) {
        this.userOrderAmount = userOrderAmount;
    }

    public long getRobId() {
        return robId;
    }

    public void setRobId(long robId) {
        this.robId = robId;
    }

    public long getUserOrderId() {
        return userOrderId;
    }

    public void setUserOrderId(long userOrderId) {
        this.userOrderId = userOrderId;
    }
}
