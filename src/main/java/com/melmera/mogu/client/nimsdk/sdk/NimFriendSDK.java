/*
 * Static wrappers over the IM friend service: sending a friend request, removing a friend, editing
 * friend fields and local lookups. The write calls report only through their callback, while the
 * lookups answer immediately. getFriendByAccount feeds ContactsBean's account-only constructor,
 * where a null result leaves the alias unset.
 */
package com.melmera.mogu.client.nimsdk.sdk;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;
import java.util.Map;

/**
 * 云信好友
 */
public class NimFriendSDK {

    /**
     * 发起好友验证请求：对方同意后才成为好友
     *
     * @param account 对方账号
     * @param msg     附言
     */
    public static void addFriend(String account, String msg, RequestCallback<Void> callback) {
        // VERIFY_REQUEST only sends a request, so when the callback succeeds the account is still
        // not a friend.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, VerifyType.VERIFY_REQUEST, msg))
                .setCallback(callback);
    }

    public static void deleteFriend(String account, RequestCallback<Void> callback) {
        NIMClient.getService(FriendService.class).deleteFriend(account).setCallback(callback);
    }

    /**
     * 更新好友资料（如备注名）
     */
    public static void updateFriendFields(String account, Map<FriendFieldEnum, Object> fields, RequestCallback<Void> callback) {
        // The map goes from field to new value. An alias written here is what ContactsBean shows
        // on the next contact list load.
        NIMClient.getService(FriendService.class).updateFriendFields(account, fields).setCallback(callback);
    }

    /**
     * Null when the account is not a friend.
     */
    public static Friend getFriendByAccount(String account) {
        return NIMClient.getService(FriendService.class).getFriendByAccount(account);
    }

    public static boolean isMyFriend(String account) {
        return NIMClient.getService(FriendService.class).isMyFriend(account);
    }

    public static List<String> getFriendAccounts() {
        return NIMClient.getService(FriendService.class).getFriendAccounts();
    }
}
