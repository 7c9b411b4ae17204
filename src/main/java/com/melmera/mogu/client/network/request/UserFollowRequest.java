/*
 * Carries the single account id a follow call sends, given at construction and replaceable through
 * setAccountId.
 */
package com.melmera.mogu.client.network.request;

public class UserFollowRequest {

    private String accountId;

    public UserFollowRequest(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
