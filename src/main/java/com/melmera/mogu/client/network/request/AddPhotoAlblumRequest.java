/*
 * Mutable body with a file URL and an int type; a type that is never set reads as 0, which is not
 * the picture value.
 */
package com.melmera.mogu.client.network.request;

/**
 * One album item: the uploaded file URL and its type (1 picture).
 */
public class AddPhotoAlblumRequest {

    private String ossUrl;
    private int type;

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
