/*
 * Holds the account id, username, an IM token and the granted authorities. Each AuthoritysBean
 * wraps one authority string, so checking a role means scanning the list and comparing
 * getAuthority() values.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

public class TokenInfoResponse {

    private String id;
    private String username;
    private String imToken;
    private List<AuthoritysBean> authoritys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public List<AuthoritysBean> getAuthoritys() {
        return authoritys;
    }

    public void setAuthoritys(List<AuthoritysBean> authoritys) {
        this.authoritys = authoritys;
    }

    /**
     * Mirrors a JSON array of objects that each have an authority key; an array of plain strings
     * would fail to parse into this list.
     */
    public static class AuthoritysBean {

        private String authority;

        public String getAuthority() {
            return authority;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }
    }
}
