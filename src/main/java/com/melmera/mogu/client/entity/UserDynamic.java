/*
 * Holds one post as fields plus three lists: its attachments, its thumbs-up entries and its
 * comments. It implements Serializable, and so do UserDynamicAdditional and UserDynamicComment, so
 * a post can be serialized together with its attachments and comments. UserDynamicThumbsUp must
 * also be serializable, or a non-empty thumbs-up list makes serialization throw. No
 * serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field changes it.
 */
package com.melmera.mogu.client.entity;

import java.util.List;

/**
 * A dynamic (post) of a user with its attachments, likes and comments.
 */
public class UserDynamic implements java.io.Serializable {

    /**
     * Boxed Long, like userId and createTime: each is null until set, and unboxing one before a
     * null check throws.
     */
    private Long id;
    private Long userId;
    private String userHeadImg;
    private String content;
    private String address;
    private String coverUrl;
    /**
     * Boxed, so an unset create time is null rather than 0.
     */
    private Long createTime;
    private List<UserDynamicAdditional> dynamicAdditionalList;
    private List<UserDynamicThumbsUp> dynamicThumbsUpDtoList;
    /**
     * All three lists are held by reference and may be null; their getters and setters repeat the
     * field names exactly, Dto included.
     */
    private List<UserDynamicComment> dynamicCommentDtoList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public List<UserDynamicAdditional> getDynamicAdditionalList() {
        return dynamicAdditionalList;
    }

    public void setDynamicAdditionalList(List<UserDynamicAdditional> dynamicAdditionalList) {
        this.dynamicAdditionalList = dynamicAdditionalList;
    }

    public List<UserDynamicThumbsUp> getDynamicThumbsUpDtoList() {
        return dynamicThumbsUpDtoList;
    }

    public void setDynamicThumbsUpDtoList(List<UserDynamicThumbsUp> dynamicThumbsUpDtoList) {
        this.dynamicThumbsUpDtoList = dynamicThumbsUpDtoList;
    }

    public List<UserDynamicComment> getDynamicCommentDtoList() {
        return dynamicCommentDtoList;
    }

    public void setDynamicCommentDtoList(List<UserDynamicComment> dynamicCommentDtoList) {
        this.dynamicCommentDtoList = dynamicCommentDtoList;
    }
}
