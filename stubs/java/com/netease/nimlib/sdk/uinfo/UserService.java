// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.standin.Future;
import com.netease.nimlib.standin.Store;

import java.util.ArrayList;
import java.util.List;

public class UserService {
    UserService() {
    }

    /** One entry per account, in the order asked. */
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        Future<List<NimUserInfo>> future = new Future<>();
        future.success(Store.fetchUsers(accounts));
        return future;
    }

    /** What is known locally; null for an account never fetched. */
    public NimUserInfo getUserInfo(String account) {
        return Store.user(account);
    }

    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String account : accounts) {
            NimUserInfo info = Store.user(account);
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }
}
