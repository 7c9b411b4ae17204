/*
 * One follower entry with profile fields, filled by Gson by field name, so the JSON key of the
 * follow-back flag is isFollow and not follow.
 */
package com.melmera.mogu.client.network.response;

/**
 * A follower; isFollow tells whether the caller follows back.
 */
public class UserFansResponse {

    private String accountId;
    private String nickname;
    /**
     * Kept as the String the server sends; no set of allowed values is checked here.
     */
    private String sex;
    private String headPortrait;
    private String personalizedSignature;
    /**
     * A missing isFollow key reads as false, which is the same as not following back.
     */
    private boolean isFollow;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getPersonalizedSignature() {
        return personalizedSignature;
    }

    public void setPersonalizedSignature(String personalizedSignature) {
        this.personalizedSignature = personalizedSignature;
    }

    public boolean isIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }
}
