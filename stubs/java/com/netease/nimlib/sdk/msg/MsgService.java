// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.standin.Future;
import com.netease.nimlib.standin.Store;

import java.util.List;

public class MsgService {
    /** For {@link #setChattingAccount}: the user looks at every session. */
    public static final String MSG_CHATTING_ACCOUNT_ALL = Store.CHATTING_ALL;
    /** For {@link #setChattingAccount}: no session is open. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;

    MsgService() {
    }

    /** Reads custom attachments back from the string a message carries. */
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        Store.setParser(parser);
    }

    /**
     * Fails with 7101 when the peer has the sender on its black list, 802/803 when the sender is not
     * in the team / there is no such team.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        Future<Void> future = new Future<>();
        // The resend flag is ignored in this stub; in the NIM SDK, true marks a retry of a message
        // whose earlier send failed.
        Store.send(message, future);
        return future;
    }

    /** No local word list is installed here, so every text passes unchanged (operator 0). */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }

    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        Future<Void> future = new Future<>();
        Store.revoke(message, future);
        return future;
    }

    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        Store.saveLocal(message, notify);
        Future<Void> future = new Future<>();
        future.success(null);
        return future;
    }

    public void deleteChattingHistory(IMMessage message) {
        Store.deleteLocal(message);
    }

    public void clearMsgDatabase(boolean clearRecent) {
        Store.clearMessages(clearRecent);
    }

    public List<RecentContact> queryRecentContactsBlock() {
        return Store.recents();
    }

    public int getTotalUnreadCount() {
        return Store.totalUnread();
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Store.clearUnread(account, sessionType);
    }

    /** Messages arriving in the open session don't count as unread. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        Store.setChatting(account, sessionType);
    }

    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        Future<Void> future = new Future<>();
        Store.sendNotification(notification, future);
        return future;
    }
}
