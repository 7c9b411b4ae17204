/*
 * Holds a new password and a temporary code; with no constructor arguments, both stay null until
 * their setters are called.
 */
package com.melmera.mogu.client.network.request;

public class SetPasswordRequest
{

    private String password;
    private String tempCode;

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getTempCode()
    {
        return tempCode;
    }

    public void setTempCode(String tempCode)
    {
        this.tempCode = tempCode;
    }
}
