/*
 * A plain response bean for one party notice: the party's id and title, the notice text, an avatar
 * and the time, all as Strings with no checks or conversion. Each getter returns what its setter
 * stored, or null when nothing was set.
 */
package com.melmera.mogu.client.module.news.bean;

/**
 * A party notice; toId is the account the notice is about.
 */
public class MessageMeetResponse {

    private String messageId;
    /**
     * partyId and partyTitle describe the same party and are set independently. Nothing here keeps
     * the two consistent.
     */
    private String partyId;
    private String partyTitle;
    private String toId;
    private String fromImage;
    /**
     * The notice's text, returned exactly as stored.
     */
    private String message;
    private String messageTime;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getPartyTitle() {
        return partyTitle;
    }

    public void setPartyTitle(String partyTitle) {
        this.partyTitle = partyTitle;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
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
