/*
 * Holds the server-issued payment parameters for one WeChat Pay request. WeChatUtils.pay copies
 * each field one-to-one into the SDK's PayReq on a background thread, so the values must match
 * what the server signed. Each setter returns this so calls can be chained. Every field is a
 * String, timeStamp included, because it is passed through unchanged.
 */
package com.melmera.mogu.client.wxapi;

public class WeChatPayBuilder {
    private String appId;   //应用ID
    private String partnerId;   //商家id
    private String prepayId;    //预支付订单
    private String packageValue;    //扩展字段
    private String nonceStr;    //随机串
    private String timeStamp;   //时间戳
    private String sign;    //签名

    public String getAppId() {
        return appId;
    }

    public WeChatPayBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public WeChatPayBuilder setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public WeChatPayBuilder setPrepayId(String prepayId) {
        this.prepayId = prepayId;
        return this;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public WeChatPayBuilder setPackageValue(String packageValue) {
        this.packageValue = packageValue;
        return this;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public WeChatPayBuilder setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
        return this;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public WeChatPayBuilder setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public String getSign() {
        return sign;
    }

    public WeChatPayBuilder setSign(String sign) {
        this.sign = sign;
        return this;
    }

    /**
     * Returns the same instance without copying; because pay reads the getters on its own thread,
     * changing the builder after calling pay may change what is sent.
     */
    public WeChatPayBuilder build(){
        return this;
    }
}
