/*
 * Pairs a UserInfoEntity and a UserDetailEntity for one user-search result; SearchUserFragment
 * renders each row only from the UserDetailEntity held in userinfo.
 */
package com.melmera.mogu.client.module.search.entity;

import com.melmera.mogu.client.entity.UserDetailEntity;
import com.melmera.mogu.client.entity.UserInfoEntity;

public class UserSearchModel {

    private UserInfoEntity user;
    private UserDetailEntity userinfo;

    public UserInfoEntity getUser() {
        return user;
    }

    public void setUser(UserInfoEntity user) {
        this.user = user;
    }

    public UserDetailEntity getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserDetailEntity userinfo) {
        this.userinfo = userinfo;
    }
}
