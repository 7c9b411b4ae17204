/*
 * Holds the two strings of the code-check request with no format checks, so the phone and code are
 * sent exactly as they were set.
 */
package com.melmera.mogu.client.module.login.entity;

/**
 * Request body of changePinCheck: the phone and the SMS code sent by changePassword.
 */
public class UserForgetByPhoneBean {

    private String telNumber;
    private String telCode;

    public String getTelNumber() {
        return telNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public String getTelCode() {
        return telCode;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }
}
