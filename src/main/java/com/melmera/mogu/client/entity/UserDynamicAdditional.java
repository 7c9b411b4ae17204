/*
 * Holds one attachment's ids, its media and cover addresses, and an int kind; it is Serializable
 * so it can travel inside a serialized UserDynamic.
 */
package com.melmera.mogu.client.entity;

/**
 * A picture or video attached to a dynamic.
 */
public class UserDynamicAdditional implements java.io.Serializable {

    private Long id;
    private Long dynamicId;
    private String ossUrl;
    private String coverUrl;
    /**
     * A primitive int, so it reads 0 until set, unlike the boxed id fields, which read null.
     */
    private int type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(Long dynamicId) {
        this.dynamicId = dynamicId;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
