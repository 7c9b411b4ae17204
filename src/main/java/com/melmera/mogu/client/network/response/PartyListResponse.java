/*
 * Holds one party for a list: the initiator's id, name and head image, theme, address, start time,
 * cover image, status, seller name, capacity, creation time and its participants. The values mix
 * types, so callers must read status as a string and beginTime as a number. The participant list
 * stays null until set.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

/**
 * A party in a list; status 0 recruiting, 2 under way, 5 finished, 6 dismissed.
 */
public class PartyListResponse {

    private String partyId;
    private String initiatorId;
    private String initiatorName;
    private String initiatorHeadImg;
    private String theme;
    private String address;
    /**
     * A primitive long, so an unset start time reads as 0. createTime, by contrast, is held as
     * text.
     */
    private long beginTime;
    private String homeImg;
    /**
     * Held as a string even though the class comment lists numeric codes. Compare it with "0",
     * "2", "5" or "6"; comparing it with an int will not match.
     */
    private String status;
    private String sellerName;
    /**
     * Capacity as an int, 0 when unset. Nothing ties it to the size of participantList, so the
     * list may hold more entries than maxNumber.
     */
    private int maxNumber;
    private String createTime;
    /**
     * Stored and returned by reference, not copied; callers must check for null before iterating.
     */
    private List<ParticipantListBean> participantList;

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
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

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public String getHomeImg() {
        return homeImg;
    }

    public void setHomeImg(String homeImg) {
        this.homeImg = homeImg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<ParticipantListBean> getParticipantList() {
        return participantList;
    }

    public void setParticipantList(List<ParticipantListBean> participantList) {
        this.participantList = participantList;
    }
}
