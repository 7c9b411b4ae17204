/*
 * Describes one carousel user: id, nickname, avatar address and a photo-frame id. userId and
 * photoFrameId are primitive longs, so an unset value reads as 0, not null, and 0 cannot be told
 * apart from "not set".
 */
package com.melmera.mogu.client.module.main_home.entity;

/**
 * A user shown in the home page's head carousel.
 */
public class HomeRotationListModel {

    private long userId;
    private String nickname;
    private String headPortrait;
    private long photoFrameId;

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

    public long getPhotoFrameId() {
        return photoFrameId;
    }

    public void setPhotoFrameId(long photoFrameId) {
        this.photoFrameId = photoFrameId;
    }
}
