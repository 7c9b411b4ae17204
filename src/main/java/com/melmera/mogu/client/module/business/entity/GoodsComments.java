/*
 * Plain holder of one comment with no logic: getters return what the setters stored, and every
 * field stays null or 0 until it is set.
 */
package com.melmera.mogu.client.module.business.entity;

import java.util.List;

/**
 * One user comment on a goods item, with the seller's reply ("" when none).
 */
public class GoodsComments {
    private long id;
    private String name;    //用户昵称
    private String headImg;    //用户头像
    /**
     * Uses the same scale as the other entities, so 50 means 5.0.
     */
    private int estimate;    //评分(乘以10)
    private String content;    //评论内容
    /**
     * The list is stored and returned as given, not copied, so a change made through getImages
     * also shows up in this object. It is null until set.
     */
    private List<String> images;    //评论图片
    private long createTime;    //评论时间
    private String businessReturn;    //商家回复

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

    public int getEstimate() {
        return estimate;
    }

    public void setEstimate(int estimate) {
        this.estimate = estimate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getBusinessReturn() {
        return businessReturn;
    }

    public void setBusinessReturn(String businessReturn) {
        this.businessReturn = businessReturn;
    }

}
