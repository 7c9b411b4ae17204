/*
 * Body for listing the replies under one comment, identified by the comment id passed to the
 * constructor.
 */
package com.melmera.mogu.client.network.request;

public class FindCommentReplyListRequest {

    private String commentId;

    public FindCommentReplyListRequest(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
