/*
 * Mutable holder for one WeChat profile: six String fields, each with a plain getter and setter,
 * no checks and no defaults, so any field that was never set stays null.
 */
package com.melmera.mogu.client.wxapi;

/**
 * The WeChat user's profile as WeChat's userinfo answer gives it (sex is "1" male, "2" female).
 */
public class WeChatInfoEntity {
    private String openid;
    private String nickname;
    /**
     * Kept as text, so callers compare it with the strings "1" and "2"; WechatUserInfoBean holds
     * the same value as an int.
     */
    private String sex;
    private String headimgurl;
    private String province;
    private String city;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
