/*
 * Carries a single int popup value with a getter and setter, defaulting to 0.
 */
package com.melmera.mogu.client.network.response;

public class DisplaySevenDayResponse {
    private int popup;

    public int getPopup() {
        return popup;
    }

    public void setPopup(int popup) {
        this.popup = popup;
    }
}
