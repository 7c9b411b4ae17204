/*
 * Plain holder for one system message as received: an id, a type, the id of what it points at, the
 * sender's title and image, the text and its time, all kept as strings and read or replaced
 * through paired accessors that do no checks.
 */
package com.melmera.mogu.client.module.news.bean;

public class MessageSystemResponse {

    private String messageId;
    /**
     * Kept as a string, so comparing it with numeric codes needs parsing or string equality, and
     * nothing here restricts which values it can hold.
     */
    private String type;
    private String targetId;
    private String fromTitle;
    private String fromImage;
    private String message;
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

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getFromTitle() {
        return fromTitle;
    }

    public void setFromTitle(String fromTitle) {
        this.fromTitle = fromTitle;
    }

    public String getFromImage() {
        return fromImage;
    }

    public void setFromImage(String fromImage) {
        this.fromImage = fromImage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }
}
