/*
 * Body for listing the comments of one dynamic, keyed by the dynamic id given at construction.
 */
package com.melmera.mogu.client.network.request;

public class FindDynamicCommentRequest {

    private String dynamicId;

    public FindDynamicCommentRequest(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }
}
