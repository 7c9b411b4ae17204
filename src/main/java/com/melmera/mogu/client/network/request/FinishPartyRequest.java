/*
 * Body carrying the id of the party to finish, supplied by the only constructor.
 */
package com.melmera.mogu.client.network.request;

public class FinishPartyRequest {

    private String partyId;

    public FinishPartyRequest(String partyId) {
        this.partyId = partyId;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }
}
