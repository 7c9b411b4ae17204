/*
 * Mutable body for adding a comment to a dynamic, holding its text, optional image URLs and the
 * commenting account.
 */
package com.melmera.mogu.client.network.request;

import java.util.List;

public class InsertDynamicCommentRequest {

    private String dynamicId;
    private String content;
    /**
     * Holds the caller's list reference rather than a copy, so changes to that list before sending
     * show up in the body; it may also be left null.
     */
    private List<String> imgUrlList;
    private String initiatorAccountId;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public String getInitiatorAccountId() {
        return initiatorAccountId;
    }

    public void setInitiatorAccountId(String initiatorAccountId) {
        this.initiatorAccountId = initiatorAccountId;
    }
}
