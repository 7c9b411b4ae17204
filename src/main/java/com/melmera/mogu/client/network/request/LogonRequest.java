/*
 * Mutable registration body of four strings set one by one: the phone number, the code received
 * for it, a share code and the chosen password.
 */
package com.melmera.mogu.client.network.request;

/**
 * Registration with the code sent by the sms register call.
 */
public class LogonRequest {

    private String telNumber;
    /**
     * Code and number are separate fields with no link between them here, so both must come from
     * the same request flow.
     */
    private String telCode;
    private String shareCode;
    private String password;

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

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
