/*
 * Plain data for the evaluation screen, with getters and setters only. It holds the activity-level
 * isComment flag, three grades, the written comment, the goods and seller ids, and the member
 * list. Nested UserList holds each member's id, name, head image and own isComment flag. No field
 * is validated or derived here.
 */
package com.melmera.mogu.client.module.huodong.entity;

import java.util.List;

/**
 * What the evaluation screen shows: the activity's own grades and comment (once given) and the
 * members to evaluate.
 */
public class HuodongEvaluateModel {
    private int isComment;    //1：已评价
    /**
     * Unset grades read as 0, the int default.
     */
    private int activityGrade;
    private int sellerGoodsGrade;
    private int sellerGrade;
    private String comment;
    /**
     * The ids of the goods and the seller being rated; 0 until set.
     */
    private long goodsId;
    private long sellerId;
    /**
     * Null until set, so callers iterating it must check first.
     */
    private List<UserList> userList;

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public List<UserList> getUserList() {
        return userList;
    }

    public void setUserList(List<UserList> userList) {
        this.userList = userList;
    }

    /**
     * One member of the activity; isComment 1 once the current user has evaluated them.
     */
    public static class UserList {
        /**
         * The member id is a long, like the user ids in EvaluatePresonBean.
         */
        private long id;
        private String name;
        private String headImg;
        /**
         * A per-member flag, separate from the outer isComment for the activity itself.
         */
        private int isComment;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }
    }

}
