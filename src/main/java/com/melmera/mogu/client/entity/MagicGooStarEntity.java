/*
 * Plain holder for one ranking entry; setters store values unchanged, userId starts at 0 and
 * concern at false.
 */
package com.melmera.mogu.client.entity;

/**
 * A user of the star ranking, and whether the current user follows them.
 */
public class MagicGooStarEntity {

    private long userId;
    private String nickname;
    private String headPortrait;
    private String personalizedSignature;
    /**
     * A primitive boolean, so an entry never set reads as false and cannot be told apart from not
     * following.
     */
    private boolean concern;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public String getPersonalizedSignature() {
        return personalizedSignature;
    }

    public void setPersonalizedSignature(String personalizedSignature) {
        this.personalizedSignature = personalizedSignature;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see a property named concern.
     */
    public boolean isConcern() {
        return concern;
    }

    public void setConcern(boolean concern) {
        this.concern = concern;
    }
}
