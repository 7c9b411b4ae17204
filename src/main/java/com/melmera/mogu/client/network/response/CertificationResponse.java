/*
 * Holds the certified name, ID number and status code, each set through a setter.
 */
package com.melmera.mogu.client.network.response;

/**
 * The caller's real-name certification; status 0 none, 1 under review, 2 certified, 3 refused.
 */
public class CertificationResponse {

    private String name;
    private String idnum;
    /**
     * Primitive int, so an absent status reads 0, the same as "none".
     */
    private int status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdnum() {
        return idnum;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
