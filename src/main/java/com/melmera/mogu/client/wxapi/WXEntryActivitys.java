/*
 * Subclasses Umeng's WXCallbackActivity unchanged, so that parent handles WeChat callbacks.
 */
package com.melmera.mogu.client.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivitys extends WXCallbackActivity {
}
