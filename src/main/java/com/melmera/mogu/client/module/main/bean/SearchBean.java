package com.melmera.mogu.client.module.main.bean;

import com.melmera.mogu.client.network.response.ParticipantListBean;

import java.util.List;

public class SearchBean {

    private String partyId;
    private String initiatorId;
    private Object initiatorHeadImg;
    private Object initiatorName;
    private String createTime;
    private String theme;
    private Object status;
    private Object homeImg;
    private Object sellerName;
    private String beginTime;
    private Object address;
    private int maxNumber;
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

    public Object getInitiatorHeadImg() {
        return initiatorHeadImg;
    }

    public void setInitiatorHeadImg(Object initiatorHeadImg) {
        this.initiatorHeadImg = initiatorHeadImg;
    }

    public Object getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(Object initiatorName) {
        this.initiatorName = initiatorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getHomeImg() {
        return homeImg;
    }

    public void setHomeImg(Object homeImg) {
        this.homeImg = homeImg;
    }

    public Object getSellerName() {
        return sellerName;
    }

    public void setSellerName(Object sellerName) {
        this.sellerName = sellerName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public List<ParticipantListBean> getParticipantList() {
        return participantList;
    }

    public void setParticipantList(List<ParticipantListBean> participantList) {
        this.participantList = participantList;
    }


}
