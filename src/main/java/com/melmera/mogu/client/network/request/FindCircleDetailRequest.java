/*
 * Body for fetching one circle's details, keyed by a circle id given at construction.
 */
package com.melmera.mogu.client.network.request;

public class FindCircleDetailRequest {

    private String circleId;

    public FindCircleDetailRequest(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }
}
