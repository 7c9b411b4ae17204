/*
 * Mutable payment body for buying a gift: trade type, gift id, quantity and payment channel, all
 * strings that are set one by one.
 */
package com.melmera.mogu.client.network.request;

/**
 * channelType "0" pays by WeChat, "1" by Alipay.
 */
public class GiftPayRequest {

    private String tradeType;
    private String giftId;
    /**
     * The quantity is a string, so a numeric count must be converted to text before it is set, and
     * no range check is made here.
     */
    private String number;
    private String channelType;

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }
}
