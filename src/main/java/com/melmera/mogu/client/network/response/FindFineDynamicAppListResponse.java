/*
 * Holds one dynamic entry: circle details, content text, images, timing strings, flags and a
 * nested UserInfoBean, each with a plain getter and setter. No value is derived or defaulted, so a
 * field that was never set reads as null or false. Its field names mirror FindUserDynamicResponse,
 * but here circleThumbnail and partyInfo are untyped Object, and it has no item-type or
 * null-to-empty logic.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

public class FindFineDynamicAppListResponse {


    private String circleId;
    private String circleName;
    /**
     * circleThumbnail and partyInfo are Object, so each holds whatever was assigned without
     * conversion and needs a runtime type check before use.
     */
    private Object circleThumbnail;
    private String dynamicContent;
    private String createTime;
    /**
     * The flags isParty, isBoutique and isTop use accessors with a doubled Is prefix (isIsParty,
     * setIsParty), which JavaBeans introspection maps back to property names that match the
     * fields.
     */
    private boolean isParty;
    private UserInfoBean userInfo;
    private Object partyInfo;
    private String dynamicId;
    /**
     * Returned as stored, possibly null, whereas FindUserDynamicResponse.getTimeDiff maps null to
     * an empty string.
     */
    private String timeDiff;
    private boolean isBoutique;
    /**
     * Stored and returned by reference, with no copy and no empty-list default.
     */
    private List<String> dynamicImages;
    private boolean isTop;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public boolean isIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public boolean isIsBoutique() {
        return isBoutique;
    }

    public void setIsBoutique(boolean isBoutique) {
        this.isBoutique = isBoutique;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public Object getCircleThumbnail() {
        return circleThumbnail;
    }

    public void setCircleThumbnail(Object circleThumbnail) {
        this.circleThumbnail = circleThumbnail;
    }


    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public boolean isIsParty() {
        return isParty;
    }

    public void setIsParty(boolean isParty) {
        this.isParty = isParty;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public Object getPartyInfo() {
        return partyInfo;
    }

    public void setPartyInfo(Object partyInfo) {
        this.partyInfo = partyInfo;
    }


    public List<String> getDynamicImages() {
        return dynamicImages;
    }

    public void setDynamicImages(List<String> dynamicImages) {
        this.dynamicImages = dynamicImages;
    }

    /**
     * Author identity for the entry as three Strings with no defaults; it is a separate type from
     * FindUserDynamicResponse.UserInfoBean even though their fields are identical.
     */
    public static class UserInfoBean {

        private String accountId;
        private String nickName;
        private String headPortrait;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
