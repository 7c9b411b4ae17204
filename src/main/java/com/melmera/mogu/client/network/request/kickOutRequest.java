/*
 * Holds the id of the user being removed and the id of the party they are removed from, both given
 * at construction.
 */
package com.melmera.mogu.client.network.request;

public class kickOutRequest
{

    /**
     * The removed user's id comes first and the party id second; the constructor sits above the
     * field declarations, which has no effect on the assignments.
     */
    public kickOutRequest(String kickedOutUserId, String partyId) {
        this.kickedOutUserId = kickedOutUserId;
        this.partyId = partyId;
    }

    private String kickedOutUserId;
    private String partyId;

    public String getKickedOutUserId()
    {
        return kickedOutUserId;
    }

    public void setKickedOutUserId(String kickedOutUserId)
    {
        this.kickedOutUserId = kickedOutUserId;
    }

    public String getPartyId()
    {
        return partyId;
    }

    public void setPartyId(String partyId)
    {
        this.partyId = partyId;
    }
}
