/*
 * Holds the settings for starting a party together with one account id, with a getter and setter
 * for each. There is no constructor beyond the default, so the strings start null, the ints 0 and
 * the flag false until their setters are called. The fields are declared after all accessors.
 */
package com.melmera.mogu.client.network.request;

public class InitiatePartyRequest
{


    public String getAccountId()
    {
        return accountId;
    }

    public void setAccountId(String accountId)
    {
        this.accountId = accountId;
    }

    public String getBeginTime()
    {
        return beginTime;
    }

    public void setBeginTime(String beginTime)
    {
        this.beginTime = beginTime;
    }

    public boolean isIsParticipatePay()
    {
        return isParticipatePay;
    }

    /**
     * The parameter is named participatePay, so the assignment reaches the field without a this
     * prefix.
     */
    public void setIsParticipatePay(boolean participatePay)
    {
        isParticipatePay = participatePay;
    }

    public String getLastPartyId()
    {
        return lastPartyId;
    }

    public void setLastPartyId(String lastPartyId)
    {
        this.lastPartyId = lastPartyId;
    }

    public int getMaxNumber()
    {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber)
    {
        this.maxNumber = maxNumber;
    }

    public String getPartyTheme()
    {
        return partyTheme;
    }

    public void setPartyTheme(String partyTheme)
    {
        this.partyTheme = partyTheme;
    }

    public int getPayType()
    {
        return payType;
    }

    public void setPayType(int payType)
    {
        this.payType = payType;
    }

    public int getScale()
    {
        return scale;
    }

    public void setScale(int scale)
    {
        this.scale = scale;
    }

    public String getSellerId()
    {
        return sellerId;
    }

    public void setSellerId(String sellerId)
    {
        this.sellerId = sellerId;
    }


    /**
     * The fields sit below the accessors; declaration order has no effect on the accessors that
     * use them.
     */
    private String accountId;
    private String beginTime;
    private boolean isParticipatePay;
    private String lastPartyId;
    /**
     * maxNumber, payType and scale default to 0 when never set, and nothing here checks their
     * range.
     */
    private int maxNumber;
    private String partyTheme;
    private int payType;
    private int scale;
    private String sellerId;


}
