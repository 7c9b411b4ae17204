/*
 * Holds one share entry's type, title, description, link and picture address as strings. Each
 * field stays null if the JSON leaves it out, and nothing here checks that the link or the picture
 * address is well formed.
 */
package com.melmera.mogu.client.module.brower.model;

/**
 * One share target a web page hands to IAndroid.share as JSON: type "onMenuShareAppMessage" shares
 * to a WeChat friend, any other type to the moments.
 */
public class ActivityShareModel {

    /**
     * The only field that selects the target; the other fields are content passed along to the
     * share.
     */
    private String type;
    private String title;
    private String desc;
    private String link;
    private String imgUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
