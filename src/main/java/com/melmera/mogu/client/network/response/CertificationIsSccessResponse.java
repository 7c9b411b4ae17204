/*
 * Carries only the certification status int. A missing status reads as 0, which is outside the
 * listed codes.
 */
package com.melmera.mogu.client.network.response;

/**
 * status 1 under review, 2 certified, 3 refused.
 */
public class CertificationIsSccessResponse {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
