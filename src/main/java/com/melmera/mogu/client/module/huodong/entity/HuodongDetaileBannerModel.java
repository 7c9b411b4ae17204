/*
 * Pairs a banner's image URL, which the game gallery displays, with a jsonData string kept
 * unparsed; it has plain getters and setters and no checks.
 */
package com.melmera.mogu.client.module.huodong.entity;

/**
 * One mini-game banner shown in place of the goods pictures; jsonData names the mini program.
 */
public class HuodongDetaileBannerModel {
    private String bannerImage;
    private String jsonData;

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

}
