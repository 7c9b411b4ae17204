/*
 * Carries one member evaluation as plain fields with getters and setters. It holds the activity id
 * as a string, the two user ids, a grade, an amount and the chosen tags. Nothing is checked or
 * derived; each setter just stores its value.
 */
package com.melmera.mogu.client.module.huodong.entity;

import java.util.List;

/**
 * Evaluation of one member: who rates whom in which activity, the grade and the tags.
 */
public class EvaluatePresonBean {
    private String id;    //活动id
    private long userId;    //评价人
    private long byUserId;    //被评价人
    private int userGrade;    //评分
    private int amount;    //打赏蘑菇
    /**
     * The tags picked for the member, as TagList entries; null until set.
     */
    private List<TagList> tagList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getByUserId() {
        return byUserId;
    }

    public void setByUserId(long byUserId) {
        this.byUserId = byUserId;
    }

    public int getUserGrade() {
        return userGrade;
    }

    public void setUserGrade(int userGrade) {
        this.userGrade = userGrade;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public List<TagList> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagList> tagList) {
        this.tagList = tagList;
    }

}
