/*
 * Body asking about one account, named by an id that is set after construction.
 */
package com.melmera.mogu.client.network.request;

public class IsConcernRequest {

    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
