/*
 * Holds an auth type, telephone number and telephone code, each readable and replaceable through
 * getters and setters.
 */
package com.melmera.mogu.client.network.request;

public class CodeLoginRequest
{

    private String authType;
    private String telCode;
    private String telNumber;

    /**
     * Arguments are authType, telNumber, telCode, which differs from the field order; since all
     * three are strings, swapping number and code still compiles.
     */
    public CodeLoginRequest(String authType, String telNumber,String telCode) {
        this.authType = authType;
        this.telCode = telCode;
        this.telNumber = telNumber;
    }

    public String getAuthType()
    {
        return authType;
    }

    public void setAuthType(String authType)
    {
        this.authType = authType;
    }

    public String getTelCode()
    {
        return telCode;
    }

    public void setTelCode(String telCode)
    {
        this.telCode = telCode;
    }

    public String getTelNumber()
    {
        return telNumber;
    }

    public void setTelNumber(String telNumber)
    {
        this.telNumber = telNumber;
    }
}
