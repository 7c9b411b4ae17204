/*
 * The two constructors choose the query: the empty one leaves parentId null, the other sets it,
 * and neither checks for a blank id.
 */
package com.melmera.mogu.client.network.request;

/**
 * Without parentId the top-level categories are listed, with it their sub-categories.
 */
public class FindCategoryListRequest {

    private String parentId;

    public FindCategoryListRequest() {
    }

    public FindCategoryListRequest(String parentId) {
        this.parentId = parentId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
