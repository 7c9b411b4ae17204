// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    /** The outcome is delivered on the main thread; a null callback drops it. */
    void setCallback(RequestCallback<T> callback);
}
