/*
 * Configures the UI kit's common chat-room session: init runs the view-holder registration step,
 * which registers nothing, then installs a customization with an empty action list.
 */
package com.melmera.mogu.client.partyc.nimsdk.service;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.ArrayList;

public class ChatRoomSessionHelper {

    public static void init() {
        // 会话窗口的定制初始化。
        registerViewHolders();

        // A new customization object is built on each init call.
        NimUIKit.setCommonChatRoomSessionCustomization(getChatRoomSessionCustomization());
    }

    private static ChatRoomSessionCustomization getChatRoomSessionCustomization() {
        // 通过 ChatRoomSessionCustomization 定制聊天室页面的扩展项
        ChatRoomSessionCustomization custom = new ChatRoomSessionCustomization();
        // 定制更多Action，当前为空
        ArrayList<BaseAction> actions = new ArrayList<>();
        custom.actions = actions;
        return custom;
    }

    private static void registerViewHolders() {

    }
}
