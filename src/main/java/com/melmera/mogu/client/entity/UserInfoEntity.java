/*
 * Holds a user's profile as plain fields. Two of them, the credit value and the post list, are
 * filled only by separate calls, so either one may still sit at its default of 0.0 or null. The
 * class is Serializable, so serializing it also serializes every UserDynamic in dynamicList. The
 * choose flag is a local picking mark: a new object starts with it false, and setting it on one
 * copy does not show on another.
 */
package com.melmera.mogu.client.entity;

import java.util.List;

/**
 * The signed-in user's (or a visited user's) profile as the older API returns it; creditValue comes
 * with selUserCreditByUserId, dynamicList with selDynamicByUserId.
 */
public class UserInfoEntity implements java.io.Serializable {

    /**
     * A primitive long, unlike UserDetailEntity's boxed userId, so an unset id reads 0 here rather
     * than null.
     */
    private long userId;
    private String nickname;
    private String headPortrait;
    private String personalizedSignature;
    private long photoFrameId;
    /**
     * A primitive int that reads 0 until set.
     */
    private int certification;
    private int sex;
    private String addressCode;
    /**
     * A primitive long that reads 0 until set, so an unknown birthday cannot be told from a stored
     * value of 0.
     */
    private long birthday;
    private String email;
    private String photo;
    private String qqNumber;
    private String wechatNumber;
    private String coverUrl;
    /**
     * Reads 0.0 until the credit value is filled in, which looks the same as a real score of 0.
     */
    private double creditValue;
    /**
     * Null until the posts are filled in; the list is held by reference, so changing it after
     * setDynamicList changes what this object returns.
     */
    private List<UserDynamic> dynamicList;
    /** Picked in the activity invitation list (HuodongInvitationListFragment); not sent by the server. */
    private boolean choose;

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

    public long getPhotoFrameId() {
        return photoFrameId;
    }

    public void setPhotoFrameId(long photoFrameId) {
        this.photoFrameId = photoFrameId;
    }

    public int getCertification() {
        return certification;
    }

    public void setCertification(int certification) {
        this.certification = certification;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public double getCreditValue() {
        return creditValue;
    }

    public void setCreditValue(double creditValue) {
        this.creditValue = creditValue;
    }

    public List<UserDynamic> getDynamicList() {
        return dynamicList;
    }

    public void setDynamicList(List<UserDynamic> dynamicList) {
        this.dynamicList = dynamicList;
    }

    /**
     * Named with the is prefix used for boolean getters, unlike UserAlbumEntity's getUploaded.
     */
    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
