/*
 * Mutable body of five string fields; any field left unset stays null, so a catalogue query can
 * carry only the type while other calls fill in the recipient, gift, count and activity.
 */
package com.melmera.mogu.client.network.request;

/**
 * giftType "A" asks for the whole catalogue with the caller's own counts.
 */
public class GiftRequest {

    private String giftType;
    private String gainAccountId;
    private String giftId;
    /**
     * The count is a string; the caller must format it, and nothing here checks that it is
     * positive.
     */
    private String giftNumber;
    private String activityId;

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getGainAccountId() {
        return gainAccountId;
    }

    public void setGainAccountId(String gainAccountId) {
        this.gainAccountId = gainAccountId;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftNumber() {
        return giftNumber;
    }

    public void setGiftNumber(String giftNumber) {
        this.giftNumber = giftNumber;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
