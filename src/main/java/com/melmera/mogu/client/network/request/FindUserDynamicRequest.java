/*
 * Body for listing one account's dynamics, keyed by the account id given at construction.
 */
package com.melmera.mogu.client.network.request;

public class FindUserDynamicRequest {

    private String accountId;

    public FindUserDynamicRequest(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
