/*
 * Body keyed by one seller id, which the only constructor takes and the setter can replace.
 */
package com.melmera.mogu.client.network.request;

public class FindSellerCommentItemRequest {

    private String sellerId;

    public FindSellerCommentItemRequest(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
}
