/*
 * Holds one circle id string, null until set, with a getter and setter.
 */
package com.melmera.mogu.client.network.request;

public class FindDynamicAppListRequest {

    private String circleId;

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }
}
