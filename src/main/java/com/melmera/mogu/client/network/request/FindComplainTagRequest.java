/*
 * Holds one business code string, null until set, with a getter and setter.
 */
package com.melmera.mogu.client.network.request;

public class FindComplainTagRequest {

    private String businessCode;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }
}
