/*
 * A plain data bean for one activity evaluation, with getters and setters only. It names the
 * activity, goods and seller it concerns, the writer and their nickname, three int grades and two
 * comment strings. Nothing is computed or checked here.
 */
package com.melmera.mogu.client.module.huodong.entity;

/**
 * Evaluation of an activity: grades (times ten) for the activity, the goods and the seller,
 * and the comment.
 */
public class HuodongGoodsEvaluateBean {
    /**
     * The activity id is a String, while the goods, seller and user ids are longs.
     */
    private String activityId;
    private long goodsId;
    private long sellerId;
    private long userId;
    private String userNickName;
    /**
     * Grades are stored as ints, so a rating of 4.5 is kept as 45.
     */
    private int activityGrade;
    private int sellerGoodsGrade;
    private int sellerGrade;
    /**
     * Two separate comments, goodsComment and moguComment; either stays null if never set.
     */
    private String goodsComment;
    private String moguComment;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getSellerId() {
        return sellerId;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getActivityGrade() {
        return activityGrade;
    }

    public void setActivityGrade(int activityGrade) {
        this.activityGrade = activityGrade;
    }

    public int getSellerGoodsGrade() {
        return sellerGoodsGrade;
    }

    public void setSellerGoodsGrade(int sellerGoodsGrade) {
        this.sellerGoodsGrade = sellerGoodsGrade;
    }

    public int getSellerGrade() {
        return sellerGrade;
    }

    public void setSellerGrade(int sellerGrade) {
        this.sellerGrade = sellerGrade;
    }

    public String getGoodsComment() {
        return goodsComment;
    }

    public void setGoodsComment(String goodsComment) {
        this.goodsComment = goodsComment;
    }

    public String getMoguComment() {
        return moguComment;
    }

    public void setMoguComment(String moguComment) {
        this.moguComment = moguComment;
    }

}
