// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.standin.Store;

import java.util.List;

public class AuthServiceObserver {
    AuthServiceObserver() {
    }

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        Store.ONLINE_STATUS.observe(observer, register);
    }

    /** Never fires here: no other device signs in to the account. */
    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        Store.OTHER_CLIENTS.observe(observer, register);
    }

    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        Store.LOGIN_SYNC.observe(observer, register);
    }
}
