/*
 * Top-level payload that MessageCenterPresenter passes to MessageCenterView.getMessageCenterData.
 * It holds a count, a userId, a list of LastMessage and a list of MessageType, each only stored
 * and returned. Nothing here ties count to the size of either list.
 */
package com.melmera.mogu.client.module.message.entity;

import java.util.List;

public class UserMessageModel {
    private int count;
    private List<LastMessage> lastMessage;
    private List<MessageType> messageType;
    private int userId;

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setLastMessage(List<LastMessage> lastMessage) {
        this.lastMessage = lastMessage;
    }

    public List<LastMessage> getLastMessage() {
        return lastMessage;
    }

    public void setMessageType(List<MessageType> messageType) {
        this.messageType = messageType;
    }

    public List<MessageType> getMessageType() {
        return messageType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }


}
