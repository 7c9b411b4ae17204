/*
 * Serializable record of one like on a dynamic: the liking user's avatar and nickname plus
 * dynamic, record and user ids and a creation time. All numeric fields are boxed Long, so any of
 * them can be null until its setter runs.
 */
package com.melmera.mogu.client.entity;

/**
 * dynamicId : 1
 * id : 1
 * createTime : 1350562201000
 * userId : 99
 */
public class UserDynamicThumbsUp implements java.io.Serializable {

    private String userHeadImg;
    private String userNic;
    /**
     * Boxed rather than primitive, so comparing two of these ids with == compares references, not
     * values. Use equals or unbox after a null check.
     */
    private Long dynamicId;
    private Long id;
    private Long createTime;
    private Long userId;

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    /**
     * Returns null until setCreateTime runs. Unboxing into a long without a null check throws
     * NullPointerException.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getUserNic() {
        return userNic;
    }

    public void setUserNic(String userNic) {
        this.userNic = userNic;
    }

    public Long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(Long dynamicId) {
        this.dynamicId = dynamicId;
    }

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
}
