/*
 * Groups messages under one type. messageTypeId and messageName identify the type, lastMsg holds a
 * single LastMessage, and messageList holds a list of MessageList entries. UserMessageModel
 * carries a list of these groups, and this class only stores and returns the values.
 */
package com.melmera.mogu.client.module.message.entity;

import java.util.List;

public class MessageType {
    private LastMessage lastMsg;

    private List<MessageList> messageList;
    private String messageName;
    private int messageTypeId;

    public LastMessage getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(LastMessage lastMsg) {
        this.lastMsg = lastMsg;
    }

    public List<MessageList> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageList> messageList) {
        this.messageList = messageList;
    }

    public String getMessageName() {
        return messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public int getMessageTypeId() {
        return messageTypeId;
    }

    public void setMessageTypeId(int messageTypeId) {
        this.messageTypeId = messageTypeId;
    }


}
