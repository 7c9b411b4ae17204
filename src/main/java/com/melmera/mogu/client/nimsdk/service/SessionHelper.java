/*
 * Sets up the NIM chat session UI at startup. init registers the custom attachment parser and
 * binds each custom attachment class to its view holder. It routes avatar and contact clicks to
 * NIMInfoActivity and installs forward and revoke filters plus a revoke observer. It also gives
 * one-to-one and team chats the same input-panel actions. The parser and view-holder registrations
 * together let the three custom attachment types be decoded and drawn, and the filters keep them
 * out of forwarding and revoking.
 */
package com.melmera.mogu.client.nimsdk.service;

import android.content.Context;
import android.content.Intent;

import com.melmera.mogu.client.nim.activity.NIMInfoActivity;
import com.melmera.mogu.client.partyc.nimsdk.action.GuessAction;
import com.melmera.mogu.client.nimsdk.action.HuoDongAction;
import com.netease.nim.uikit.business.session.extension.CustomAttachParser;
import com.netease.nim.uikit.business.session.extension.GuessAttachment;
import com.netease.nim.uikit.business.session.extension.HuodongAttachment;
import com.netease.nim.uikit.business.session.extension.NameCardAttachment;
import com.melmera.mogu.client.partyc.nimsdk.viewholder.MsgViewHolderGuess;
import com.melmera.mogu.client.nimsdk.viewholder.MsgViewHolderHuodong;
import com.melmera.mogu.client.nimsdk.viewholder.MsgViewHolderNameCard;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.util.ArrayList;

/**
 * 聊天会话的扩展类
 */
public class SessionHelper {

    /**
     * Takes no arguments and keeps no state; all its effects are registrations with NimUIKit or
     * NIMClient services.
     */
    public static void init() {
        // 注册自定义消息的解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 注册各种扩展消息类型的展示ViewHolder
        registerViewHolders();
        // 设置会话中点击事件响应处理
        setSessionListener();
        // 注册消息转发过滤器
        registerMsgForwardFilter();
        // 注册消息撤回过滤器
        registerMsgRevokeFilter();
        // 注册消息撤回监听器
        registerMsgRevokeObserver();
        // 设置单聊和群聊的会话界面定制
        NimUIKit.setCommonP2PSessionCustomization(getP2PCustomization());
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization());
    }

    private static void registerViewHolders() {
        // Pairs each custom attachment class with its view holder, so messages carrying that
        // attachment render through it.
        NimUIKit.registerMsgItemViewHolder(GuessAttachment.class, MsgViewHolderGuess.class);
        NimUIKit.registerMsgItemViewHolder(HuodongAttachment.class, MsgViewHolderHuodong.class);
        NimUIKit.registerMsgItemViewHolder(NameCardAttachment.class, MsgViewHolderNameCard.class);
    }

    /**
     * 设置会话界面底部栏扩展菜单
     */
    private static SessionCustomization getP2PCustomization() {
        // Each call builds fresh action instances, and the list order, HuoDongAction then
        // GuessAction, is the order handed to the input panel.
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> list = new ArrayList<>();
        list.add(new HuoDongAction());
        list.add(new GuessAction());
        customization.actions = list;
        // withSticker turns on the sticker option in the session input panel.
        customization.withSticker = true;
        return customization;
    }

    /**
     * 设置会话界面底部栏扩展菜单
     */
    private static SessionCustomization getTeamCustomization() {
        // Same setup as the P2P customization but with its own action instances, so team and
        // one-to-one sessions never share action objects.
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> list = new ArrayList<>();
        list.add(new HuoDongAction());
        list.add(new GuessAction());
        customization.actions = list;
        customization.withSticker = true;
        return customization;
    }

    /**
     * 事件监听。
     * 可以通过设置SessionEventListener对会话窗口上的点击事件进行监听处理<br>
     */
    private static void setSessionListener() {
        //联系人头像点击事件
        ContactEventListener listener = new ContactEventListener() {
            @Override
            public void onItemClick(Context context, String item) {
                // Contact list item clicks and avatar clicks both open NIMInfoActivity with the
                // account passed as the userId extra.
                Intent intent = new Intent(context, NIMInfoActivity.class);
                intent.putExtra("userId", item);
                context.startActivity(intent);
            }

            // Long clicks are left with no action.
            @Override
            public void onItemLongClick(Context context, String item) {
            }

            @Override
            public void onAvatarClick(Context context, String account) {
                Intent intent = new Intent(context, NIMInfoActivity.class);
                intent.putExtra("userId", account);
                context.startActivity(intent);
            }
        };
        NimUIKit.setContactEventListener(listener);
        //聊天消息事件
        SessionEventListener sessionEventListener = new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                Intent intent = new Intent(context, NIMInfoActivity.class);
                // For a chat message, the profile opened is the sender's, read from
                // getFromAccount.
                intent.putExtra("userId", message.getFromAccount());
                context.startActivity(intent);
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
            }
        };
        NimUIKit.setSessionListener(sessionEventListener);
    }

    // 消息转发过滤器
    private static void registerMsgForwardFilter() {
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Custom messages carrying any of the three custom attachment types are excluded
                // from forwarding; other custom messages stay forwardable.
                if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
                    return message.getAttachment() instanceof HuodongAttachment ||
                            message.getAttachment() instanceof GuessAttachment ||
                            message.getAttachment() instanceof NameCardAttachment ;
                } else if (message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null) {
                    // Robot messages are excluded only when the robot itself sent them; the cast
                    // expects robot-type messages to carry a RobotAttachment.
                    return ((RobotAttachment) message.getAttachment()).isRobotSend();  // 不转发机器人的回复消息
                }
                // Everything else, including messages without an attachment, can be forwarded.
                return false;
            }
        });
    }

    // 消息撤回过滤器
    private static void registerMsgRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Unlike the forward filter, this check ignores message type and tests only the
                // attachment class, so any message with one of the three custom attachments is
                // excluded from revoking.
                if (message.getAttachment() != null) {
                    // 过滤自定义消息
                    return message.getAttachment() instanceof HuodongAttachment ||
                            message.getAttachment() instanceof GuessAttachment ||
                            message.getAttachment() instanceof NameCardAttachment ;
                }
                return false;
            }
        });
    }

    // 消息撤回监听器
    private static void registerMsgRevokeObserver() {
        // The second argument true registers the observer rather than unregistering it.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);  // 监听消息撤回
    }
}
