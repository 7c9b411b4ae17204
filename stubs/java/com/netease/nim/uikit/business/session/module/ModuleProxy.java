// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** What an open chat window does for its actions. */
public interface ModuleProxy {
    /**
     * The UIKit interface also declares callbacks for the input panel and message-list events.
     * This stub declares only sendMessage.
     */
    boolean sendMessage(IMMessage message);
}
