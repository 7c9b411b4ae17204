/*
 * Reads user profiles from the IM user service's local cache, and asks the server to refresh that
 * cache for a list of accounts. Screens read the cache only, so an account needs a fetch before
 * its name and avatar can show.
 */
package com.melmera.mogu.client.nimsdk.sdk;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/**
 * 云信用户资料
 */
public class NimUserInfoSDK {

    /**
     * 本地缓存的用户资料；从未获取过的账号为 null
     */
    public static NimUserInfo getUser(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /**
     * 从服务器获取用户资料并更新本地缓存；callback 可为 null
     */
    public static void getUserInfosFormServer(List<String> accounts, RequestCallback<List<NimUserInfo>> callback) {
        // Returns at once; getUser sees the new data only after the fetch completes.
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(callback);
    }
}
