/*
 * Carries the newest version's number, download url and prompt text, plus three flags. Every flag
 * defaults to false when its key is missing, and for isEnabled a false value means the app is
 * treated as closed.
 */
package com.melmera.mogu.client.network.response;

/**
 * The newest Android version. isEnabled false closes the app for maintenance; isRequired forces the
 * update.
 */
public class VersionNumResponse {

    /**
     * Version is text, so comparing it with the installed version needs parsing: plain string
     * order ranks "1.10" below "1.9".
     */
    private String version;
    private String url;
    private String prompt;
    private boolean isEnabled;
    private boolean isNewest;
    private boolean isRequired;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public boolean isIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isIsNewest() {
        return isNewest;
    }

    public void setIsNewest(boolean isNewest) {
        this.isNewest = isNewest;
    }

    public boolean isIsRequired() {
        return isRequired;
    }

    public void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }
}
