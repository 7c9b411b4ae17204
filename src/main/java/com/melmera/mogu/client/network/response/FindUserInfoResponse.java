/*
 * Holds the caller's profile as plain fields with getters and setters and no checks. It implements
 * Serializable and every field is a String or a primitive, so the whole object can go through Java
 * object serialization.
 */
package com.melmera.mogu.client.network.response;

import java.io.Serializable;

/**
 * The caller's own profile; birthday is epoch milliseconds, certificationStatus 0 none, 1 under
 * review, 2 certified, 3 refused.
 */
public class FindUserInfoResponse implements Serializable {

    private String accountId;
    private String username;
    private String nickname;
    private String headPortrait;
    private String sex;
    /**
     * Epoch milliseconds per the class comment. Because 0 is also the default when unset, a
     * missing birthday cannot be told apart from one at the epoch start.
     */
    private long birthday;
    private String personalizedSignature;
    /**
     * An unset value reads as 0, which the class comment treats as no certification. Numbers
     * outside 0 to 3 are stored without any range check.
     */
    private int certificationStatus;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getPersonalizedSignature() {
        return personalizedSignature;
    }

    public void setPersonalizedSignature(String personalizedSignature) {
        this.personalizedSignature = personalizedSignature;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }
}
