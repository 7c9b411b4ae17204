/*
 * Gathers the settings of an activity in one bean: team and sponsor ids, category, title, the
 * chosen seller and goods, postage flag, type, price text, mogu amount, participant count, start
 * time, profit, visibility and payment mode, plus the related subject ids and the users to hide it
 * from. Callers fill it through setters; nothing here is validated or derived.
 */
package com.melmera.mogu.client.module.huodong.entity;

import java.util.ArrayList;
import java.util.List;

public class HuodongUploadInfoBean {
    private String teamId;
    private String sponsorUserId;
    private int categoryId;
    private String activityTitle;
    /**
     * sellerId, goodsId, moguAmount and pushMoney are boxed types that start as null, so unboxing
     * one that was never set, for example assigning getSellerId() to a long, throws
     * NullPointerException.
     */
    private Long sellerId;      //商户ID
    private Long goodsId;        //商品ID
    private int isTreat;        //是否包邮标志
    private int activityType;   //活动类型
    /**
     * initatorPay and beginTime are held as text, so the caller must produce any number or time
     * format before setting them.
     */
    private String initatorPay;//蘑菇价格
    private Long moguAmount;   //Mg币
    private int participant; //参与人数
    private String beginTime;       //开拼时间
    private Double pushMoney;   //拼团利润
    private int privateType;          // 私密类型  0：所有人可见  1：指定人可见  2：指定人不可见
    /**
     * As an int this field starts at 0 in a new bean and becomes 1 only when
     * setIsParticipatePay(1) is called.
     */
    private int isParticipatePay; // 是否参与人付款标志 默认1代表参与人付款，0为非参与人付款
    /**
     * Both id lists start as empty ArrayLists, so a fresh bean returns an empty list rather than
     * null; the getters hand back that same list, so callers can add ids to it directly, and a
     * setter replaces it, null included.
     */
    private List<String> subjectIdList = new ArrayList<>();
    private List<String> shieldUserIdList = new ArrayList<>();    // 需要屏蔽的对象列表
    private String remark;    // 活动描述

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getSponsorUserId() {
        return sponsorUserId;
    }

    public void setSponsorUserId(String sponsorUserId) {
        this.sponsorUserId = sponsorUserId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public int getIsTreat() {
        return isTreat;
    }

    public void setIsTreat(int isTreat) {
        this.isTreat = isTreat;
    }

    public Long getMoguAmount() {
        return moguAmount;
    }

    public void setMoguAmount(Long moguAmount) {
        this.moguAmount = moguAmount;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getInitatorPay() {
        return initatorPay;
    }

    public void setInitatorPay(String initatorPay) {
        this.initatorPay = initatorPay;
    }

    public int getParticipant() {
        return participant;
    }

    public void setParticipant(int participant) {
        this.participant = participant;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public Double getPushMoney() {
        return pushMoney;
    }

    public void setPushMoney(Double pushMoney) {
        this.pushMoney = pushMoney;
    }

    public int getIsParticipatePay() {
        return isParticipatePay;
    }

    public void setIsParticipatePay(int isParticipatePay) {
        this.isParticipatePay = isParticipatePay;
    }

    public List<String> getSubjectIdList() {
        return subjectIdList;
    }

    public void setSubjectIdList(List<String> subjectIdList) {
        this.subjectIdList = subjectIdList;
    }

    public int getPrivateType() {
        return privateType;
    }

    public void setPrivateType(int privateType) {
        this.privateType = privateType;
    }

    public List<String> getShieldUserIdList() {
        return shieldUserIdList;
    }

    public void setShieldUserIdList(List<String> shieldUserIdList) {
        this.shieldUserIdList = shieldUserIdList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
