/*
 * Body for fetching another account's photo album, keyed by that account's id passed to the
 * constructor.
 */
package com.melmera.mogu.client.network.request;

public class FindOthersPhotoAlbumRequest {

    private String accountId;

    public FindOthersPhotoAlbumRequest(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
