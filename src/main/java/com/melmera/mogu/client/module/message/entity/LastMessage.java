/*
 * Holds one message record as plain fields, each with a getter and a setter, and has no logic or
 * validation. UserMessageModel carries a list of these, and MessageType holds one as lastMsg. It
 * has the same fields as MessageList. The difference is that acceptorId, messageBehaviorId and
 * messageOtherId are int here but long there, so the two can't be swapped without converting those
 * three.
 */
package com.melmera.mogu.client.module.message.entity;

public class LastMessage {
    /**
     * Declared int, unlike the long acceptorId in MessageList, so a value above Integer.MAX_VALUE
     * (2147483647) does not fit here.
     */
    private int acceptorId;
    private int createId;
    /**
     * A long, the same type as createTime in MessageList; nothing in this class fixes its unit.
     */
    private long createTime;
    /**
     * The field is named isRead, but its accessors are isRead() and setRead(boolean), so
     * JavaBeans-style introspection sees the property as "read".
     */
    private boolean isRead;
    private String messageAbstract;
    private int messageBehaviorId;
    private String messageContent;
    private String messageField1;
    private String messageField2;
    private String messageImg;
    /**
     * int here and long in MessageList, like acceptorId and messageBehaviorId; messageTypeId and
     * mid are int in both classes.
     */
    private int messageOtherId;
    private int messageTypeId;
    private int mid;

    public int getAcceptorId() {
        return acceptorId;
    }

    public void setAcceptorId(int acceptorId) {
        this.acceptorId = acceptorId;
    }

    public int getCreateId() {
        return createId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getMessageAbstract() {
        return messageAbstract;
    }

    public void setMessageAbstract(String messageAbstract) {
        this.messageAbstract = messageAbstract;
    }

    public int getMessageBehaviorId() {
        return messageBehaviorId;
    }

    public void setMessageBehaviorId(int messageBehaviorId) {
        this.messageBehaviorId = messageBehaviorId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageField1() {
        return messageField1;
    }

    public void setMessageField1(String messageField1) {
        this.messageField1 = messageField1;
    }

    public String getMessageField2() {
        return messageField2;
    }

    public void setMessageField2(String messageField2) {
        this.messageField2 = messageField2;
    }

    public String getMessageImg() {
        return messageImg;
    }

    public void setMessageImg(String messageImg) {
        this.messageImg = messageImg;
    }

    public int getMessageOtherId() {
        return messageOtherId;
    }

    public void setMessageOtherId(int messageOtherId) {
        this.messageOtherId = messageOtherId;
    }

    public int getMessageTypeId() {
        return messageTypeId;
    }

    public void setMessageTypeId(int messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }
}
