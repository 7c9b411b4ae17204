/*
 * Thin static wrappers over the IM friend service's blacklist calls. The two queries answer at
 * once, while add and remove return nothing and report success or failure only through the given
 * callback.
 */
package com.melmera.mogu.client.nimsdk.sdk;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.List;

/**
 * 云信黑名单：被拉黑的账号发来的消息不再送达
 */
public class NimBlackListSDK {

    /**
     * Returns accounts only; ContactsBean(String) turns each one into a displayable row from the
     * local caches.
     */
    public static List<String> getBlackList() {
        return NIMClient.getService(FriendService.class).getBlackList();
    }

    public static boolean isInBlackList(String account) {
        return NIMClient.getService(FriendService.class).isInBlackList(account);
    }

    public static void addToBlackList(String account, RequestCallback<Void> callback) {
        NIMClient.getService(FriendService.class).addToBlackList(account).setCallback(callback);
    }

    public static void removeFromBlackList(String account, RequestCallback<Void> callback) {
        NIMClient.getService(FriendService.class).removeFromBlackList(account).setCallback(callback);
    }
}
