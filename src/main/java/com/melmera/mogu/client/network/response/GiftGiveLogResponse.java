/*
 * Holds one gift log entry, sent or received, with the other party's profile, the gift's name,
 * count and description, the time, and a direction flag. Every value is a string behind plain
 * getters and setters, and none is parsed or checked here.
 */
package com.melmera.mogu.client.network.response;

/**
 * One gift sent ("1") or received ("2"); accountId is the other party, giveTime epoch milliseconds.
 */
public class GiftGiveLogResponse {

    private String accountId;
    private String nickName;
    private String headPortrait;
    private String sex;
    private String giftName;
    private String giftNumber;
    private String giftDesc;
    /**
     * Epoch milliseconds held as text. Callers must parse it to a long before formatting it as a
     * date; null or non-numeric text would fail that parse.
     */
    private String giveTime;
    /**
     * Compared as a string: "1" and "2" are the only values the class comment names. Any other
     * value is stored unchanged.
     */
    private String type;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftNumber() {
        return giftNumber;
    }

    public void setGiftNumber(String giftNumber) {
        this.giftNumber = giftNumber;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }

    public String getGiveTime() {
        return giveTime;
    }

    public void setGiveTime(String giveTime) {
        this.giveTime = giveTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
