/*
 * Wraps the one key string of a third-party login request; it stays null until setKey is called.
 */
package com.melmera.mogu.client.module.login.entity;

/**
 * Request body of loginByThirdParty: the WeChat unionid (or openid) as key.
 */
public class UserThirdPartyBean {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
