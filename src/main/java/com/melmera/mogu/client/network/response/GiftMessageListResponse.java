/*
 * Holds one gift message: the sender's id, name and image, the gift's name, icon and count, and
 * when it was sent. It has plain getters and setters with no checks, and string fields stay null
 * when unset.
 */
package com.melmera.mogu.client.network.response;

public class GiftMessageListResponse {

    private String messageId;
    private String fromId;
    private String fromName;
    private String fromImage;
    private String giftName;
    private String giftIcon;
    /**
     * Unlike messageTime, the count is held as text, so it must be parsed before any arithmetic.
     */
    private String giftCount;
    /**
     * A primitive long, so an unset time reads as 0 rather than null.
     */
    private long messageTime;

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

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }
}
