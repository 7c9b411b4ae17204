// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.business.session.module;

import com.netease.nim.uikit.api.model.CreateMessageCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** Builds the one message that forwards several messages together. */
public interface IMultiRetweetMsgCreator {
    void create(List<IMMessage> messages, boolean sequent, CreateMessageCallback callback);
}
