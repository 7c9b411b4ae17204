/*
 * Body carrying the id of the party to join, required by the only constructor.
 */
package com.melmera.mogu.client.network.request;

public class JoinPartyRequest {

    private String partyId;

    public JoinPartyRequest(String partyId) {
        this.partyId = partyId;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }
}
