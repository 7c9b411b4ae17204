package com.melmera.mogu.client.network.request;

/**
 * WeChat login body. No caller fills it.
 */
public class WeChatLoginRequest {

}
