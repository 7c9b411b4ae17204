/*
 * Two-string holder with no logic; both fields are null until set.
 */
package com.melmera.mogu.client.module.business.entity;

/**
 * One service a seller offers: a label and its icon.
 */
public class SellerServer {
    private String name;
    /**
     * The address string is stored as given; loading the icon is left to the caller.
     */
    private String url;    //图标地址

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
