/*
 * Holds one UserFollowResponse so it can be passed as a single object; nothing is checked, so a
 * null passed to the constructor or setter comes straight back from the getter.
 */
package com.melmera.mogu.client.module.mine.bean;

import com.melmera.mogu.client.network.response.UserFollowResponse;

public class FollowBean {

    private UserFollowResponse userFollowResponse;

    public FollowBean(UserFollowResponse userFollowResponse) {
        this.userFollowResponse = userFollowResponse;
    }

    public UserFollowResponse getUserFollowResponse() {
        return userFollowResponse;
    }

    public void setUserFollowResponse(UserFollowResponse userFollowResponse) {
        this.userFollowResponse = userFollowResponse;
    }
}
