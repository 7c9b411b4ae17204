/*
 * Holds the account fields and a list of role entries as plain fields. The nested AuthoritysBean
 * wraps one role string and returns it from toString, so printing or joining the list yields the
 * role names themselves. The list is stored and handed back as the same reference.
 */
package com.melmera.mogu.client.entity;

import java.util.List;

/**
 * Who the access token belongs to: the account id (also the IM account), user name, bound phone, IM token and roles
 * (ROLE_MUNCHEE_TOURIST marks a visitor).
 */
public class TokenInfoEntity {

    private String id;
    private String username;
    private String imToken;
    private String telNum;
    /**
     * Null until set, so a caller looking for a role must check for null before iterating.
     */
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

    public String getTelNum() {
        return telNum;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public List<AuthoritysBean> getAuthoritys() {
        return authoritys;
    }

    public void setAuthoritys(List<AuthoritysBean> authoritys) {
        this.authoritys = authoritys;
    }

    public static class AuthoritysBean {

        /**
         * toString returns this field as it is, so it returns null for a bean whose authority was
         * never set.
         */
        private String authority;

        public String getAuthority() {
            return authority;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }

        /**
         * The role name itself, as SecurityActivity compares it.
         */
        @Override
        public String toString() {
            return authority;
        }
    }
}
