/*
 * Static helpers over the NIM FriendService and UserService. They read the friend account list and
 * map accounts to Friend records one lookup at a time. They also request user info from the server
 * through a caller-supplied callback.
 */
package com.melmera.mogu.client.nimsdk.sdk;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class NIMBaseSDK {

    public static List<String> getFriendAccountList() {
        return NIMClient.getService(FriendService.class).getFriendAccounts();
    }

    public static Friend getFriendList(String userId) {
        return NIMClient.getService(FriendService.class).getFriendByAccount(userId);
    }
    /**
     * The result keeps the input order and size; each element is whatever getFriendByAccount
     * returns for that account, added without filtering.
     */
    public static List<Friend> getFriendList(List<String> userIds) {
        List<Friend> friendList = new ArrayList<>();
        for (int i = 0;i<userIds.size();i++) {
            Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(userIds.get(i));
            friendList.add(friend);
        }
        return friendList;
    }

    /**
     * Same mapping as the list overload, applied to every account from getFriendAccountList.
     */
    public static List<Friend> getFriendList() {
        List<String> friends = getFriendAccountList();
        List<Friend> friendList = new ArrayList<>();
        for (int i = 0;i<friends.size();i++) {
            Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(friends.get(i));
            friendList.add(friend);
        }
        return friendList;
    }

    public static void getUserInfoListForServer(List<String> accounts, RequestCallback<List<NimUserInfo>> requestCallback) {
        // Returns at once; results or errors arrive later through requestCallback.
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(requestCallback);
    }

}
