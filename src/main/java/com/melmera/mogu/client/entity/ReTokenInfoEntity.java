/*
 * Carries the three token strings in fields named with underscores, so the getters and setters
 * carry those names too; each field is null until its setter runs, and no value is checked or
 * trimmed.
 */
package com.melmera.mogu.client.entity;

/**
 * The new token pair handed out by refreshToken.
 */
public class ReTokenInfoEntity {

    private String token_type;
    private String access_token;
    private String refresh_token;

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
