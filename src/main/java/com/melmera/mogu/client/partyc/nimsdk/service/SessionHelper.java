/*
 * Sets up the one-to-one and team chat screens of the NIM UI kit and opens them. init registers
 * the attachment parser, the message view holders, the click listeners, the forward and revoke
 * filters and the revoke observer, then installs the common P2P and team customizations.
 * Customizations are built lazily, cached in static fields and reused by the start methods. Both
 * the P2P and team customizations route sending through checkLocalAntiSpam, which may rewrite,
 * flag or block a message.
 */
package com.melmera.mogu.client.partyc.nimsdk.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melmera.mogu.client.module.im.viewholder.SessionTeamCustomization;
import com.melmera.mogu.client.partyc.nimsdk.action.GuessAction;
import com.melmera.mogu.client.partyc.nimsdk.action.HuoDongAction;
import com.melmera.mogu.client.partyc.nimsdk.action.SnapChatAction;
import com.melmera.mogu.client.partyc.nimsdk.viewholder.MsgViewHolderGuess;
import com.melmera.mogu.client.partyc.nimsdk.viewholder.MsgViewHolderHuodong;
import com.melmera.mogu.client.partyc.nimsdk.viewholder.MsgViewHolderMoment;
import com.melmera.mogu.client.partyc.nimsdk.viewholder.MsgViewHolderMultiRetweet;
import com.melmera.mogu.client.partyc.nimsdk.viewholder.MsgViewHolderNameCard;
import com.melmera.mogu.client.partyc.nimsdk.viewholder.MsgViewHolderSticker;
import com.melmera.mogu.client.partyc.nimsdk.viewholder.MsgViewHolderTip;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.CreateMessageCallback;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.extension.CustomAttachParser;
import com.netease.nim.uikit.business.session.extension.GuessAttachment;
import com.netease.nim.uikit.business.session.extension.HuodongAttachment;
import com.netease.nim.uikit.business.session.extension.MomentAttachment;
import com.netease.nim.uikit.business.session.extension.MultiRetweetAttachment;
import com.netease.nim.uikit.business.session.extension.NameCardAttachment;
import com.netease.nim.uikit.business.session.extension.SnapChatAttachment;
import com.netease.nim.uikit.business.session.extension.StickerAttachment;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nim.uikit.business.session.module.IMultiRetweetMsgCreator;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderSnapChat;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.util.ArrayList;
import java.util.List;

public class SessionHelper {


    public final static boolean USE_LOCAL_ANTISPAM = true;

