/*
 * Pairs a phone number with a code string, both set through setters and null until then.
 */
package com.melmera.mogu.client.network.request;

public class UpdateAccountRequest {

    private String phone;
    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
