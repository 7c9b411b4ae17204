// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.standin.Future;
import com.netease.nimlib.standin.Store;

import java.util.List;
import java.util.Map;

/** Friends and the black list of the signed-in account. */
public class FriendService {
    /**
     * A class with a package-private constructor here; in the real SDK FriendService is an
     * interface the app obtains through NIMClient.getService.
     */
    FriendService() {
    }

    public List<String> getFriendAccounts() {
        return Store.friendAccounts();
    }

    public List<Friend> getFriends() {
        return Store.friends();
    }

    public Friend getFriendByAccount(String account) {
        return Store.friend(account);
    }

    public boolean isMyFriend(String account) {
        return Store.friend(account) != null;
    }

    public InvocationFuture<Void> addFriend(AddFriendData data) {
        Future<Void> future = new Future<>();
        Store.addFriend(data, future);
        return future;
    }

    /** Answers a friend request that {@code account} sent. */
    public InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree) {
        Future<Void> future = new Future<>();
        Store.ackAddFriend(account, agree, future);
        return future;
    }

    public InvocationFuture<Void> deleteFriend(String account) {
        Future<Void> future = new Future<>();
        Store.deleteFriend(account, future);
        return future;
    }

    public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
        Future<Void> future = new Future<>();
        Store.updateFriend(account, fields, future);
        return future;
    }

    public List<String> getBlackList() {
        return Store.blackList();
    }

    public boolean isInBlackList(String account) {
        return Store.blackList().contains(account);
    }

    public InvocationFuture<Void> addToBlackList(String account) {
        Future<Void> future = new Future<>();
        Store.setBlack(account, true, future);
        return future;
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        Future<Void> future = new Future<>();
        Store.setBlack(account, false, future);
        return future;
    }
}
