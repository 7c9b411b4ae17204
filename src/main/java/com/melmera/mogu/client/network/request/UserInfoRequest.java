/*
 * Carries the account id whose information is asked for, set in the constructor. Passing null
 * leaves the field null, not empty.
 */
package com.melmera.mogu.client.network.request;

/**
 * An empty accountId means the caller.
 */
public class UserInfoRequest {

    private String accountId;

    public UserInfoRequest(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
