/*
 * Holds one party participant's account id, nickname, head image and gender as strings with plain
 * getters and setters. Unlike FindPartyAccountResponse, it defines no equals or hashCode, so two
 * instances are equal only when they are the same object.
 */
package com.melmera.mogu.client.network.response;

public class ParticipantListBean {

    private String accountId;
    private String nickName;
    private String headImage;
    private String gender;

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

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
