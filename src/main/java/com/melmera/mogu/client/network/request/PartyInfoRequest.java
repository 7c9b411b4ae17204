/*
 * Body for fetching one party's information, keyed by the party id given at construction.
 */
package com.melmera.mogu.client.network.request;

public class PartyInfoRequest {

    private String partyId;

    public PartyInfoRequest(String partyId) {
        this.partyId = partyId;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }
}
