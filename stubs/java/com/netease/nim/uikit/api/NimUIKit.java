// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.api.model.contact.ContactProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.module.IMultiRetweetMsgCreator;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The kit's entry point: the app registers its chat customizations here and opens chat windows. */
public final class NimUIKit {

    private static Context context;
    private static boolean initComplete;
    private static String account;

    private static SessionCustomization commonP2PCustomization;
    private static SessionCustomization commonTeamCustomization;
    private static ChatRoomSessionCustomization chatRoomCustomization;
    private static RecentCustomization recentCustomization;
    private static SessionEventListener sessionListener;
    private static ContactEventListener contactEventListener;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;
    private static IMultiRetweetMsgCreator multiRetweetMsgCreator;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> VIEW_HOLDERS = new LinkedHashMap<>();
    private static Class<? extends MsgViewHolderBase> tipViewHolder;
    /** The customization each chat window was opened with, by session. */
    private static final Map<String, SessionCustomization> OPENED = new HashMap<>();

    private static final UserInfoProvider USER_INFO_PROVIDER = account -> NIMClient.getService(UserService.class).getUserInfo(account);

    private static final ContactProvider CONTACT_PROVIDER = new ContactProvider() {
        @Override
        public List<String> getUserInfoOfMyFriends() {
            return NIMClient.getService(FriendService.class).getFriendAccounts();
        }

        @Override
        public boolean isMyFriend(String account) {
            return NIMClient.getService(FriendService.class).isMyFriend(account);
        }

        @Override
        public String getAlias(String account) {
            Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(account);
            return friend == null ? null : friend.getAlias();
        }
    };

    private NimUIKit() {
    }

    /** Once per process, from the Application, after NIMClient.init; the account set before stays. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        commonP2PCustomization = null;
        commonTeamCustomization = null;
        chatRoomCustomization = null;
        recentCustomization = null;
        sessionListener = null;
        contactEventListener = null;
        msgForwardFilter = null;
        msgRevokeFilter = null;
        multiRetweetMsgCreator = null;
        tipViewHolder = null;
        VIEW_HOLDERS.clear();
        OPENED.clear();
        initComplete = true;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isInitComplete() {
        return initComplete;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static void loginSuccess(String account) {
        // Only records the account here, unlike the kit, which also starts building its data
        // caches after a login.
        setAccount(account);
    }

    public static void logout() {
        // Only forgets the account in this stub, unlike the kit, which also clears its cached user
        // and contact data on logout.
        account = null;
    }

    // ---------------------------------------------------------------- chat windows

    public static void startP2PSession(Context context, String account) {
        startChatting(context, account, SessionTypeEnum.P2P, commonP2PCustomization, null, null);
    }

    public static void startTeamSession(Context context, String tid) {
        startChatting(context, tid, SessionTypeEnum.Team, commonTeamCustomization, null, null);
    }

    public static void startTeamSession(Context context, String tid, SessionCustomization customization, IMMessage anchor) {
        startChatting(context, tid, SessionTypeEnum.Team, customization, null, anchor);
    }

    public static void startChatting(Context context, String id, SessionTypeEnum sessionType, SessionCustomization customization, IMMessage anchor) {
        startChatting(context, id, sessionType, customization, null, anchor);
    }

    /** {@code backToClass}: the screen the window returns to when it is left. */
    public static void startChatting(Context context, String id, SessionTypeEnum sessionType, SessionCustomization customization,
                                     Class<? extends Activity> backToClass, IMMessage anchor) {
        // The customization is kept in a static map keyed by session type and id, unlike the kit,
        // which passes it to the chat window as an intent extra. A later call for the same session
        // replaces the entry.
        OPENED.put(sessionType + ":" + id, customization);
        Intent intent = new Intent(context, sessionType == SessionTypeEnum.Team ? TeamMessageActivity.class : P2PMessageActivity.class);
        intent.putExtra("account", id);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        if (backToClass != null) {
            intent.putExtra("backToClass", backToClass);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The customization a window for this session was opened with, else the common one. */
    public static SessionCustomization getSessionCustomization(String id, SessionTypeEnum sessionType) {
        String key = sessionType + ":" + id;
        if (OPENED.containsKey(key)) {
            return OPENED.get(key);
        }
        return sessionType == SessionTypeEnum.Team ? commonTeamCustomization : commonP2PCustomization;
    }

    public static void startContactSelector(Context context, ContactSelectActivity.Option option, int requestCode) {
        ContactSelectActivity.startActivityForResult(context, option, requestCode);
    }

    // ---------------------------------------------------------------- customization

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PCustomization = customization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamCustomization = customization;
    }

    public static void setCommonChatRoomSessionCustomization(ChatRoomSessionCustomization customization) {
        chatRoomCustomization = customization;
    }

    public static ChatRoomSessionCustomization getCommonChatRoomSessionCustomization() {
        return chatRoomCustomization;
    }

    public static void setRecentCustomization(RecentCustomization customization) {
        recentCustomization = customization;
    }

    public static RecentCustomization getRecentCustomization() {
        return recentCustomization;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setContactEventListener(ContactEventListener listener) {
        contactEventListener = listener;
    }

    public static ContactEventListener getContactEventListener() {
        return contactEventListener;
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static MsgForwardFilter getMsgForwardFilter() {
        return msgForwardFilter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static void registerMultiRetweetMsgCreator(IMultiRetweetMsgCreator creator) {
        multiRetweetMsgCreator = creator;
    }

    public static IMultiRetweetMsgCreator getMultiRetweetMsgCreator() {
        return multiRetweetMsgCreator;
    }

    /** Custom messages whose attachment is of {@code attach} are drawn by {@code viewHolder}. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        VIEW_HOLDERS.put(attach, viewHolder);
    }

    /** Tip and notification messages are drawn by {@code viewHolder}. */
    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipViewHolder = viewHolder;
    }

    /** The registered holder for this attachment (by class, then by superclass); null if none. */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(MsgAttachment attachment) {
        if (attachment == null) {
            return null;
        }
        Class<? extends MsgViewHolderBase> holder = VIEW_HOLDERS.get(attachment.getClass());
        if (holder == null) {
            for (Map.Entry<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> e : VIEW_HOLDERS.entrySet()) {
                if (e.getKey().isInstance(attachment)) {
                    return e.getValue();
                }
            }
        }
        return holder;
    }

    public static Class<? extends MsgViewHolderBase> getTipMsgViewHolder() {
        return tipViewHolder;
    }

    // ---------------------------------------------------------------- providers

    public static UserInfoProvider getUserInfoProvider() {
        return USER_INFO_PROVIDER;
    }

    public static ContactProvider getContactProvider() {
        return CONTACT_PROVIDER;
    }
}
