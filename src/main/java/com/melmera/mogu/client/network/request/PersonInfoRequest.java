/*
 * Mutable profile-edit body of five strings, each null until set; to change a single field, build
 * a fresh instance and set only that field, because a reused instance keeps its earlier values.
 */
package com.melmera.mogu.client.network.request;

/**
 * Only the fields that are set (non-null) are changed.
 */
public class PersonInfoRequest {

    private String nickname;
    private String personalizedSignature;
    /**
     * Sex and birthday are strings here, so the caller chooses their encoding and format, and
     * neither is enforced.
     */
    private String sex;
    private String birthday;
    private String headPortrait;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
}
