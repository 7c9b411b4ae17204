/*
 * Holds one comment as plain fields: its own id, the post it belongs to, its text and time, and
 * the sender's and receiver's id, nickname and picture. It is Serializable so that comments can
 * travel inside a serialized UserDynamic's comment list. All the ids and the time are boxed, so
 * each one stays null until set.
 */
package com.melmera.mogu.client.entity;

/**
 * A comment on a dynamic; the receiver is set when it answers another comment.
 */
public class UserDynamicComment implements java.io.Serializable {

    /**
     * A String, unlike the Long ids of the post and the users here, so comparing it with those ids
     * needs a conversion.
     */
    private String id;
    private Long dynamicId;
    /**
     * Kept beside sendUserId, and nothing here ties the two values together.
     */
    private Long userId;
    private String content;
    private Long createTime;
    private Long sendUserId;
    private String sendUserNic;
    private String sendUserHeadImg;
    /**
     * Boxed Long, null until set; receiveUserNic goes with it, but no code here keeps the two in
     * step.
     */
    private Long receiveUserId;
    private String receiveUserNic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(Long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(Long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserNic() {
        return sendUserNic;
    }

    public void setSendUserNic(String sendUserNic) {
        this.sendUserNic = sendUserNic;
    }

    public String getSendUserHeadImg() {
        return sendUserHeadImg;
    }

    public void setSendUserHeadImg(String sendUserHeadImg) {
        this.sendUserHeadImg = sendUserHeadImg;
    }

    public Long getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(Long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getReceiveUserNic() {
        return receiveUserNic;
    }

    public void setReceiveUserNic(String receiveUserNic) {
        this.receiveUserNic = receiveUserNic;
    }
}
