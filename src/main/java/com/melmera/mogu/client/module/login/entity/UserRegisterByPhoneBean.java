/*
 * Request body for phone registration, posted through registerForeEnd by the registerByPhone
 * methods of both the login and register presenters. The type starts at 1 and shareCode has a
 * preset value, so a caller that sets only the code and number still sends both fields. telCode
 * and telNumber stay null until they are set.
 */
package com.melmera.mogu.client.module.login.entity;

public class UserRegisterByPhoneBean {
    /**注册类型 */
    private int type = 1;
    /** 验证码 */
    private String telCode;
    /** 电话号码 */
    private String telNumber;
    /** 邀请码 */
    private String shareCode= "";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTelCode() {
        return telCode;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }
}
