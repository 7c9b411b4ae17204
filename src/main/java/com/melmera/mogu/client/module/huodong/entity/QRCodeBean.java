/*
 * Holds a scanned code as a type number and a data string. The data stays a String even when it
 * names a numeric id, so callers must parse it themselves.
 */
package com.melmera.mogu.client.module.huodong.entity;

/**
 * Content of a scanned code: type 0 user, 1 sign-in, 2 order, 3 dissolve confirmation; data is
 * the id it names.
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
