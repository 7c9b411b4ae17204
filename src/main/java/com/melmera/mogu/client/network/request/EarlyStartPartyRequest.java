/*
 * Body carrying only the id of the party to start early, supplied at construction.
 */
package com.melmera.mogu.client.network.request;

public class EarlyStartPartyRequest {

    private String partyId;

    public EarlyStartPartyRequest(String partyId) {
        this.partyId = partyId;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }
}
