/*
 * Holds one banner: id, title, picture URL, link URL and a redirect code, all strings filled
 * through setters.
 */
package com.melmera.mogu.client.network.response;

/**
 * A home banner: its picture and the page it opens.
 */
public class BannerResponse {

    private String bannerId;
    private String title;
    private String imgUrl;
    /**
     * linkUrl and redirectCode are independent fields, and either may be null when not set.
     */
    private String linkUrl;
    /**
     * A plain String with no checks here. Any mapping from it to a screen happens outside this
     * class.
     */
    private String redirectCode;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getRedirectCode() {
        return redirectCode;
    }

    public void setRedirectCode(String redirectCode) {
        this.redirectCode = redirectCode;
    }
}
