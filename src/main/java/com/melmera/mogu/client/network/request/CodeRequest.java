/*
 * Takes the phone number at construction and keeps it mutable; the number is stored unchecked,
 * including null or blank values.
 */
package com.melmera.mogu.client.network.request;

/**
 * Asks the server to send an SMS code to telNumber.
 */
public class CodeRequest {

    private String telNumber;

    public CodeRequest(String telNumber) {
        this.telNumber = telNumber;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }
}
