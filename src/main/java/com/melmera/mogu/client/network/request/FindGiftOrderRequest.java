/*
 * Holds a system type string supplied at construction or through the setter.
 */
package com.melmera.mogu.client.network.request;

public class FindGiftOrderRequest {

    private String sysType;

    public FindGiftOrderRequest(String sysType) {
        this.sysType = sysType;
    }

    public String getSysType() {
        // A null field reads back as an empty string, while the stored value itself stays null.
        return sysType == null ? "" : sysType;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }
}
