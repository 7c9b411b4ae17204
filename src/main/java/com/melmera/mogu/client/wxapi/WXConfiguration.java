/*
 * Holds the WeChat app credentials; WeChatUtils registers WX_APPID at construction.
 */
package com.melmera.mogu.client.wxapi;

public class WXConfiguration {
    public static final String WX_APPID = "YOUR_WX_APP_ID";
    public static final String WX_APPSecret = "YOUR_WX_APP_SECRET";
}
