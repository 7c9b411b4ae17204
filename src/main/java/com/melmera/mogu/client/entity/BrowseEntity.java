/*
 * Plain holder whose setters store values without checks; userId and timetamp start at 0 and the
 * strings at null.
 */
package com.melmera.mogu.client.entity;

/**
 * A user whose page was opened, kept in the local browse history (BrowseManager) with the time of the visit.
 */
public class BrowseEntity {

    private long userId;
    private String nickname;
    private String personalizedSignature;
    private String headPortrait;
    /**
     * Kept as given in a long; nothing here fills it in or fixes its unit, so the code that sets
     * it decides both.
     */
    private long timetamp;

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

    public String getPersonalizedSignature() {
        return personalizedSignature;
    }

    public void setPersonalizedSignature(String personalizedSignature) {
        this.personalizedSignature = personalizedSignature;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public long getTimetamp() {
        return timetamp;
    }

    public void setTimetamp(long timetamp) {
        this.timetamp = timetamp;
    }
}
