/*
 * Holds three optional account strings, WeChat number, QQ number and email, each with a plain
 * getter and setter.
 */
package com.melmera.mogu.client.network.request;

/**
 * Third-party account binding body (BindThreeViewModel): one of WeChat, QQ or email is set; the
 * others stay null and are left as they are.
 */
public class ThreeAccountBingRequest {

    /**
     * All three start null. Nothing here stops two of them being set at once, and in that case
     * both stay in the object.
     */
    private String wechatNumber;
    private String qqNumber;
    private String email;

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
