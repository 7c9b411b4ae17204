/*
 * Groups the user orders that fall under one seller order: the seller order's id and amount plus a
 * list of UserOrderVoList entries.
 */
package com.melmera.mogu.client.module.huodong.entity;

import java.io.Serializable;
import java.util.List;

public class OrderInfoVoList implements Serializable {
    private int sellerOrderAmount;
    private long sellerOrderId;
    /**
     * Null until set; the getter returns the stored list itself, and serializing this object also
     * writes each element of that list.
     */
    private List<UserOrderVoList> userOrderVoList;

    public void setSellerOrderAmount(int sellerOrderAmount) {
        this.sellerOrderAmount = sellerOrderAmount;
    }

    public int getSellerOrderAmount() {
        return sellerOrderAmount;
    }

    public long getSellerOrderId() {
        return sellerOrderId;
    }

    public void setSellerOrderId(long sellerOrderId) {
        this.sellerOrderId = sellerOrderId;
    }

    public void setUserOrderVoList(List<UserOrderVoList> userOrderVoList) {
        this.userOrderVoList = userOrderVoList;
    }

    public List<UserOrderVoList> getUserOrderVoList() {
        return userOrderVoList;
    }
}
