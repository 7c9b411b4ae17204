/*
 * Holds the account id whose follow relation is to be removed, supplied at construction and
 * replaceable with the setter.
 */
package com.melmera.mogu.client.network.request;

public class RemoveUserConcernRequest
{

    private String concernAccountId;

    public RemoveUserConcernRequest(String concernAccountId) {
        this.concernAccountId = concernAccountId;
    }

    public String getConcernAccountId()
    {
        return concernAccountId;
    }

    public void setConcernAccountId(String concernAccountId)
    {
        this.concernAccountId = concernAccountId;
    }
}
