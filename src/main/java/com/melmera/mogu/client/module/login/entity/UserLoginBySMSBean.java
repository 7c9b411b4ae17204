/*
 * Request body that carries only a phone number. The presenters' SMS methods send it to register,
 * changePassword and sendLoginSms.
 */
package com.melmera.mogu.client.module.login.entity;

public class UserLoginBySMSBean {

    private String telNumber;

    public String getTelNumber() {
        return telNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }
}
