package com.melmera.mogu.client.network.request;

/**
 * Registration through WeChat with a phone number: the same fields as RegisterByWeChatRequest.
 */
public class WeChatBindPhoneRequest extends RegisterByWeChatRequest {
}
