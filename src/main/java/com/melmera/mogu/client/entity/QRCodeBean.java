/*
 * Two-field holder for a QR code's content: type is an int that reads 0 until set, and data is a
 * string that stays null until set.
 */
package com.melmera.mogu.client.entity;

/**
 * Content of one of the app's QR codes: type 0 user, 1 sign-in, 3 activity; data is the id.
 */
public class QRCodeBean {

    private int type;
    private String data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
