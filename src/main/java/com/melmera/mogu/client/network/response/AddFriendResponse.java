/*
 * Describes one account in a people list: its id, nickname, avatar, sex and a follow flag.
 */
package com.melmera.mogu.client.network.response;

/**
 * concern tells whether the caller follows this account.
 */
public class AddFriendResponse {

    private String accountId;
    private String nickname;
    private String headPortrait;
    /**
     * sex is kept as a String, and nothing here checks its values.
     */
    private String sex;
    /**
     * Primitive boolean, so it is false both when the caller does not follow and when the value
     * was never set.
     */
    private boolean concern;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public boolean isConcern() {
        return concern;
    }

    public void setConcern(boolean concern) {
        this.concern = concern;
    }
}
