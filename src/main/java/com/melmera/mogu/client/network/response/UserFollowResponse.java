/*
 * Holds a user's profile text fields plus a follow flag. Each String getter turns a null field
 * into the empty string, so callers can use the results without null checks. The cost is that an
 * empty value cannot be told apart from one that was never set.
 */
package com.melmera.mogu.client.network.response;

public class UserFollowResponse {

    private String accountId;
    private String nickname;
    private String sex;
    private String headPortrait;
    private String personalizedSignature;
    /**
     * The accessors are isFollow and setFollow, so JavaBeans introspection sees a property named
     * follow rather than isFollow.
     */
    private boolean isFollow;

    public String getAccountId() {
        return accountId == null ? "" : accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadPortrait() {
        return headPortrait == null ? "" : headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getPersonalizedSignature() {
        return personalizedSignature == null ? "" : personalizedSignature;
    }

    public void setPersonalizedSignature(String personalizedSignature) {
        this.personalizedSignature = personalizedSignature;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }
}
