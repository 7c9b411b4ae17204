/*
 * Carries one user name string, null until setUserName is called.
 */
package com.melmera.mogu.client.network.request;

public class UserAccountNameRequest {

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
