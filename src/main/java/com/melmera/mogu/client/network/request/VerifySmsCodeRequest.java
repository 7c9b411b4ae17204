/*
 * Pairs a phone number with the code received by text message, both set through setters after the
 * no-argument constructor.
 */
package com.melmera.mogu.client.network.request;

public class VerifySmsCodeRequest {

    private String telNumber;
    private String code;

    public String getTelNumber() {
        return telNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
