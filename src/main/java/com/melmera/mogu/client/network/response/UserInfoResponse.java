/*
 * Holds a user's profile and counters, with display helpers built on top. The counters are Strings
 * that default to "0", sex defaults to "F", and the signature starts as placeholder text, so an
 * object that was never filled still renders. The sex helpers load a Drawable through the app
 * context: "M" maps to the male resources and any other value maps to the female ones. The getters
 * ending in 1 put a label in front of a counter, and setStyleName puts a login/register
 * placeholder into nickname when it is empty.
 */
package com.melmera.mogu.client.network.response;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.basic.utils.EmptyUtils;
import com.melmera.mogu.client.R;

public class UserInfoResponse {

    /**
     * The default "F" makes an unset object show the female icon and frame. setSex can still store
     * any value, null included.
     */
    private String sex = "F";
    private String nickname;
    private String accountId;
    private String headPortrait;
    private String personalizedSignature = "个性签名";
    /**
     * Counters are Strings rather than numbers, so they are shown exactly as stored and no
     * arithmetic is done on them.
     */
    private String concernNum = "0";
    private String fansNum = "0";
    private String personNum = "0";
    private String moguNum = "0";
    private String photoNum = "0";
    private String dynamicNum = "0";
    private boolean concern;
    private boolean todaySign;

    public boolean isConcern() {
        return concern;
    }

    public void setConcern(boolean concern) {
        this.concern = concern;
    }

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

    public Drawable getSexIcon() {
        // sex must not be null here, because a switch on a null String throws
        // NullPointerException. The match is case-sensitive, so "m" or "" both fall to ic_woman.
        switch (sex) {
            case "M":
                return ContextCompat.getDrawable(AppUtils.getAppContext(), R.mipmap.ic_man);
            default:
                return ContextCompat.getDrawable(AppUtils.getAppContext(), R.mipmap.ic_woman);
        }
    }

    public Drawable getSexHeadIcon() {
        // Same rule as getSexIcon: only an exact "M" picks bg_blue_fram, and every other non-null
        // value picks bg_pink_fram.
        switch (sex) {
            case "M":
                return ContextCompat.getDrawable(AppUtils.getAppContext(), R.drawable.bg_blue_fram);
            default:
                return ContextCompat.getDrawable(AppUtils.getAppContext(), R.drawable.bg_pink_fram);
        }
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

    public String getConcernNum() {
        return concernNum;
    }

    public String getConcernNum1() {
        // For example, concernNum "12" gives "关注 12". A null count would print as "关注 null"
        // through string concatenation.
        return "关注 " + concernNum;
    }

    public void setConcernNum(String concernNum) {
        this.concernNum = concernNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getFansNum1() {
        // Builds its text the same way as getConcernNum1, putting a label and a space in front of
        // fansNum.
        return "粉丝 " + fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getPersonNum() {
        return personNum;
    }

    public String getPersonNum1() {
        return "人气 " + personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public String getMoguNum() {
        return moguNum;
    }

    public void setMoguNum(String moguNum) {
        this.moguNum = moguNum;
    }


    public boolean isTodaySign() {
        return todaySign;
    }

    public void setTodaySign(boolean todaySign) {
        this.todaySign = todaySign;
    }

    public String getPhotoNum() {
        return photoNum;
    }

    public void setPhotoNum(String photoNum) {
        this.photoNum = photoNum;
    }

    public String getDynamicNum() {
        return dynamicNum;
    }

    public void setDynamicNum(String dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    /**
     * Despite the set prefix, this returns a value. It also overwrites an empty nickname with the
     * placeholder, so getNickname returns that text afterwards and later calls no longer see the
     * nickname as empty.
     */
    public CharSequence setStyleName() {
        if (EmptyUtils.isEmpty(nickname)) {
            nickname = "登录/注册";
        }
        return nickname;
    }
}
