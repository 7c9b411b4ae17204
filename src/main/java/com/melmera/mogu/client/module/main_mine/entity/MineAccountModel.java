/*
 * Carries twelve user profile values as private fields, each with a getter and a setter, and holds
 * no logic. Setters store values unchanged and check nothing, so the object holds whatever it was
 * last given. Unset strings stay null and unset numbers stay 0.
 */
package com.melmera.mogu.client.module.main_mine.entity;

/**
 * Body of the profile update (updateMyInfo): the twelve profile fields the presenters copy from UserInfoEntity.
 */
public class MineAccountModel {
    /**
     * userId, photoFrameId and birthday are long and start at 0, so a caller can't tell an unset
     * one from an explicit 0.
     */
    private long userId;
    private String nickname;
    private String headPortrait;
    private long photoFrameId;
    private String personalizedSignature;
    /**
     * An int code that nothing here constrains; any int is accepted.
     */
    private int sex;
    private long birthday;
    /**
     * Held as text rather than a number, so leading zeros or non-digit codes survive exactly as
     * given.
     */
    private String addressCode;
    private String email;
    /**
     * qqNumber and wechatNumber are strings as well, so no numeric parsing or range applies to
     * them.
     */
    private String qqNumber;
    private String wechatNumber;
    private String photo;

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

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
