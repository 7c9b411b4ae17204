/*
 * Body for fetching one dynamic's details; the only constructor takes its id, which can be
 * replaced later.
 */
package com.melmera.mogu.client.network.request;

public class FindDynamicDetailRequest {

    private String dynamicId;

    public FindDynamicDetailRequest(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }
}
