/*
 * Holds the account-security view of one user: username, phone, email, QQ and WeChat numbers, and
 * whether a password is set. Implementing Serializable lets the whole object go into an Intent
 * extra or Bundle.
 */
package com.melmera.mogu.client.network.response;

import java.io.Serializable;

public class AccountSafeResponse implements Serializable {

    private String username;
    private String phone;
    private String email;
    private String qqNumber;
    private String wechatNumber;
    /**
     * The accessors keep the field's is prefix, giving isIsSetPwd and setIsSetPwd. Primitive
     * boolean, so the flag reads false when it is absent.
     */
    private boolean isSetPwd;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public boolean isIsSetPwd() {
        return isSetPwd;
    }

    public void setIsSetPwd(boolean isSetPwd) {
        this.isSetPwd = isSetPwd;
    }
}
