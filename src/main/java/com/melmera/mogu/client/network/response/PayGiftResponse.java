/*
 * Holds what a gift payment call returns: the order number, the channel type, and, depending on
 * that channel, either an order string in sign or a nested set of WeChat Pay fields. Only one of
 * the two belongs to a given channelType, so callers must branch on it before reading and must not
 * assume the other is filled.
 */
package com.melmera.mogu.client.network.response;

/**
 * Payment parameters for a gift order: wechatPayInfo for WeChat ("0"), sign (the order string) for
 * Alipay ("1").
 */
public class PayGiftResponse {

    private String orderNo;
    /**
     * Compared as text: "0" selects wechatPayInfo and "1" selects sign, per the class comment.
     */
    private String channelType;
    /**
     * A separate field from WechatPayInfoBean's own sign; this one carries the whole order string
     * for the Alipay channel.
     */
    private String sign;
    private WechatPayInfoBean wechatPayInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public WechatPayInfoBean getWechatPayInfo() {
        return wechatPayInfo;
    }

    public void setWechatPayInfo(WechatPayInfoBean wechatPayInfo) {
        this.wechatPayInfo = wechatPayInfo;
    }

    /**
     * Groups the fields a WeChat Pay request needs, all kept as strings, including timeStamp. None
     * is parsed, checked or rebuilt here.
     */
    public static class WechatPayInfoBean {

        private String appId;
        private String partnerId;
        private String prepayId;
        /**
         * package is a Java keyword, so the field cannot take that name.
         */
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
