/*
 * Holds three strings for a newly added comment on a dynamic: mid, the dynamicId it belongs to,
 * and the content. All three have plain getters and setters.
 */
package com.melmera.mogu.client.network.response;

public class InsertDynamicCommentResponse {

    private String mid;
    private String dynamicId;
    private String content;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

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
}
