/*
 * Body for one seller's details, keyed by the seller id that the only constructor requires.
 */
package com.melmera.mogu.client.network.request;

public class FindSellerDetailRequest {

    private String sellerId;

    public FindSellerDetailRequest(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
}
