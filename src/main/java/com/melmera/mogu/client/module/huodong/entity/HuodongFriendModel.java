/*
 * Wraps a NetEase IM friend record and its user info together with a selection flag, so a list of
 * friends can track which ones have been chosen.
 */
package com.melmera.mogu.client.module.huodong.entity;

import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;

public class HuodongFriendModel implements Serializable{
    private boolean isChoose;//是否选中
    /**
     * Java serialization writes friend and nimUserInfo too, so serializing an instance works only
     * if the SDK objects it holds are themselves serializable.
     */
    private Friend friend;  //云信的用户类型
    private NimUserInfo nimUserInfo;//云信的用户信息

    public HuodongFriendModel(boolean isChoose, Friend friend, NimUserInfo nimUserInfo){
        this.isChoose=isChoose;
        this.friend = friend;
        this.nimUserInfo = nimUserInfo;
    }

    public Friend getFriend() {
        return friend;
    }

    public void setFriend(Friend friend) {
        this.friend = friend;
    }

    public NimUserInfo getNimUserInfo() {
        return nimUserInfo;
    }

    public void setNimUserInfo(NimUserInfo nimUserInfo) {
        this.nimUserInfo = nimUserInfo;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
