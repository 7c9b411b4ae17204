/*
 * Holds one party as the server sends it: ids, theme, image and address text, seller and initiator
 * details, a beginTime string, a timeDiff string and an int status, all filled by Gson by field
 * name. Implementing Serializable lets the whole object travel in an Intent or a Bundle, since
 * every field is a String or an int.
 */
package com.melmera.mogu.client.network.response;

import java.io.Serializable;

/**
 * A party of the caller; beginTime is epoch milliseconds, status as in PartyListResponse.
 */
public class SelectJoinedPartyResponse implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the shape of the class; adding or
     * removing a field stops copies serialized before the change from reading back.
     */
    private String partyId;
    private String theme;
    private String homeImg;
    private String address;
    /**
     * Kept as text, so turning it into a time needs Long.parseLong or similar, which throws
     * NumberFormatException on an empty or non-numeric string.
     */
    private String beginTime;
    private String sellerName;
    private String initiatorId;
    private String initiatorName;
    private String initiatorHeadImg;
    private String timeDiff;
    /**
     * A missing status key leaves 0, which reads as an ordinary status value rather than as
     * absent.
     */
    private int status;

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getHomeImg() {
        return homeImg;
    }

    public void setHomeImg(String homeImg) {
        this.homeImg = homeImg;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public String getInitiatorHeadImg() {
        return initiatorHeadImg;
    }

    public void setInitiatorHeadImg(String initiatorHeadImg) {
        this.initiatorHeadImg = initiatorHeadImg;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
