/*
 * Holds one gift notification, sent or received: the gift's id, icon and name, the giver's and
 * receiver's nickname and account id, a party id, the count and a big-gift flag. It has no logic
 * of its own; EasyGiftView reads these fields to build each row.
 */
package com.melmera.mogu.client.module.gift.bean;

/**
 * 收到礼物或者赠送礼物消息通知
 */
public class NotificationGiftBean {
    private String giftId;
    private String giftIcon;
    private String giftName;
    private String giveNickName;
    /**
     * Passed to MoCommonUtil.isSelf when a row is bound; a match shows 你 in white instead of the
     * nickname.
     */
    private String giveAccountId;
    private String gainNickName;
    private String gainAccountId;
    private String partyId;
    /**
     * Kept as text and shown with an x prefix, so "3" appears as x3.
     */
    private String giftNumber;

    /**
     * Overwritten by EasyGiftView.sendGift from the gift id, so any value set before that call is
     * lost.
     */
    private boolean bigGift;

    public boolean isBigGift() {
        return bigGift;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiveAccountId() {
        return giveAccountId;
    }

    public void setGiveAccountId(String giveAccountId) {
        this.giveAccountId = giveAccountId;
    }

    public String getGainAccountId() {
        return gainAccountId;
    }

    public void setGainAccountId(String gainAccountId) {
        this.gainAccountId = gainAccountId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGainNickName() {
        return gainNickName;
    }

    public void setGainNickName(String gainNickName) {
        this.gainNickName = gainNickName;
    }

    public String getGiveNickName() {
        return giveNickName;
    }

    public void setGiveNickName(String giveNickName) {
        this.giveNickName = giveNickName;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getGiftNumber() {
        return giftNumber;
    }

    public void setGiftNumber(String giftNumber) {
        this.giftNumber = giftNumber;
    }

    public void setBigGift(boolean bigGift) {
        this.bigGift = bigGift;
    }
}
