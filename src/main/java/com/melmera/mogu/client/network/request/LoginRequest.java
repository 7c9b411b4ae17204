/*
 * Holds the three login strings given to the constructor, in the order auth type, username,
 * password; setters can replace each of them.
 */
package com.melmera.mogu.client.network.request;

/**
 * Password login; the caller passes "user" as authType.
 */
public class LoginRequest {

    private String authType;
    private String username;
    private String password;

    /**
     * All three arguments share one type, so swapping username and password still compiles without
     * complaint.
     */
    public LoginRequest(String authType, String username, String password) {
        this.authType = authType;
        this.username = username;
        this.password = password;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
