/*
 * Mutable body for registering through a third-party account: its union id, the phone number with
 * its code, the profile nickname and sex, a head image and a share code, each set separately.
 */
package com.melmera.mogu.client.network.request;

/**
 * sex is WeChat's value: 1 male, 2 female, 0 unknown.
 */
public class RegisterByWeChatRequest {

    /**
     * The union id is a plain string with no null check, so an unset one stays null in the body.
     */
    private String unionId;
    private String telNumber;
    private String telCode;
    private String nickname;
    /**
     * Primitive int, so a sex that is never set reads as 0, the unknown value.
     */
    private int sex;
    private String headPortrait;
    private String shareCode;

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public String getTelCode() {
        return telCode;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }
}
