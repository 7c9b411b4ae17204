/*
 * Carries a single id string, set after construction through setId.
 */
package com.melmera.mogu.client.network.request;

public class TaskAwardRequest {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
