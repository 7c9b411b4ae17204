/*
 * Holds one mini game entry as five string fields with plain getters and setters. Nothing is
 * checked or derived, so any field that is never set stays null.
 */
package com.melmera.mogu.client.network.response;

/**
 * A WeChat mini game offered during a party: originalId and homeUrl start it.
 */
public class FindMiniGamesResponse {

    private String gameId;
    private String gameName;
    private String gameIcon;
    /**
     * Used together with homeUrl, per the class comment. Neither value is checked here, so callers
     * must handle a null in either.
     */
    private String originalId;
    private String homeUrl;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public void setHomeUrl(String homeUrl) {
        this.homeUrl = homeUrl;
    }
}
