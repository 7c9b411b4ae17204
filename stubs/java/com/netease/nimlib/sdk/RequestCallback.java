// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
