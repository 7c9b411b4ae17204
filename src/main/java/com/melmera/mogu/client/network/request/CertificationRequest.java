/*
 * Holds the two certification strings exactly as set; neither format nor emptiness is checked
 * here, so validation has to happen before sending.
 */
package com.melmera.mogu.client.network.request;

/**
 * Real-name certification: name and ID card number.
 */
public class CertificationRequest {

    private String name;
    private String idnum;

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
}
