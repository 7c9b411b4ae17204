/*
 * Holds the two credential strings sent for a password login as a plain mutable bean, with no
 * checks; each getter returns what its setter last stored, or null before any set.
 */
package com.melmera.mogu.client.module.login.entity;

/**
 * Request body of loginByUsernameAndPassword; username is the phone number.
 */
public class UserLoginByPasswordBean {

    private String username;
    private String password;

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
