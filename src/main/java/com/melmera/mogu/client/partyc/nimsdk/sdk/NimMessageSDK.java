/*
 * Static wrappers over the IM message service for sending one message and wiping local history.
 * Both calls go straight to the service with no callback or result.
 */
package com.melmera.mogu.client.partyc.nimsdk.sdk;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Static wrappers over the NIM message service.
 */
public class NimMessageSDK {

    /**
     * Sends a new message (not a resend); the outcome is not reported back.
     */
    public static void sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /**
     * 清除聊天记录
     *
     * @param clearRecent true 同时清除最近联系人
     */
    public static void clearMsgDatabase(boolean clearRecent) {
        // With clearRecent false, the recent-contact entries that SessionListFragment lists stay
        // in place.
        NIMClient.getService(MsgService.class).clearMsgDatabase(clearRecent);
    }
}
