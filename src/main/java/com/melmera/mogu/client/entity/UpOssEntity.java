/*
 * Holds one media item for an OSS upload: its type, the remote URL and cover URL, the matching
 * local paths, and whether it has been uploaded. It is Serializable, so it can travel in a Bundle
 * or Intent.
 */
package com.melmera.mogu.client.entity;

import java.io.Serializable;

/**
 * oss 资源
 */
public class UpOssEntity implements Serializable {

    private int type;

    private String coverUrl; // 视频封面
    /**
     * Remote address of the item itself, paired with coverUrl as the remote cover.
     */
    private String ossUrl;

    /**
     * Local counterparts of coverUrl and ossUrl.
     */
    private String localCoverUrl;
    private String localOssUrl;

    /**
     * A boxed Boolean, so it stays null until set; null is a state distinct from false.
     */
    private Boolean isUploaded;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public String getLocalCoverUrl() {
        return localCoverUrl;
    }

    public void setLocalCoverUrl(String localCoverUrl) {
        this.localCoverUrl = localCoverUrl;
    }

    public String getLocalOssUrl() {
        return localOssUrl;
    }

    public void setLocalOssUrl(String localOssUrl) {
        this.localOssUrl = localOssUrl;
    }

    /**
     * Returns the boxed value as stored; unboxing it while it is still null throws
     * NullPointerException.
     */
    public Boolean getUploaded() {
        return isUploaded;
    }

    public void setUploaded(Boolean uploaded) {
        isUploaded = uploaded;
    }

    @Override
    public String toString() {
        return "UpOssEntity{" +
                ", type=" + type +
                ", coverUrl='" + coverUrl + '\'' +
                ", ossUrl='" + ossUrl + '\'' +
                ", localCoverUrl='" + localCoverUrl + '\'' +
                ", localOssUrl='" + localOssUrl + '\'' +
                ", isUploaded=" + isUploaded +
                '}';
    }
}
