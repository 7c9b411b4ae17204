/*
 * Payload of the version check; UpdateAPPManager reads only versionCode and downloadUrl from it.
 */
package com.melmera.mogu.client.common.update;

/**
 * The newest published Android version (findAppNowVersionInfo): its version code and name, where
 * to download it, what changed, and whether the update is required.
 */
public class UpdateAPPBean {

    /**
     * Compared with the installed versionCode; only a strictly greater value counts as newer.
     */
    private int versionCode;
    private String versionName;
    /**
     * An empty address makes the check report no update even when the version is newer.
     */
    private String downloadUrl;
    private String description;
    /**
     * Carried from the answer, but checkNewVersion does not read it.
     */
    private boolean forceUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
