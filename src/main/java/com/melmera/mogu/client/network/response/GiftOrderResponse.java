/*
 * Holds one gift purchase record: order number, gift, count, amount, status and purchase time,
 * through plain getters and setters.
 */
package com.melmera.mogu.client.network.response;

/**
 * A gift purchase; status 0 unpaid, 1 paid, 2 closed, 3 cancelled.
 */
public class GiftOrderResponse {

    private String orderNo;
    private String giftName;
    private String giftNumber;
    /**
     * The amount is kept as text, so no rounding or currency arithmetic happens here.
     */
    private String money;
    /**
     * A primitive int, so an unset status reads as 0, the same as unpaid. Codes outside 0 to 3 are
     * not rejected.
     */
    private int status;
    private long buyTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftNumber() {
        return giftNumber;
    }

    public void setGiftNumber(String giftNumber) {
        this.giftNumber = giftNumber;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }
}
