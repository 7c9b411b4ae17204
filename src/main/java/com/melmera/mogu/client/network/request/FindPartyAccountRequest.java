/*
 * Body carrying one party id, set at construction and replaceable through its setter.
 */
package com.melmera.mogu.client.network.request;

public class FindPartyAccountRequest {

    private String partyId;

    public FindPartyAccountRequest(String partyId) {
        this.partyId = partyId;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }
}
