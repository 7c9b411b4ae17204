/*
 * Holds the three strings of the password reset request with no checks. pinCode must carry the
 * same value that passed the earlier check, where the check request named that value telCode.
 */
package com.melmera.mogu.client.module.login.entity;

/**
 * Request body of changePin: the phone, the code changePinCheck accepted, and the new password.
 */
public class UserForgetByPhoneToPasswordBean {

    private String telNumber;
    private String pinCode;
    private String password;

    public String getTelNumber() {
        return telNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
