/*
 * Static helpers over the NIM client SDK that read the local friend roster from FriendService and
 * request user profiles from UserService. Both list-returning getFriendList overloads resolve
 * accounts to Friend objects one at a time; the no-argument overload first collects every friend
 * account itself. Profile lookups go to the server and answer through a callback instead of a
 * return value.
 */
package com.melmera.mogu.client.partyc.nimsdk.sdk;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class NIMBaseSDK {
    /**
     * 获取好友列表（账号）
     */
    public static List<String> getFriendAccountList() {
        return NIMClient.getService(FriendService.class).getFriendAccounts();

    }

    /**
     * 获取好友对象
     *
     * @param account 好友账号
     */
    public static Friend getFriendList(String account) {
        return NIMClient.getService(FriendService.class).getFriendByAccount(account);
    }

    /**
     * 根据账号列表获取好友对象列表
     *
     * @param list 好友账号列表
     */
    public static List<Friend> getFriendList(List<String> list) {
        // The result has one entry per input account, in input order, so it is the same size as
        // list; a null list fails at list.size().
        List<Friend> friends = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            friends.add(NIMClient.getService(FriendService.class).getFriendByAccount(list.get(i)));
        }
        return friends;
    }

    /**
     * 获取好友对象列表
     */
    public static List<Friend> getFriendList() {
        // Same per-account lookup as the list overload, but over the full friend account list
        // instead of caller-supplied accounts.
        List<String> list = getFriendAccountList();
        List<Friend> friends = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            friends.add(NIMClient.getService(FriendService.class).getFriendByAccount(list.get(i)));
        }
        return friends;
    }

    /**
     * 从服务器获取用户信息
     *
     * @param account  用户账号列表
     * @param callback 结果回调
     */
    public static void getUserInfoListForServer(List<String> account, RequestCallback<List<NimUserInfo>> callback) {
        // The fetch runs asynchronously, so this method returns before the profiles arrive and the
        // callback receives them later.
        NIMClient.getService(UserService.class).fetchUserInfo(account).setCallback(callback);
    }
}
