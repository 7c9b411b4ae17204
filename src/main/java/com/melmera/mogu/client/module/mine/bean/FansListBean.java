/*
 * Wraps a single UserFansResponse in a mutable holder; the constructor and setter keep the
 * reference they are given, and the getter returns it unchanged, null included.
 */
package com.melmera.mogu.client.module.mine.bean;

import com.melmera.mogu.client.network.response.UserFansResponse;

public class FansListBean {

    private UserFansResponse userFansResponse;

    public FansListBean(UserFansResponse userFansResponse) {
        this.userFansResponse = userFansResponse;
    }

    public UserFansResponse getUserFansResponse() {
        return userFansResponse;
    }

    public void setUserFansResponse(UserFansResponse userFansResponse) {
        this.userFansResponse = userFansResponse;
    }
}
