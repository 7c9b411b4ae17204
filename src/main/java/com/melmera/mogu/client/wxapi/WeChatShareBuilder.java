/*
 * Describes one web-page share: URL, title, description, optional thumbnail, target scene and
 * request tag. WeChatUtils.share reads these getters to build a SendMessageToWX request. Each
 * setter returns this so calls can be chained.
 */
package com.melmera.mogu.client.wxapi;

import android.graphics.Bitmap;

public class WeChatShareBuilder {
    public static final int WXSceneSession = 0;   //聊天
    public static final int WXSceneTimeline = 1;   //朋友圈
    private String webpageUrl;  //网址
    private String title;   //标题
    private String description; //描述
    private Bitmap thumbData;   //图片
    /**
     * Defaults to 0, WXSceneSession, when setScene is never called, because int fields start at
     * zero.
     */
    private int scene;  //发送场景
    private String transaction; //transaction用于唯一标识一个请求

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public WeChatShareBuilder setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public WeChatShareBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public WeChatShareBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public Bitmap getThumbData() {
        return thumbData;
    }

    /**
     * share takes ownership of this bitmap: unless it is already 120x120 it is recycled after
     * scaling, so the caller must not draw it afterwards.
     */
    public WeChatShareBuilder setThumbData(Bitmap thumbData) {
        this.thumbData = thumbData;
        return this;
    }

    public int getScene() {
        return scene;
    }

    public WeChatShareBuilder setScene(int scene) {
        this.scene = scene;
        return this;
    }

    public String getTransaction() {
        return transaction;
    }

    public WeChatShareBuilder setTransaction(String transaction) {
        this.transaction = transaction;
        return this;
    }

    public WeChatShareBuilder build(){
        return this;
    }
}
