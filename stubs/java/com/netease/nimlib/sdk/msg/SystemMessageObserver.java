// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.standin.Store;

public class SystemMessageObserver {
    SystemMessageObserver() {
    }

    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        Store.SYSTEM_MESSAGE.observe(observer, register);
    }

    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        Store.SYSTEM_UNREAD.observe(observer, register);
    }
}
