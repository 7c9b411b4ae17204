/*
 * A plain response bean for one gift notice: the sender's id, name and avatar, the gift, how many,
 * and when. All values are kept as the Strings received, with no conversion.
 */
package com.melmera.mogu.client.module.news.bean;

public class MessageGiftResponse {

    private String messageId;
    private String fromId;
    private String fromName;
    private String fromImage;
    private String giftName;
    /**
     * The count is text, so any arithmetic or sorting by amount needs Integer.parseInt first,
     * which throws on null or non-numeric values.
     */
    private String giftCount;
    /**
     * The time format is not fixed by this class; it is held as received.
     */
    private String messageTime;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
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

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }
}
