/*
 * Holds a party id and the reason given for disbanding it, both set through the constructor or
 * setters.
 */
package com.melmera.mogu.client.network.request;

public class DisbandPartyRequest {

    private String disbandReason;
    private String partyId;

    /**
     * The reason comes first and the party id second; both are strings, so reversed arguments
     * compile without error.
     */
    public DisbandPartyRequest(String disbandReason, String partyId) {
        this.disbandReason = disbandReason;
        this.partyId = partyId;
    }

    public String getDisbandReason() {
        return disbandReason;
    }

    public void setDisbandReason(String disbandReason) {
        this.disbandReason = disbandReason;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }
}
