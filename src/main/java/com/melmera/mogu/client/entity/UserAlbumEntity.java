/*
 * Describes one album cell: paired remote and local addresses for the media and for its cover, an
 * int kind, and upload bookkeeping, all as plain fields with getters and setters.
 */
package com.melmera.mogu.client.entity;

/**
 * One picture or video of a user's album. type: -1 the add slot, 1 picture, 2 video. The local paths
 * and uploaded/index track a pick that is still being uploaded.
 */
public class UserAlbumEntity {

    private String ossUrl;
    private String coverUrl;
    /**
     * Kept beside ossUrl rather than replacing it, so one entry can hold both the remote and the
     * local address at the same time.
     */
    private String localOssUrl;
    private String localCoverUrl;
    private int type;
    /**
     * Its getter is named getUploaded rather than isUploaded, and it reads false until set.
     */
    private boolean uploaded;
    /**
     * An int position that defaults to 0, so an entry whose index was never set looks the same as
     * the first one.
     */
    private int index;

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getLocalOssUrl() {
        return localOssUrl;
    }

    public void setLocalOssUrl(String localOssUrl) {
        this.localOssUrl = localOssUrl;
    }

    public String getLocalCoverUrl() {
        return localCoverUrl;
    }

    public void setLocalCoverUrl(String localCoverUrl) {
        this.localCoverUrl = localCoverUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
