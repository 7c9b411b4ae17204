/*
 * Carries a single int payment flag, isPay, which reads 0 until set.
 */
package com.melmera.mogu.client.module.huodong.entity;

public class CommodityTransResultModel {
    private int isPay;

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }
}
