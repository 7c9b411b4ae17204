/*
 * Holds a party's id and theme as two strings with plain getters and setters and no checks; values
 * that are never set stay null.
 */
package com.melmera.mogu.client.network.response;

public class PartyLinkListResponse {

    private String partyId;
    private String partyTheme;

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getPartyTheme() {
        return partyTheme;
    }

    public void setPartyTheme(String partyTheme) {
        this.partyTheme = partyTheme;
    }
}
