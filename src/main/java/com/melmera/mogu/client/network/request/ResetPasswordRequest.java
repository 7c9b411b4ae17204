/*
 * Bundles the three values a password reset sends: the phone number, the code received on it and
 * the new password.
 */
package com.melmera.mogu.client.network.request;

/**
 * Forgotten password: the code comes from the sms changePassword call.
 */
public class ResetPasswordRequest {

    private String telNumber;
    private String telCode;
    private String password;

    /**
     * There is no no-argument constructor, so every instance starts with all three fields. The
     * setters can still replace any of them later, null included.
     */
    public ResetPasswordRequest(String telNumber, String telCode, String password) {
        this.telNumber = telNumber;
        this.telCode = telCode;
        this.password = password;
    }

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
