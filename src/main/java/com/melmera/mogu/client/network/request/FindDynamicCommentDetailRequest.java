/*
 * Body for fetching a single comment's details; the only constructor requires the comment id.
 */
package com.melmera.mogu.client.network.request;

public class FindDynamicCommentDetailRequest {

    private String commentId;

    public FindDynamicCommentDetailRequest(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
