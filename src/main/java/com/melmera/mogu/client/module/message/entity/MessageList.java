/*
 * Holds one entry of a paged message list as plain fields with getter and setter pairs and no
 * logic. MessageListPresenter receives these inside a PageModel and hands the list to
 * MessageListView, and MessageType keeps a list of them. It has the same fields as LastMessage,
 * but acceptorId, messageBehaviorId and messageOtherId are long here where LastMessage uses int.
 */
package com.melmera.mogu.client.module.message.entity;

public class MessageList {
    /**
     * long, so ids beyond the int range are kept; passing this value to LastMessage.setAcceptorId
     * needs an explicit narrowing cast.
     */
    private long acceptorId;
    /**
     * createId stays int here even though acceptorId is long.
     */
    private int createId;
    private long createTime;
    /**
     * The getter is isRead() and the setter is setRead, so the bean property name is "read", not
     * "isRead".
     */
    private boolean isRead;
    private String messageAbstract;
    /**
     * long here, while LastMessage declares this field as int.
     */
    private long messageBehaviorId;
    private String messageContent;
    private String messageField1;
    private String messageField2;
    private String messageImg;
    /**
     * long like acceptorId and messageBehaviorId; messageTypeId and mid remain int.
     */
    private long messageOtherId;
    private int messageTypeId;
    private int mid;

    public long getAcceptorId() {
        return acceptorId;
    }

    public void setAcceptorId(long acceptorId) {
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

    public long getMessageBehaviorId() {
        return messageBehaviorId;
    }

    public void setMessageBehaviorId(long messageBehaviorId) {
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

    public long getMessageOtherId() {
        return messageOtherId;
    }

    public void setMessageOtherId(long messageOtherId) {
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
