// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.standin.Store;

import java.util.List;

public class SystemMessageService {
    SystemMessageService() {
    }

    /** Newest first. */
    public List<SystemMessage> querySystemMessagesBlock(int offset, int limit) {
        return Store.systemMessages(offset, limit);
    }

    public int querySystemMessageUnreadCountBlock() {
        return Store.systemUnreadCount();
    }

    public void resetSystemMessageUnreadCount() {
        Store.resetSystemUnread();
    }
}
