/*
 * Body keyed by one party id, given at construction and replaceable through the setter.
 */
package com.melmera.mogu.client.network.request;

public class ListPaymentRequest {

    private String partyId;

    public ListPaymentRequest(String partyId) {
        this.partyId = partyId;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }
}
