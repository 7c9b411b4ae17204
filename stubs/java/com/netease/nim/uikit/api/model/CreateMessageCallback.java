// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.api.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface CreateMessageCallback {
    void onFinished(IMMessage message);

    void onFailed(int code);

    void onException(Throwable exception);
}
