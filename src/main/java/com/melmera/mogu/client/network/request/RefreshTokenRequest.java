/*
 * Takes the refresh token and an int type together at construction; both can be replaced later
 * through setters, and nothing checks the token for null.
 */
package com.melmera.mogu.client.network.request;

public class RefreshTokenRequest {

    private String refreshToken;
    private int type;

    public RefreshTokenRequest(String refreshToken, int type) {
        this.refreshToken = refreshToken;
        this.type = type;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
