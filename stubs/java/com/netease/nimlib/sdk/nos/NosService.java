// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.standin.Future;

public class NosService {
    NosService() {
    }

    /** No NOS short links are issued here, so every URL already is the original. */
    public InvocationFuture<String> getOriginUrlFromShortUrl(String url) {
        Future<String> future = new Future<>();
        future.success(url);
        return future;
    }
}
