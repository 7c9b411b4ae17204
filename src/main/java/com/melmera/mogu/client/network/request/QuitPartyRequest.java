/*
 * Holds a party id and the reason for leaving it, set through the constructor or setters.
 */
package com.melmera.mogu.client.network.request;

public class QuitPartyRequest
{

    private String partyId;
    private String quitReason;

    /**
     * The party id comes first and the reason second, the opposite of DisbandPartyRequest's
     * constructor.
     */
    public QuitPartyRequest(String partyId, String quitReason) {
        this.partyId = partyId;
        this.quitReason = quitReason;
    }

    public String getPartyId()
    {
        return partyId;
    }

    public void setPartyId(String partyId)
    {
        this.partyId = partyId;
    }

    public String getQuitReason()
    {
        return quitReason;
    }

    public void setQuitReason(String quitReason)
    {
        this.quitReason = quitReason;
    }
}
