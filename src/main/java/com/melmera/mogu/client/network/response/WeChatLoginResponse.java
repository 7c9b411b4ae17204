package com.melmera.mogu.client.network.response;

/**
 * WeChat login result. No caller reads it.
 */
public class WeChatLoginResponse {

}
