/*
 * Holds one album entry, an id, an ossUrl string and an int type, with plain getters and setters.
 * type reads 0 when unset.
 */
package com.melmera.mogu.client.network.response;

public class PhotoAlbumResponse {

    private String id;
    private String ossUrl;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
