/*
 * A plain response bean for one comment notice: all eleven fields are Strings, stored and returned
 * unchanged with no parsing or checks. The from fields describe the commenter, and the target
 * fields describe the dynamic the comment was made on.
 */
package com.melmera.mogu.client.module.news.bean;

/**
 * A comment ("0") or reply ("1") on the caller's dynamic; targetId is the dynamic, messageTime epoch ms.
 */
public class MessageCommentResponse {

    private String messageId;
    /**
     * A String code, not an int: compare it with equals against "0" or "1". A null type matches
     * neither.
     */
    private String type;
    private String fromId;
    private String fromName;
    private String fromImage;
    private String comment;
    private String targetId;
    private String commentId;
    private String targetContent;
    private String targetImage;
    /**
     * Epoch milliseconds as text. Long.parseLong is needed before any date formatting, and it
     * throws on null or non-numeric text.
     */
    private String messageTime;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromImage() {
        return fromImage;
    }

    public void setFromImage(String fromImage) {
        this.fromImage = fromImage;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getTargetContent() {
        return targetContent;
    }

    public void setTargetContent(String targetContent) {
        this.targetContent = targetContent;
    }

    public String getTargetImage() {
        return targetImage;
    }

    public void setTargetImage(String targetImage) {
        this.targetImage = targetImage;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }
}
