/*
 * Holds a found user's id, nickname, picture address, signature and sex as plain fields, each with
 * a getter and a setter.
 */
package com.melmera.mogu.client.entity;

/**
 * The profile part of a user found by name.
 */
public class UserDetailEntity {

    /**
     * A boxed Long, so it is null until set, and unboxing it into a long before a null check
     * throws a NullPointerException.
     */
    private Long userId;
    private String nickname;
    private String headPortrait;
    private String personalizedSignature;
    /**
     * A primitive int that reads 0 until set, so an unset sex cannot be told from a value of 0.
     */
    private int sex;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
