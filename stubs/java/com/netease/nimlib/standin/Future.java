// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

/** Holds one outcome until a callback is set, then hands it over on the main thread. */
public final class Future<T> implements AbortableFuture<T> {
    private RequestCallback<T> callback;
    private boolean done;
    private boolean aborted;
    private int code;
    private T result;
    private Throwable error;

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        if (done) {
            deliver();
        }
    }

    @Override
    public synchronized boolean abort() {
        aborted = true;
        return !done;
    }

    public synchronized void success(T result) {
        finish(ResponseCode.RES_SUCCESS, result, null);
    }

    public synchronized void failed(int code) {
        finish(code, null, null);
    }

    public synchronized void exception(Throwable error) {
        finish(ResponseCode.RES_EXCEPTION, null, error);
    }

    private void finish(int code, T result, Throwable error) {
        if (done) {
            return;
        }
        done = true;
        this.code = code;
        this.result = result;
        this.error = error;
        deliver();
    }

    private void deliver() {
        final RequestCallback<T> cb = callback;
        callback = null;
        if (cb == null || aborted) {
            return;
        }
        final int c = code;
        final T r = result;
        final Throwable e = error;
        Store.post(() -> {
            if (e != null) {
                cb.onException(e);
            } else if (c == ResponseCode.RES_SUCCESS) {
                cb.onSuccess(r);
            } else {
                cb.onFailed(c);
            }
        });
    }
}
