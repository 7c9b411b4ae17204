/*
 * Mutable body whose five string fields are set separately before sending; the comment id, text
 * and author account belong to every reply, while the two answered-reply fields stay null for a
 * direct reply to the comment.
 */
package com.melmera.mogu.client.network.request;

/**
 * A reply under a comment; repliedId and replyAccountId name the reply being answered, if any.
 */
public class InsertCommentReplyRequest {

    private String commentId;
    /**
     * Content is stored as given; trimming and empty checks are left to the caller.
     */
    private String content;
    private String accountId;
    private String repliedId;
    private String replyAccountId;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getRepliedId() {
        return repliedId;
    }

    public void setRepliedId(String repliedId) {
        this.repliedId = repliedId;
    }

    public String getReplyAccountId() {
        return replyAccountId;
    }

    public void setReplyAccountId(String replyAccountId) {
        this.replyAccountId = replyAccountId;
    }
}
