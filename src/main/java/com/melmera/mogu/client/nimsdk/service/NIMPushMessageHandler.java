/*
 * Mix-push message handler whose two hooks both return false without doing any work, for
 * notification clicks and for cleanup requests.
 */
package com.melmera.mogu.client.nimsdk.service;

import android.content.Context;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

/**
 * 集成推送接口回调接口
 */
public class NIMPushMessageHandler implements MixPushMessageHandler {
    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {//点击通知之后的操作
        return false;
    }

    @Override
    public boolean cleanMixPushNotifications(int pushType) {//第三方推送的消息，主动清除某种推送类型的消息
        return false;
    }
}
