/*
 * Carries the single id string an insert returns; it stays null until set.
 */
package com.melmera.mogu.client.network.response;

public class InsertDynamicResponse {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
