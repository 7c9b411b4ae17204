// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** One session of the signed-in account: its last message and how many are unread. */
public class RecentContact implements Serializable {
    /**
     * A class with public setters here, where the real SDK's RecentContact is an interface;
     * sender, content, status, type and time all come from the last message set.
     */
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage last;
    private int unreadCount;

    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return last == null ? null : last.getFromAccount();
    }

    public String getFromNick() {
        return last == null ? null : last.getFromNick();
    }

    public String getRecentMessageId() {
        return last == null ? null : last.getUuid();
    }

    public MsgTypeEnum getMsgType() {
        return last == null ? MsgTypeEnum.undef : last.getMsgType();
    }

    public MsgStatusEnum getMsgStatus() {
        return last == null ? MsgStatusEnum.success : last.getStatus();
    }

    public String getContent() {
        return last == null ? "" : last.getContent();
    }

    public MsgAttachment getAttachment() {
        return last == null ? null : last.getAttachment();
    }

    public long getTime() {
        return last == null ? 0 : last.getTime();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setLastMessage(IMMessage last) {
        this.last = last;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
