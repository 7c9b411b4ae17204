/*
 * Wraps the single theme text a search sends, given at construction and replaceable through
 * setTheme.
 */
package com.melmera.mogu.client.network.request;

public class SearchRequest {

    private String theme;

    public SearchRequest(String theme) {
        this.theme = theme;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
