// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.standin.Future;
import com.netease.nimlib.standin.Store;

public class AuthService {
    AuthService() {
    }

    /**
     * Checks the account and IM token with the backend replacement
     * ({@code POST <lbs>/im/login}); 401 there fails with 302, as the real service does for a wrong token.
     */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        Future<LoginInfo> future = new Future<>();
        Store.login(info, future);
        return future;
    }

    public void logout() {
        Store.logout();
    }

    /** Only this device is ever signed in here, so there is nothing to kick. */
    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        Future<Void> future = new Future<>();
        future.success(null);
        return future;
    }
}