    /**
     * The steps run in this order at startup; the two customizations set last come from the
     * caching getters below.
     */
    public static void init() {
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 注册各种扩展消息类型的显示ViewHolder
        registerViewHolders();
        // 设置会话中点击事件响应处理
        setSessionListener();
        // 注册消息转发过滤器
        registerMsgForwardFilter();
        // 注册消息撤回过滤器
        registerMsgRevokeFilter();
        // 注册消息撤回监听器
        registerMsgRevokeObserver();
        // 设置定制化
        NimUIKit.setCommonP2PSessionCustomization(getP2PCustomization());
        // init uses the no-argument team getter, so after init the cached team object has three
        // actions and stickers, and the teamId overload later returns that same object.
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization());
    }

    /**
     * ***************************************** 启动聊天 *********************************************
     */

    /**
     * 启动单聊
     *
     * @param context
     * @param account 聊天对象帐号
     */
    public static void startP2PSession(Context context, String account) {
        // Passing a null anchor opens the chat without inserting any message.
        startP2PSession(context, account, null);
    }

    /**
     * 启动单聊（可以动态插入一条已经存在的消息到本地，<b>不发送</b>）
     *
     * @param context
     * @param account 聊天对象帐号
     * @param anchor  用来动态插入第一条消息的锚点
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        // The P2P customization is built once and then reused for every chat opened here.
        NimUIKit.startChatting(context, account, SessionTypeEnum.P2P, getP2PCustomization(), anchor);
    }

    // 注册各种扩展消息类型的显示ViewHolder
    private static void registerViewHolders() {
        // Each call pairs an attachment class with the view holder that draws messages carrying
        // it; tip messages get their own holder below.
        NimUIKit.registerMsgItemViewHolder(GuessAttachment.class, MsgViewHolderGuess.class);
        NimUIKit.registerMsgItemViewHolder(HuodongAttachment.class, MsgViewHolderHuodong.class);
        NimUIKit.registerMsgItemViewHolder(MomentAttachment.class, MsgViewHolderMoment.class);
        NimUIKit.registerMsgItemViewHolder(SnapChatAttachment.class, MsgViewHolderSnapChat.class);
        NimUIKit.registerMsgItemViewHolder(NameCardAttachment.class, MsgViewHolderNameCard.class);
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, MsgViewHolderSticker.class);
        NimUIKit.registerMsgItemViewHolder(MultiRetweetAttachment.class, MsgViewHolderMultiRetweet.class);
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
        // The recent-contacts customization and the multi-retweet creator are installed here too,
        // so they take effect as part of init's view-holder step.
        NimUIKit.setRecentCustomization(getRecentCustomization());
        registerMultiRetweetCreator();
    }

    private static void registerMultiRetweetCreator() {
        // Merged-forward messages are built by MessageHelper.createMultiRetweet, which receives
        // the list, the sequent flag and the callback unchanged.
        NimUIKit.registerMultiRetweetMsgCreator(new IMultiRetweetMsgCreator() {
            @Override
            public void create(List<IMMessage> messageList, boolean sequent,
                               CreateMessageCallback callback) {
                MessageHelper.createMultiRetweet(messageList, sequent, callback);
            }
        });
    }

    /**
     * Cached recent customization; it is null until the first getRecentCustomization call.
     */
    private static RecentCustomization recentCustomization;

    // 最近联系人列表定制
    private static RecentCustomization getRecentCustomization() {
        if (recentCustomization == null) {
            // The override delegates to the default digest, so recent-list summaries look as they
            // would without it.
            recentCustomization = new DefaultRecentCustomization() {
                @Override
                public String getDefaultDigest(RecentContact recent) {
                    return super.getDefaultDigest(recent);
                }
            };
        }

        return recentCustomization;
    }

    /**
     * Cached P2P customization; the first getP2PCustomization call fills it and later calls return
     * the same object.
     */
    private static SessionCustomization myP2pCustomization;

    // 定制化单聊界面
    private static SessionCustomization getP2PCustomization() {
        if (myP2pCustomization == null) {

            myP2pCustomization = new SessionCustomization() {

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    // 聊天设置页返回：创建群组成功后进入该群聊
                    if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
                        String reason = data.getStringExtra("RESULT_EXTRA_REASON");
                        if (reason == null) {
                            return;
                        }
                        if (reason.equals("RESULT_EXTRA_REASON_CREATE")) {
                            String teamId = data.getStringExtra("RESULET_EXTRA_DATA");
                            if (TextUtils.isEmpty(teamId)) {
                                return;
                            }
                            SessionHelper.startTeamSession(activity, teamId);
                            activity.finish();
                        }
                    }
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    // Every outgoing P2P message passes the local anti-spam check first; a false
                    // result stops the send.
                    return checkLocalAntiSpam(message);
                }

                // 创建贴图附件。始终返回 StickerAttachment
                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }
            };

            // The action list and sticker flag are set on the cached object itself, since
            // customization refers to myP2pCustomization.
            SessionCustomization customization = myP2pCustomization;

            // 定制Action(操作项)
            ArrayList<BaseAction> actions = new ArrayList<>();
            actions.add(new HuoDongAction());
            actions.add(new GuessAction());
            actions.add(new SnapChatAction());
            customization.actions = actions;

            // 定制贴图（emoji）
            customization.withSticker = true;
        }
        return myP2pCustomization;
    }

    private static SessionCustomization normalTeamCustomization;

    // 定制化群聊界面
    private static SessionCustomization getTeamCustomization() {
        // Building happens once. The plain SessionCustomization below only serves to assemble the
        // actions; the object cached and returned is the SessionTeamCustomization, which gets the
        // same list and sticker flag afterwards.
        if (normalTeamCustomization == null) {

            // 通过 SessionCustomization 定制聊天窗的扩展项
            SessionCustomization customization = new SessionCustomization();

            // 定制Action(操作项)
            ArrayList<BaseAction> actions = new ArrayList<>();
            actions.add(new HuoDongAction());
            actions.add(new GuessAction());
            actions.add(new SnapChatAction());
            customization.actions = actions;

            // 定制贴图（emoji）
            customization.withSticker = true;

            // The listener's three callbacks take no action; the subclass overrides only the send
            // check.
            normalTeamCustomization = new SessionTeamCustomization(new SessionTeamCustomization.SessionTeamCustomListener() {
                @Override
                public void onSelectedAccountsResult(ArrayList<String> members) {

                }

                @Override
                public void onSelectedAccountFail() {

                }

                @Override
                public void initPopupWindow(Context context, View archorView, String tId, SessionTypeEnum tSessionTypeEnum) {

                }
            }) {
                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    return checkLocalAntiSpam(message);
                }
            };
            normalTeamCustomization.actions = actions;
            normalTeamCustomization.withSticker = true;
        }

        return normalTeamCustomization;
    }

    /**
     * 启动群聊
     *
     * @param context
     * @param teamId  跳转到群聊会话界面的对应聊天群组ID
     */
    public static void startTeamSession(Context context, String teamId) {
        // A null anchor means no existing message is inserted.
        startTeamSession(context, teamId, null);
    }

    /**
     * 启动群聊（可以动态插入一条已经存在的消息到本地，<b>不发送</b>）
     *
     * @param context
     * @param teamId  跳转到群聊会话界面的对应聊天群组ID
     * @param anchor  用来动态插入第一条消息的锚点
     */
    public static void startTeamSession(Context context, String teamId, IMMessage anchor) {
        // Uses the teamId overload, which returns the shared cached object whatever the id.
        NimUIKit.startTeamSession(context, teamId, getTeamCustomization(teamId), anchor);
    }

    /**
     * Same as above, but lets the caller pick the activity class that hosts the chat.
     */
    public static void startTeamSession(Context context, String teamId, Class<? extends Activity> activity, IMMessage anchor) {
        NimUIKit.startChatting(context, teamId, SessionTypeEnum.Team, getTeamCustomization(teamId), activity, anchor);
    }

    private static SessionCustomization getTeamCustomization(String teamId) {
        // This getter fills the same normalTeamCustomization field as getTeamCustomization().
        // Whichever runs first decides its content. If this one runs first, the cached object
        // holds only GuessAction and its sticker flag is not set here, and the no-argument getter
        // later returns it unchanged because the field is no longer null.
        if (normalTeamCustomization == null) {

            // 定制Action(操作项)
            ArrayList<BaseAction> actions = new ArrayList<>();
            actions.add(new GuessAction());

            normalTeamCustomization = new SessionTeamCustomization(new SessionTeamCustomization.SessionTeamCustomListener() {
                @Override
                public void onSelectedAccountsResult(ArrayList<String> members) {

                }

                @Override
                public void onSelectedAccountFail() {

                }

                @Override
                public void initPopupWindow(Context context, View archorView, String tId, final SessionTypeEnum tSessionTypeEnum) {

                }
            }) {
                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    return checkLocalAntiSpam(message);
                }
            };

            normalTeamCustomization.actions = actions;
        }

        // The result does not depend on teamId: both branches return the shared cached object.
        if (TextUtils.isEmpty(teamId)) {
            return normalTeamCustomization;
        } else {
            return normalTeamCustomization;
        }
    }

    /**
     * ********************** 本地反垃圾 *************************
     */

    private static boolean checkLocalAntiSpam(IMMessage message) {
        // The content is checked with "**" as the second argument; a null result is treated as
        // operator 0.
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**");
        int operator = result == null ? 0 : result.getOperator();
        // Operator 0, or any value not listed, sends the message unchanged. Operator 1 swaps in
        // the result's content, 3 sends with the client anti-spam flag set, and 2 returns false so
        // sending is refused.
        switch (operator) {

            case 0:
                break;

            case 1:
                // 用建议的文本替换原文
                message.setContent(result.getContent());
                break;

            case 3:
                // 标记为客户端反垃圾命中，仍然发送
                message.setClientAntiSpam(true);
                break;

            case 2:
                // 禁止发送
                return false;
        }

        return true;
    }

    /**
     * ************************** 设置会话中内置点击事件响应处理  **************************
     */
    private static void setSessionListener() {
        NimUIKit.setContactEventListener(new ContactEventListener() {
            @Override
            public void onItemClick(Context context, String account) {
                // Tapping a contact item or its avatar opens that account's personal page; a long
                // press does nothing.
                MoCommonUtil.toPersonalPage(account);
            }

            @Override
            public void onItemLongClick(Context context, String account) {
            }

            @Override
            public void onAvatarClick(Context context, String account) {
                MoCommonUtil.toPersonalPage(account);
            }
        });

        NimUIKit.setSessionListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // The page opened is the message sender's, so tapping the avatar on one's own
                // message opens one's own page.
                MoCommonUtil.toPersonalPage(message.getFromAccount());
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }
        });
    }

    /**
     * 注册消息转发过滤器
     * 机器人发送的消息不允许转发。
     */
    private static void registerMsgForwardFilter() {
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // The checks short-circuit left to right, so the cast to RobotAttachment happens
                // only for robot messages that have an attachment; a robot message without one
                // stays forwardable.
                return message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null && ((RobotAttachment) message.getAttachment()).isRobotSend();
            }
        });
    }

    /**
     * 注册消息撤回过滤器
     * 所有消息均不过滤。
     */
    private static void registerMsgRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // No message is excluded from revoking by this filter.
                return false;
            }
        });
    }

    /**
     * 注册消息撤回观察者
     */
    private static void registerMsgRevokeObserver() {
        // The true argument registers a new NimMessageRevokeObserver for the SDK's revoke events.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }
}
