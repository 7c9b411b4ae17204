/*
 * Holds ghId, which names the mini program to launch, and homePage, the page it opens at. Both are
 * plain strings with no checks.
 */
package com.melmera.mogu.client.module.huodong.entity;

/**
 * The mini program a game banner opens.
 */
public class WxAppJsonModel {
    private String ghId;
    private String homePage;

    public String getGhId() {
        return ghId;
    }

    public void setGhId(String ghId) {
        this.ghId = ghId;
    }

    public String getHomePage() {
        return homePage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

}
