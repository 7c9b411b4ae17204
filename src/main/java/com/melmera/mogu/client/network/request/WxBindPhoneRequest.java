package com.melmera.mogu.client.network.request;

/**
 * WeChat bind body. No caller fills it.
 */
public class WxBindPhoneRequest {

}
