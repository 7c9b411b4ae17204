/*
 * Holds one number string, null until set, with a getter and setter.
 */
package com.melmera.mogu.client.network.request;

public class RequestSearchFriend {

    private String moguNumber;

    public String getMoguNumber() {
        return moguNumber;
    }

    public void setMoguNumber(String moguNumber) {
        this.moguNumber = moguNumber;
    }
}
