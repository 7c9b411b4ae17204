/*
 * Carries the mini-program username and page path that WeChatUtils.launch copies into its request;
 * each setter returns this so calls can be chained.
 */
package com.melmera.mogu.client.wxapi;

public class WeChatLaunchBuilder {
    private String userName;    //拉起的小程序的username
    private String path;    //拉起小程序页面的可带参路径

    public String getUserName() {
        return userName;
    }

    public WeChatLaunchBuilder setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPath() {
        return path;
    }

    public WeChatLaunchBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Does no validation or copying and returns the same instance, so later setter calls still
     * change what launch reads.
     */
    public WeChatLaunchBuilder build(){
        return this;
    }
}
