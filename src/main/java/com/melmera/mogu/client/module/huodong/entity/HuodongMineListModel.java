/*
 * Holds one row of the user's activity list as parsed from a response: facts about the activity,
 * the money figures, and nested lists of members and themes. It only stores values, and all list
 * handling is left to the code that reads it.
 */
package com.melmera.mogu.client.module.huodong.entity;

import java.util.List;

/**
 * One row of "my activities". Amounts are in cents.
 */
public class HuodongMineListModel {
    private long activityId;
    private String activityName;
    private String activityAddress;
    private String areaCode;
    /**
     * beginTime is a bare long whose unit this class does not fix, so readers must follow the same
     * convention as whatever fills it.
     */
    private long beginTime;
    /**
     * activityStatus is a plain int code with no constants defined here, so its values are
     * whatever the response carries.
     */
    private int activityStatus;
    private String goodsImg;
    private long consumption;    //人均消费
    private long payment;    //待付金额
    private long bondAmount;    //保证金
    private long goodsAmount;    //消费金额
    /**
     * This is the cap, not the count. The actual members are in participantList, and its size can
     * be compared with this value.
     */
    private int participant;    //参与人数上限
    /**
     * Both lists stay null until they are set, so a row with no members or themes may hold null
     * rather than an empty list. Check for null before iterating.
     */
    private List<ParticipantList> participantList;
    private List<SubjectArray> subjectArray;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public long getConsumption() {
        return consumption;
    }

    public void setConsumption(long consumption) {
        this.consumption = consumption;
    }

    public long getPayment() {
        return payment;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public long getBondAmount() {
        return bondAmount;
    }

    public void setBondAmount(long bondAmount) {
        this.bondAmount = bondAmount;
    }

    public long getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(long goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getParticipant() {
        return participant;
    }

    public void setParticipant(int participant) {
        this.participant = participant;
    }

    public List<ParticipantList> getParticipantList() {
        return participantList;
    }

    public void setParticipantList(List<ParticipantList> participantList) {
        this.participantList = participantList;
    }

    public List<SubjectArray> getSubjectArray() {
        return subjectArray;
    }

    public void setSubjectArray(List<SubjectArray> subjectArray) {
        this.subjectArray = subjectArray;
    }

}
