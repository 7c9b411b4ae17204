// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The whole IM service of this stand-in, kept in memory for one process: every account's own copy of
 * its sessions, recent contacts, friends, black list and system messages, plus users and teams.
 * One account at a time is signed in; events for an account that is not signed in wait until it signs in.
 * {@link #reset()} (run by NIMClient.init) starts from empty, as a fresh install would.
 */
public final class Store {

    public static final Observers<StatusCode> ONLINE_STATUS = new Observers<>();
    public static final Observers<List<OnlineClient>> OTHER_CLIENTS = new Observers<>();
    public static final Observers<LoginSyncStatus> LOGIN_SYNC = new Observers<>();
    public static final Observers<List<IMMessage>> RECEIVE_MESSAGE = new Observers<>();
    public static final Observers<List<RecentContact>> RECENT_CONTACT = new Observers<>();
    public static final Observers<CustomNotification> CUSTOM_NOTIFICATION = new Observers<>();
    public static final Observers<RevokeMsgNotification> REVOKE = new Observers<>();
    public static final Observers<SystemMessage> SYSTEM_MESSAGE = new Observers<>();
    public static final Observers<Integer> SYSTEM_UNREAD = new Observers<>();

    /** For setChattingAccount: every session counts as open. */
    public static final String CHATTING_ALL = "all";

    /** A sender may take a message back within this time. */
    private static final long REVOKE_LIMIT = 2 * 60 * 1000;

    private static final class Account {
        final Map<String, List<MessageImpl>> sessions = new LinkedHashMap<>();
        final Map<String, RecentContact> recents = new LinkedHashMap<>();
        final LinkedHashMap<String, Friend> friends = new LinkedHashMap<>();
        final LinkedHashSet<String> black = new LinkedHashSet<>();
        final List<SystemMessage> system = new ArrayList<>();
        final List<Runnable> pending = new ArrayList<>();
    }

    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    private static final Map<String, NimUserInfo> USERS = new HashMap<>();
    private static final Map<String, Team> TEAMS = new LinkedHashMap<>();
    private static final Map<String, LinkedHashSet<String>> MEMBERS = new HashMap<>();

    private static Context context;
    private static SDKOptions options;
    private static MsgAttachmentParser parser;
    private static String current;
    private static StatusCode status = StatusCode.UNLOGIN;
    private static String chattingId;
    private static SessionTypeEnum chattingType;
    private static boolean notificationOn = true;
    private static StatusBarNotificationConfig notificationConfig;
    private static long lastTime;
    private static long nextTeamId = 1000000001L;
    private static long nextSystemId = 1;

    private Store() {
    }

    // ------------------------------------------------------------------ process

    public static synchronized void reset() {
        noticePoller = null;
        // Everything below lives only in these in-memory maps, so history, friends and teams are
        // gone after each init or process restart, whereas the NIM SDK keeps message history in a
        // local database on the device.
        ACCOUNTS.clear();
        USERS.clear();
        TEAMS.clear();
        MEMBERS.clear();
        current = null;
        status = StatusCode.UNLOGIN;
        chattingId = null;
        chattingType = null;
        parser = null;
        for (Observers<?> o : new Observers<?>[]{ONLINE_STATUS, OTHER_CLIENTS, LOGIN_SYNC, RECEIVE_MESSAGE,
                RECENT_CONTACT, CUSTOM_NOTIFICATION, REVOKE, SYSTEM_MESSAGE, SYSTEM_UNREAD}) {
            o.clear();
        }
    }

    public static synchronized void init(Context ctx, SDKOptions sdkOptions) {
        reset();
        context = ctx == null ? null : ctx.getApplicationContext();
        options = sdkOptions == null ? new SDKOptions() : sdkOptions;
        notificationConfig = options.statusBarNotificationConfig;
    }

    public static Context context() {
        return context;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    public static synchronized String current() {
        return current;
    }

    public static synchronized StatusCode status() {
        return status;
    }

    public static synchronized void setNotification(boolean on) {
        notificationOn = on;
    }

    public static synchronized boolean isNotificationOn() {
        return notificationOn;
    }

    public static synchronized void setNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    public static synchronized StatusBarNotificationConfig notificationConfig() {
        return notificationConfig;
    }

    public static synchronized void setParser(MsgAttachmentParser p) {
        parser = p;
    }

    private static Account acc(String account) {
        Account a = ACCOUNTS.get(account);
        if (a == null) {
            a = new Account();
            ACCOUNTS.put(account, a);
        }
        return a;
    }

    private static void setStatus(StatusCode code) {
        status = code;
        ONLINE_STATUS.fire(code);
    }

    /** Runs now if the account is signed in, else when it next signs in. */
    private static void deliver(String account, Runnable event) {
        if (account.equals(current)) {
            post(event);
        } else {
            acc(account).pending.add(event);
        }
    }

    // ------------------------------------------------------------------ login

    public static void login(final LoginInfo info, final Future<LoginInfo> future) {
        String root;
        synchronized (Store.class) {
            // Unlike the NIM SDK, which signs in over its own connection to the IM servers, this
            // stub signs in by POSTing the account and token to the lbs address plus /im/login,
            // and fails with an exception when lbs was not set in init.
            root = options == null || options.serverConfig == null ? null : options.serverConfig.lbs;
            if (root == null) {
                future.exception(new IllegalStateException("NIMClient.init did not set serverConfig.lbs"));
                return;
            }
            if (info == null || !info.valid()) {
                future.failed(ResponseCode.RES_EUIDPASS);
                return;
            }
            setStatus(StatusCode.LOGINING);
        }
        final String server = root.endsWith("/") ? root.substring(0, root.length() - 1) : root;
        new Thread(() -> {
            String[] body = new String[1];
            int result = ask(server + "/im/login", info, body);
            post(() -> loginDone(info, result, body[0], future, server));
        }, "nim-login").start();
    }

    /** POSTs {"account","token"} to the backend: the HTTP status (-1 if unreachable), a 200's body in body[0]. */
    private static int ask(String url, LoginInfo info, String[] body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            JSONObject request = new JSONObject();
            request.put("account", info.getAccount());
            request.put("token", info.getToken());
            try (OutputStream out = c.getOutputStream()) {
                out.write(request.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            if (code == 200) {
                body[0] = read(c.getInputStream());
            }
            c.disconnect();
            return code;
        } catch (IOException e) {
            return -1;
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = is.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    private static synchronized void loginDone(LoginInfo info, int code, String body, Future<LoginInfo> future, String server) {
        if (code == 200) {
            pollNotices(server + "/im/notices", info);
            String account = info.getAccount();
            current = account;
            acc(account);
            applyLoginBody(account, body);
            if (!USERS.containsKey(account)) {
                USERS.put(account, new NimUserInfo(account, null, null));
            }
            setStatus(StatusCode.LOGINED);
            // Both sync events fire back to back because nothing is fetched here; in the NIM SDK,
            // SYNC_COMPLETED comes only after the account's data has been synced from the server.
            LOGIN_SYNC.fire(LoginSyncStatus.BEGIN_SYNC);
            LOGIN_SYNC.fire(LoginSyncStatus.SYNC_COMPLETED);
            future.success(info);
            List<Runnable> pending = new ArrayList<>(acc(account).pending);
            acc(account).pending.clear();
            for (Runnable r : pending) {
                post(r);
            }
        } else if (code == 401 || code == 403) {
            setStatus(StatusCode.PWD_ERROR);
            future.failed(ResponseCode.RES_EUIDPASS);
        } else if (code < 0) {
            setStatus(StatusCode.NET_BROKEN);
            future.failed(ResponseCode.RES_ECONNECTION);
        } else {
            setStatus(StatusCode.UNLOGIN);
            future.failed(code);
        }
    }

    /** The backend may answer a login with the account's name and avatar and its friends (its mutual follows). */
    private static void applyLoginBody(String account, String body) {
        if (body == null || body.trim().isEmpty()) {
            return;
        }
        JSONObject json;
        try {
            json = JSON.parseObject(body);
        } catch (RuntimeException e) {
            return;
        }
        if (json == null) {
            return;
        }
        if (json.containsKey("name") || json.containsKey("avatar")) {
            USERS.put(account, new NimUserInfo(account, json.getString("name"), json.getString("avatar")));
        }
        JSONArray friends = json.getJSONArray("friends");
        if (friends != null) {
            for (int i = 0; i < friends.size(); i++) {
                JSONObject f = friends.getJSONObject(i);
                String other = f.getString("account");
                if (other == null || other.equals(account)) {
                    continue;
                }
                if (f.containsKey("name") || f.containsKey("avatar")) {
                    USERS.put(other, new NimUserInfo(other, f.getString("name"), f.getString("avatar")));
                }
                makeFriends(account, other);
            }
        }
    }

    /** How often a signed-in account asks the backend for the custom notifications it pushed. */
    private static final long NOTICE_POLL = 500;
    private static Thread noticePoller;

    /**
     * While this login lasts, asks POST /im/notices {"account","token"} for the custom notifications
     * the backend pushed to the account ({"notices":[content, ...]}) and hands each to the observers.
     */
    private static void pollNotices(final String url, final LoginInfo info) {
        // Custom notifications arrive here by polling the backend every NOTICE_POLL ms instead of
        // being pushed over the NIM long connection. The loop ends once noticePoller no longer
        // points at it, which logout, reset and the next login all cause.
        noticePoller = new Thread(() -> {
            String[] body = new String[1];
            while (true) {
                try {
                    Thread.sleep(NOTICE_POLL);
                } catch (InterruptedException e) {
                    return;
                }
                synchronized (Store.class) {
                    if (noticePoller != Thread.currentThread()) {
                        return;
                    }
                }
                JSONArray notices = ask(url, info, body) == 200 ? JSON.parseObject(body[0]).getJSONArray("notices") : null;
                for (int i = 0; notices != null && i < notices.size(); i++) {
                    CustomNotification notification = new CustomNotification();
                    notification.setSessionId(info.getAccount());
                    notification.setContent(notices.getString(i));
                    notification.setTime(System.currentTimeMillis());
                    notifyAccounts(notification);
                }
            }
        }, "nim-notices");
        noticePoller.setDaemon(true);
        noticePoller.start();
    }

    public static synchronized void logout() {
        noticePoller = null;
        if (current == null) {
            return;
        }
        current = null;
        chattingId = null;
        chattingType = null;
        setStatus(StatusCode.UNLOGIN);
    }

    // ------------------------------------------------------------------ users

    public static synchronized NimUserInfo user(String account) {
        return account == null ? null : USERS.get(account);
    }

    /** Every backend account is an IM account; one the store hasn't met yet goes by its account name. */
    public static synchronized List<NimUserInfo> fetchUsers(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        if (accounts == null) {
            return list;
        }
        for (String account : accounts) {
            NimUserInfo info = USERS.get(account);
            if (info == null) {
                info = new NimUserInfo(account, null, null);
                USERS.put(account, info);
            }
            list.add(info);
        }
        return list;
    }

    public static synchronized void putUser(NimUserInfo info) {
        USERS.put(info.getAccount(), info);
    }

    static synchronized String nick(String account) {
        NimUserInfo info = account == null ? null : USERS.get(account);
        return info != null && info.getName() != null ? info.getName() : account;
    }

    // ------------------------------------------------------------------ friends and black list

    private static void makeFriends(String a, String b) {
        if (!acc(a).friends.containsKey(b)) {
            acc(a).friends.put(b, new Friend(b));
        }
        if (!acc(b).friends.containsKey(a)) {
            acc(b).friends.put(a, new Friend(a));
        }
    }

    public static synchronized List<String> friendAccounts() {
        return current == null ? new ArrayList<>() : new ArrayList<>(acc(current).friends.keySet());
    }

    public static synchronized List<Friend> friends() {
        return current == null ? new ArrayList<>() : new ArrayList<>(acc(current).friends.values());
    }

    public static synchronized Friend friend(String account) {
        return current == null || account == null ? null : acc(current).friends.get(account);
    }

    public static synchronized void addFriend(AddFriendData data, Future<Void> future) {
        String me = current;
        if (me == null) {
            future.failed(ResponseCode.RES_ENOT_LOGIN);
            return;
        }
        String other = data == null ? null : data.getAccount();
        if (other == null || other.isEmpty() || other.equals(me)) {
            future.failed(ResponseCode.RES_ENONEXIST);
            return;
        }
        if (data.getVerifyType() == VerifyType.DIRECT_ADD || acc(me).friends.containsKey(other)) {
            makeFriends(me, other);
        } else {
            final SystemMessage request = new SystemMessage(nextSystemId++, SystemMessageType.AddFriend, me, other, data.getMsg(), now());
            addSystemMessage(other, request);
        }
        future.success(null);
    }

    private static void addSystemMessage(String account, final SystemMessage message) {
        final Account a = acc(account);
        a.system.add(message);
        deliver(account, () -> {
            SYSTEM_MESSAGE.fire(message);
            SYSTEM_UNREAD.fire(systemUnreadCount());
        });
    }

    public static synchronized void ackAddFriend(String account, boolean agree, Future<Void> future) {
        String me = current;
        if (me == null) {
            future.failed(ResponseCode.RES_ENOT_LOGIN);
            return;
        }
        SystemMessage request = null;
        for (SystemMessage m : acc(me).system) {
            if (m.getType() == SystemMessageType.AddFriend && m.getFromAccount().equals(account) && m.getStatus() == SystemMessageStatus.init) {
                request = m;
            }
        }
        if (request == null) {
            future.failed(ResponseCode.RES_ENONEXIST);
            return;
        }
        request.setStatus(agree ? SystemMessageStatus.passed : SystemMessageStatus.declined);
        if (agree) {
            makeFriends(me, account);
        }
        future.success(null);
    }

    public static synchronized void deleteFriend(String account, Future<Void> future) {
        String me = current;
        if (me == null || account == null || !acc(me).friends.containsKey(account)) {
            future.failed(me == null ? ResponseCode.RES_ENOT_LOGIN : ResponseCode.RES_ENONEXIST);
            return;
        }
        acc(me).friends.remove(account);
        acc(account).friends.remove(me);
        future.success(null);
    }

    public static synchronized void updateFriend(String account, Map<FriendFieldEnum, Object> fields, Future<Void> future) {
        Friend friend = friend(account);
        if (friend == null) {
            future.failed(current == null ? ResponseCode.RES_ENOT_LOGIN : ResponseCode.RES_ENONEXIST);
            return;
        }
        if (fields != null) {
            for (Map.Entry<FriendFieldEnum, Object> e : fields.entrySet()) {
                String value = e.getValue() == null ? null : String.valueOf(e.getValue());
                if (e.getKey() == FriendFieldEnum.ALIAS) {
                    friend.setAlias(value);
                } else if (e.getKey() == FriendFieldEnum.EXTENSION) {
                    friend.setExtension(value);
                }
            }
        }
        future.success(null);
    }

    public static synchronized List<String> blackList() {
        return current == null ? new ArrayList<>() : new ArrayList<>(acc(current).black);
    }

    public static synchronized void setBlack(String account, boolean black, Future<Void> future) {
        if (current == null || account == null || account.isEmpty()) {
            future.failed(current == null ? ResponseCode.RES_ENOT_LOGIN : ResponseCode.RES_ENONEXIST);
            return;
        }
        if (black) {
            acc(current).black.add(account);
        } else {
            acc(current).black.remove(account);
        }
        future.success(null);
    }

    // ------------------------------------------------------------------ system messages

    public static synchronized List<SystemMessage> systemMessages(int offset, int limit) {
        List<SystemMessage> list = current == null ? new ArrayList<>() : new ArrayList<>(acc(current).system);
        Collections.reverse(list);
        int from = Math.min(Math.max(offset, 0), list.size());
        int to = Math.min(from + Math.max(limit, 0), list.size());
        return new ArrayList<>(list.subList(from, to));
    }

    public static synchronized int systemUnreadCount() {
        int n = 0;
        if (current != null) {
            for (SystemMessage m : acc(current).system) {
                if (m.isUnread()) {
                    n++;
                }
            }
        }
        return n;
    }

    public static synchronized void resetSystemUnread() {
        if (current == null) {
            return;
        }
        for (SystemMessage m : acc(current).system) {
            m.setUnread(false);
        }
        SYSTEM_UNREAD.fire(0);
    }

    // ------------------------------------------------------------------ messages

    private static String key(SessionTypeEnum type, String sessionId) {
        return type + ":" + sessionId;
    }

    public static synchronized void setChatting(String sessionId, SessionTypeEnum type) {
        chattingId = sessionId;
        chattingType = type;
    }

    private static boolean isChatting(String sessionId, SessionTypeEnum type) {
        return CHATTING_ALL.equals(chattingId) || (sessionId.equals(chattingId) && type == chattingType);
    }

    /** Sends as the signed-in account. */
    public static void send(IMMessage message, Future<Void> future) {
        send(current(), message, future);
    }

    /**
     * Sends as {@code from}. The sender keeps the message; each receiver gets its own copy whose attachment
     * is parsed back from the wire string by the registered parser. Stands in for the other side of a chat.
     */
    public static synchronized void send(String from, IMMessage message, Future<Void> future) {
        MessageImpl msg = (MessageImpl) message;
        if (from == null) {
            msg.status = MsgStatusEnum.fail;
            future.failed(ResponseCode.RES_ENOT_LOGIN);
            return;
        }
        msg.fromAccount = from;
        msg.direct = MsgDirectionEnum.Out;
        msg.time = now();
        msg.attachStr = msg.attachment == null ? null : msg.attachment.toJson(true);
        List<String> receivers = new ArrayList<>();
        int failure = 0;
        if (msg.sessionType == SessionTypeEnum.P2P) {
            if (acc(msg.sessionId).black.contains(from)) {
                failure = ResponseCode.RES_IN_BLACK_LIST;
            } else if (!msg.sessionId.equals(from)) {
                receivers.add(msg.sessionId);
            }
        } else if (msg.sessionType == SessionTypeEnum.Team) {
            LinkedHashSet<String> members = MEMBERS.get(msg.sessionId);
            if (members == null) {
                failure = ResponseCode.RES_ETEAM_NOT_EXIST;
            } else if (!members.contains(from)) {
                failure = ResponseCode.RES_ETEAM_NOT_MEMBER;
            } else {
                receivers.addAll(members);
                receivers.remove(from);
            }
        }
        msg.status = failure == 0 ? MsgStatusEnum.success : MsgStatusEnum.fail;
        keep(from, msg, false);
        for (String receiver : receivers) {
            MessageImpl copy = msg.copy();
            copy.direct = MsgDirectionEnum.In;
            if (copy.sessionType == SessionTypeEnum.P2P) {
                copy.sessionId = from;
            }
            if (copy.attachStr != null && parser != null) {
                copy.attachment = parser.parse(copy.attachStr);
            }
            keep(receiver, copy, true);
        }
        if (failure == 0) {
            future.success(null);
        } else {
            future.failed(failure);
        }
    }

    /** Adds the copy to its owner's session and recent contact, and tells the owner's observers. */
    private static void keep(String owner, final MessageImpl m, boolean incoming) {
        Account a = acc(owner);
        String k = key(m.sessionType, m.sessionId);
        List<MessageImpl> list = a.sessions.get(k);
        if (list == null) {
            list = new ArrayList<>();
            a.sessions.put(k, list);
        }
        list.add(m);
        final RecentContact recent = recent(a, m.sessionType, m.sessionId);
        recent.setLastMessage(m);
        boolean open = owner.equals(current) && isChatting(m.sessionId, m.sessionType);
        if (incoming && !open) {
            recent.setUnreadCount(recent.getUnreadCount() + 1);
        }
        deliver(owner, () -> {
            if (incoming) {
                RECEIVE_MESSAGE.fire(Collections.singletonList(m));
            }
            RECENT_CONTACT.fire(Collections.singletonList(recent));
        });
    }

    private static RecentContact recent(Account a, SessionTypeEnum type, String sessionId) {
        String k = key(type, sessionId);
        RecentContact recent = a.recents.get(k);
        if (recent == null) {
            recent = new RecentContact(sessionId, type);
            a.recents.put(k, recent);
        }
        return recent;
    }

    /** The signed-in account's copy of one session, oldest first. */
    public static synchronized List<IMMessage> messages(String sessionId, SessionTypeEnum type) {
        if (current == null) {
            return new ArrayList<>();
        }
        List<MessageImpl> list = acc(current).sessions.get(key(type, sessionId));
        return list == null ? new ArrayList<>() : new ArrayList<IMMessage>(list);
    }

    /** Newest first. */
    public static synchronized List<RecentContact> recents() {
        List<RecentContact> list = current == null ? new ArrayList<>() : new ArrayList<>(acc(current).recents.values());
        Collections.sort(list, (x, y) -> Long.compare(y.getTime(), x.getTime()));
        return list;
    }

    public static synchronized int totalUnread() {
        int n = 0;
        for (RecentContact r : recents()) {
            n += r.getUnreadCount();
        }
        return n;
    }

    public static synchronized void clearUnread(String sessionId, SessionTypeEnum type) {
        if (current == null || sessionId == null) {
            return;
        }
        RecentContact recent = acc(current).recents.get(key(type, sessionId));
        if (recent != null && recent.getUnreadCount() > 0) {
            recent.setUnreadCount(0);
            RECENT_CONTACT.fire(Collections.singletonList(recent));
        }
    }

    /** Keeps a message only on this device, e.g. a tip; the time is set if it has none. */
    public static synchronized void saveLocal(IMMessage message, boolean notify) {
        if (current == null) {
            return;
        }
        MessageImpl m = (MessageImpl) message;
        if (m.time == 0) {
            m.time = now();
        }
        m.status = MsgStatusEnum.success;
        Account a = acc(current);
        String k = key(m.sessionType, m.sessionId);
        List<MessageImpl> list = a.sessions.get(k);
        if (list == null) {
            list = new ArrayList<>();
            a.sessions.put(k, list);
        }
        list.add(m);
        RecentContact recent = recent(a, m.sessionType, m.sessionId);
        recent.setLastMessage(m);
        if (notify) {
            RECEIVE_MESSAGE.fire(Collections.singletonList(message));
            RECENT_CONTACT.fire(Collections.singletonList(recent));
        }
    }

    public static synchronized void deleteLocal(IMMessage message) {
        if (current != null && message != null) {
            remove(acc(current), message.getSessionType(), message.getSessionId(), message.getUuid());
        }
    }

    private static void remove(Account a, SessionTypeEnum type, String sessionId, String uuid) {
        List<MessageImpl> list = a.sessions.get(key(type, sessionId));
        if (list == null) {
            return;
        }
        for (Iterator<MessageImpl> it = list.iterator(); it.hasNext(); ) {
            if (it.next().uuid.equals(uuid)) {
                it.remove();
            }
        }
        RecentContact recent = a.recents.get(key(type, sessionId));
        if (recent != null && uuid.equals(recent.getRecentMessageId())) {
            recent.setLastMessage(list.isEmpty() ? null : list.get(list.size() - 1));
        }
    }

    /** The sender takes back its own message: every copy goes, and each receiver is told. */
    public static synchronized void revoke(IMMessage message, Future<Void> future) {
        final String me = current;
        if (me == null || message == null) {
            future.failed(ResponseCode.RES_ENOT_LOGIN);
            return;
        }
        if (!me.equals(message.getFromAccount())) {
            future.failed(ResponseCode.RES_ENONEXIST);
            return;
        }
        if (System.currentTimeMillis() - message.getTime() > REVOKE_LIMIT) {
            future.failed(ResponseCode.RES_OVERDUE);
            return;
        }
        remove(acc(me), message.getSessionType(), message.getSessionId(), message.getUuid());
        List<String> receivers = new ArrayList<>();
        if (message.getSessionType() == SessionTypeEnum.P2P) {
            receivers.add(message.getSessionId());
        } else if (MEMBERS.containsKey(message.getSessionId())) {
            receivers.addAll(MEMBERS.get(message.getSessionId()));
        }
        receivers.remove(me);
        for (String receiver : receivers) {
            MessageImpl copy = ((MessageImpl) message).copy();
            copy.direct = MsgDirectionEnum.In;
            if (copy.sessionType == SessionTypeEnum.P2P) {
                copy.sessionId = me;
            }
            remove(acc(receiver), copy.sessionType, copy.sessionId, copy.uuid);
            final RevokeMsgNotification notification = new RevokeMsgNotification(copy, me);
            deliver(receiver, () -> REVOKE.fire(notification));
        }
        future.success(null);
    }

    public static synchronized void clearMessages(boolean clearRecent) {
        if (current == null) {
            return;
        }
        Account a = acc(current);
        a.sessions.clear();
        if (clearRecent) {
            a.recents.clear();
        } else {
            for (RecentContact r : a.recents.values()) {
                r.setLastMessage(null);
                r.setUnreadCount(0);
            }
        }
        RECENT_CONTACT.fire(new ArrayList<>(a.recents.values()));
    }

    public static synchronized void sendNotification(CustomNotification notification, Future<Void> future) {
        String me = current;
        if (me == null) {
            future.failed(ResponseCode.RES_ENOT_LOGIN);
            return;
        }
        notification.setFromAccount(me);
        notification.setTime(now());
        notifyAccounts(notification);
        future.success(null);
    }

    /**
     * Hands a custom notification (e.g. one of the backend's system notices) to its receivers:
     * the session's account for P2P, the team's members but the sender for Team.
     */
    public static synchronized void notifyAccounts(final CustomNotification notification) {
        List<String> receivers = new ArrayList<>();
        if (notification.getSessionType() == SessionTypeEnum.Team) {
            LinkedHashSet<String> members = MEMBERS.get(notification.getSessionId());
            if (members != null) {
                receivers.addAll(members);
            }
            receivers.remove(notification.getFromAccount());
        } else if (notification.getSessionId() != null) {
            receivers.add(notification.getSessionId());
        }
        for (String receiver : receivers) {
            // Only the account signed in to this process counts as online. A notification flagged
            // for online users only is dropped for every other receiver, while unflagged ones wait
            // in that receiver's pending queue until it signs in.
            if (receiver.equals(current) || !notification.isSendToOnlineUserOnly()) {
                deliver(receiver, () -> CUSTOM_NOTIFICATION.fire(notification));
            }
        }
    }

    // ------------------------------------------------------------------ teams

    public static synchronized Team team(String tid) {
        return tid == null ? null : TEAMS.get(tid);
    }

    public static synchronized List<Team> teams() {
        List<Team> list = new ArrayList<>();
        for (Team t : TEAMS.values()) {
            if (isMember(t.getId(), current)) {
                list.add(t);
            }
        }
        return list;
    }

    public static synchronized boolean isMember(String tid, String account) {
        LinkedHashSet<String> members = tid == null ? null : MEMBERS.get(tid);
        return account != null && members != null && members.contains(account);
    }

    public static synchronized int memberCount(String tid) {
        LinkedHashSet<String> members = MEMBERS.get(tid);
        return members == null ? 0 : members.size();
    }

    public static synchronized List<TeamMember> members(String tid) {
        List<TeamMember> list = new ArrayList<>();
        LinkedHashSet<String> members = MEMBERS.get(tid);
        Team team = TEAMS.get(tid);
        if (members != null) {
            for (String account : members) {
                list.add(new TeamMember(tid, account, team != null && account.equals(team.getCreator())));
            }
        }
        return list;
    }

    public static synchronized void createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                               List<String> accounts, Future<CreateTeamResult> future) {
        String me = current;
        if (me == null) {
            future.failed(ResponseCode.RES_ENOT_LOGIN);
            return;
        }
        String tid;
        do {
            tid = String.valueOf(nextTeamId++);
        } while (TEAMS.containsKey(tid));
        String name = fields == null || fields.get(TeamFieldEnum.Name) == null ? tid : String.valueOf(fields.get(TeamFieldEnum.Name));
        Team team = new Team(tid, name, me, type == null ? TeamTypeEnum.Normal : type);
        if (fields != null) {
            Serializable intro = fields.get(TeamFieldEnum.Introduce);
            Serializable icon = fields.get(TeamFieldEnum.Icon);
            team.setIntroduce(intro == null ? null : String.valueOf(intro));
            team.setIcon(icon == null ? null : String.valueOf(icon));
        }
        LinkedHashSet<String> members = new LinkedHashSet<>();
        members.add(me);
        List<String> invited = new ArrayList<>();
        if (accounts != null) {
            for (String a : accounts) {
                if (a != null && !a.isEmpty() && members.add(a)) {
                    invited.add(a);
                }
            }
        }
        TEAMS.put(tid, team);
        MEMBERS.put(tid, members);
        teamNotice(tid, me, invited.isEmpty() ? nick(me) + "创建了群聊" : nick(me) + "邀请" + names(invited) + "加入了群聊");
        future.success(new CreateTeamResult(team, new ArrayList<>()));
    }

    /**
     * A team id this store has not met is one the backend created (a circle's group): it is taken
     * as an open team and the applicant joins it.
     */
    public static synchronized void applyJoin(String tid, Future<Team> future) {
        String me = current;
        if (me == null) {
            future.failed(ResponseCode.RES_ENOT_LOGIN);
            return;
        }
        if (tid == null || tid.isEmpty()) {
            future.failed(ResponseCode.RES_ETEAM_NOT_EXIST);
            return;
        }
        Team team = TEAMS.get(tid);
        if (team == null) {
            team = new Team(tid, tid, null, TeamTypeEnum.Advanced);
            TEAMS.put(tid, team);
            MEMBERS.put(tid, new LinkedHashSet<>());
        }
        if (MEMBERS.get(tid).contains(me)) {
            future.failed(ResponseCode.RES_ETEAM_ALREADY_MEMBER);
            return;
        }
        MEMBERS.get(tid).add(me);
        teamNotice(tid, me, nick(me) + "加入了群聊");
        future.success(team);
    }

    public static synchronized void addMembers(String tid, List<String> accounts, Future<List<String>> future) {
        String me = current;
        if (!isMember(tid, me)) {
            future.failed(me == null ? ResponseCode.RES_ENOT_LOGIN : ResponseCode.RES_ETEAM_NOT_MEMBER);
            return;
        }
        List<String> added = new ArrayList<>();
        for (String a : accounts) {
            if (a != null && !a.isEmpty() && MEMBERS.get(tid).add(a)) {
                added.add(a);
            }
        }
        if (!added.isEmpty()) {
            teamNotice(tid, me, nick(me) + "邀请" + names(added) + "加入了群聊");
        }
        future.success(new ArrayList<>());
    }

    public static synchronized void quitTeam(String tid, Future<Void> future) {
        String me = current;
        if (!isMember(tid, me)) {
            future.failed(me == null ? ResponseCode.RES_ENOT_LOGIN : ResponseCode.RES_ETEAM_NOT_MEMBER);
            return;
        }
        teamNotice(tid, me, nick(me) + "退出了群聊");
        MEMBERS.get(tid).remove(me);
        future.success(null);
    }

    private static String names(List<String> accounts) {
        StringBuilder sb = new StringBuilder();
        for (String a : accounts) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(nick(a));
        }
        return sb.toString();
    }

    /** A team notification message that every member keeps. */
    private static void teamNotice(String tid, String from, String text) {
        MessageImpl notice = new MessageImpl(tid, SessionTypeEnum.Team, MsgTypeEnum.notification);
        notice.fromAccount = from;
        notice.time = now();
        // The event is carried as ready-made text in content with no attachment, unlike NIM team
        // notifications, which carry a NotificationAttachment that describes the change.
        notice.content = text;
        notice.status = MsgStatusEnum.success;
        for (String member : MEMBERS.get(tid)) {
            MessageImpl copy = notice.copy();
            copy.direct = member.equals(from) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
            keep(member, copy, false);
        }
    }
}
