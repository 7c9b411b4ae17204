/*
 * Serves the older app's routes for user cards, dynamics, likes, comments, hidden viewers, follow
 * state and profile pages, registered through OldMineApi.old on the shared Store. Hidden viewers,
 * like ids, comment receivers and page likes are kept in a separate state for each Store. likeId
 * gives each dynamic and account pair one id and keeps it in both directions, so a like can be
 * deleted by the id that adding it returned. Every dynamic read goes through visible(), which
 * lists the owner's dynamics newest first and gives none to a viewer the owner hides them from.
 * Public hooks let tests read and seed this state under the Store's lock.
 */
package com.melmera.mogu.server;

import com.melmera.mogu.server.Call.Fail;
import com.melmera.mogu.server.Call.Json;
import com.melmera.mogu.server.Store.Account;
import com.melmera.mogu.server.Store.Comment;
import com.melmera.mogu.server.Store.Dynamic;
import com.melmera.mogu.server.Store.Photo;
import com.melmera.mogu.server.Store.Reply;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The older API (app.http.ApiStores) of the IM card, dynamics and profile pages (nim.*, main_find.*)
 * on the shared Store: a user's card, their dynamics (the Store's dynamics, comments and replies,
 * seen flat: a comment may name the user it answers), likes of dynamics, who may not see my
 * dynamics ("black mapping"), follow state, and another user's profile page with its likes.
 */
public final class OldDynamicApi {

    /** The older screens' state beside the Store. */
    static final class State {
        /** account id -> accounts that may not see its dynamics. */
        final Map<String, Set<String>> hidden = new HashMap<>();
        /** like record id <-> "dynamicId/accountId". */
        final Map<String, String> likes = new HashMap<>();
        final Map<String, String> likeIds = new HashMap<>();
        /** comment id -> the account it answers. */
        final Map<String, String> receivers = new HashMap<>();
        /** account id -> accounts that liked its profile page. */
        final Map<String, Set<String>> pageLikes = new HashMap<>();
    }

    private static final Map<Store, State> STATE = Collections.synchronizedMap(new WeakHashMap<>());

    static State state(Store store) {
        return STATE.computeIfAbsent(store, k -> new State());
    }

    private OldDynamicApi() {
    }

    /** Test hook: the accounts that may not see owner's dynamics. */
    public static Set<String> hiddenFrom(Store store, String ownerId) {
        synchronized (store) {
            return new LinkedHashSet<>(state(store).hidden.getOrDefault(ownerId, Collections.emptySet()));
        }
    }

    /** Test hook: the accounts that liked owner's profile page. */
    public static Set<String> pageLikes(Store store, String ownerId) {
        synchronized (store) {
            return new LinkedHashSet<>(state(store).pageLikes.getOrDefault(ownerId, Collections.emptySet()));
        }
    }

    /** Test hook: a dynamic of the account, published now (no circle). */
    public static Dynamic post(Store store, String accountId, String content, String... images) {
        synchronized (store) {
            Dynamic d = new Dynamic();
            d.id = store.nextId();
            d.accountId = accountId;
            d.content = content;
            d.images = new ArrayList<>(java.util.Arrays.asList(images));
            d.createTime = store.now();
            store.dynamics.put(d.id, d);
            return d;
        }
    }

    static void register(MoguServer s) {
        // ---- card and dynamics ----
        OldMineApi.old(s, "user/app/v1/userinfo/selVisitingCard", c -> {
            Account me = c.me();
            Account a = user(c, c.str("userId"));
            Map<String, Object> info = OldMineApi.userInfo(c.store, a);
            List<Object> latest = new ArrayList<>();
            List<Dynamic> list = visible(c.store, a, me);
            if (!list.isEmpty()) {
                latest.add(dynamic(c.store, list.get(0)));
            }
            info.put("dynamicList", latest);
            return info;
        });
        OldMineApi.old(s, "user/app/v1/userinfo/selDynamicByUserId", c -> {
            Account me = c.me();
            Account a = user(c, Call.str(c.object("param"), "userId"));
            List<Dynamic> list = visible(c.store, a, me);
            int pageNum = Math.max(1, c.integer("pageNum", 1));
            int pageSize = Math.max(1, c.integer("pageSize", 20));
            int from = Math.min(list.size(), (pageNum - 1) * pageSize);
            List<Object> page = new ArrayList<>();
            for (Dynamic d : list.subList(from, Math.min(list.size(), from + pageSize))) {
                page.add(dynamic(c.store, d));
            }
            Map<String, Object> info = OldMineApi.userInfo(c.store, a);
            info.put("dynamicList", page);
            return info;
        });
        OldMineApi.old(s, "dynamic/app/v1/dynamic/selDynamicById", c -> {
            Account me = c.me();
            Dynamic d = dynamic(c, c.str("id"));
            if (!visible(c.store, c.store.account(d.accountId), me).contains(d)) {
                throw new Fail("24001", "动态不存在");
            }
            return dynamic(c.store, d);
        });

        // ---- likes and comments ----
        OldMineApi.old(s, "dynamic/app/v1/thumbsUpRecord/addDynamicThumbsUp", c -> {
            Account me = c.me();
            Dynamic d = dynamic(c, c.str("dynamicId"));
            if (!d.likes.add(me.id)) {
                throw new Fail("24002", "已经赞过了");
            }
            return Json.obj("id", Long.parseLong(likeId(c.store, d.id, me.id)));
        });
        OldMineApi.old(s, "dynamic/app/v1/thumbsUpRecord/delDynamicThumbsUp", c -> {
            Account me = c.me();
            String key = state(c.store).likes.get(c.str("id"));
            Dynamic d = key == null ? null : c.store.dynamics.get(key.substring(0, key.indexOf('/')));
            if (d == null || !key.endsWith("/" + me.id) || !d.likes.remove(me.id)) {
                throw new Fail("24003", "点赞记录不存在");
            }
            return null;
        });
        OldMineApi.old(s, "dynamic/app/v1/comment/addDynamicComment", c -> {
            Account me = c.me();
            Dynamic d = dynamic(c, c.str("dynamicId"));
            String content = c.str("content");
            if (content == null || content.trim().isEmpty()) {
                throw new Fail("24004", "请输入评论内容");
            }
            Comment cm = new Comment();
            cm.id = c.store.nextId();
            cm.dynamicId = d.id;
            cm.accountId = me.id;
            cm.content = content;
            cm.createTime = c.store.now();
            c.store.comments.put(cm.id, cm);
            if (c.str("userId") != null) {
                state(c.store).receivers.put(cm.id, user(c, c.str("userId")).id);
            }
            return null;
        });
        OldMineApi.old(s, "dynamic/app/v1/comment/delDynamicComment", c -> {
            Account me = c.me();
            String id = c.str("id");
            Comment cm = id == null ? null : c.store.comments.get(id);
            Reply r = id == null ? null : c.store.replies.get(id);
            String author = cm != null ? cm.accountId : r != null ? r.accountId : null;
            if (author == null) {
                throw new Fail("24005", "评论不存在");
            }
            if (!author.equals(me.id)) {
                throw new Fail("24006", "只能删除自己的评论");
            }
            if (cm != null) {
                c.store.comments.remove(id);
                c.store.replies.values().removeIf(x -> x.commentId.equals(id));
            } else {
                c.store.replies.remove(id);
            }
            return null;
        });

        // ---- who may not see my dynamics ----
        OldMineApi.old(s, "dynamic/app/v1/dynamic/selBlackMapping", c -> {
            Account me = c.me();
            Account a = user(c, c.str("userId"));
            return Json.obj("inBlackList", state(c.store).hidden.getOrDefault(me.id, Collections.emptySet()).contains(a.id));
        });
        OldMineApi.old(s, "dynamic/app/v1/dynamic/addBlackMapping", c -> {
            Account me = c.me();
            Account a = user(c, c.str("userId"));
            if (a == me) {
                throw new Fail("24007", "不能屏蔽自己");
            }
            state(c.store).hidden.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(a.id);
            return Json.obj("inBlackList", true);
        });
        OldMineApi.old(s, "dynamic/app/v1/dynamic/delBlackMapping", c -> {
            Account me = c.me();
            Account a = user(c, c.str("userId"));
            state(c.store).hidden.getOrDefault(me.id, new LinkedHashSet<>()).remove(a.id);
            return Json.obj("inBlackList", false);
        });
        OldMineApi.old(s, "record/app/v1/findConcernByConcernUserIdAndUserId", c -> {
            Account me = c.me();
            Account a = user(c, c.str("userId"));
            return Json.obj("isConcern", me.follows.containsKey(a.id));
        });

        // ---- another user's profile page ----
        OldMineApi.old(s, "user/app/v1/userinfo/discoveryByUserId", c -> profile(c, c.meOrNull(), user(c, c.str("userId"))));
        OldMineApi.old(s, "user/app/v1/userinfo/thumbsUp", c -> {
            Account me = c.me();
            Account a = user(c, c.str("userId"));
            Set<String> likes = state(c.store).pageLikes.computeIfAbsent(a.id, k -> new LinkedHashSet<>());
            if (c.integer("type", 1) == 1) {
                likes.add(me.id);
            } else {
                likes.remove(me.id);
            }
            return null;
        });
    }

    // ---- helpers ----

    private static Account user(Call c, String id) {
        Account a = c.store.account(id);
        if (a == null) {
            throw new Fail("27001", "用户不存在");
        }
        return a;
    }

    private static Dynamic dynamic(Call c, String id) {
        Dynamic d = id == null ? null : c.store.dynamics.get(id);
        if (d == null) {
            throw new Fail("24001", "动态不存在");
        }
        return d;
    }

    /** The owner's dynamics, newest first; none when the owner hides them from the viewer. */
    static List<Dynamic> visible(Store store, Account owner, Account viewer) {
        List<Dynamic> list = new ArrayList<>();
        if (owner == null || state(store).hidden.getOrDefault(owner.id, Collections.emptySet()).contains(viewer.id)) {
            return list;
        }
        for (Dynamic d : store.dynamics.values()) {
            if (d.accountId.equals(owner.id)) {
                list.add(d);
            }
        }
        list.sort((x, y) -> Long.compare(y.createTime, x.createTime));
        return list;
    }

    private static String likeId(Store store, String dynamicId, String accountId) {
        State st = state(store);
        String key = dynamicId + "/" + accountId;
        String id = st.likeIds.get(key);
        if (id == null) {
            id = store.nextId();
            st.likeIds.put(key, id);
            st.likes.put(id, key);
        }
        return id;
    }

    /** UserDynamic with its pictures, likes and comments (replies flattened, oldest first). */
    static Map<String, Object> dynamic(Store store, Dynamic d) {
        Account author = store.account(d.accountId);
        List<Object> pictures = new ArrayList<>();
        for (String url : d.images) {
            pictures.add(Json.obj("id", pictures.size() + 1, "dynamicId", Long.parseLong(d.id), "ossUrl", url,
                    "coverUrl", url, "type", 1));
        }
        List<Object> likes = new ArrayList<>();
        for (String id : d.likes) {
            Account a = store.account(id);
            likes.add(Json.obj("id", Long.parseLong(likeId(store, d.id, id)), "dynamicId", Long.parseLong(d.id),
                    "userId", Long.parseLong(id), "userNic", a == null ? null : a.nickname,
                    "userHeadImg", a == null ? null : a.headPortrait));
        }
        List<Object> comments = new ArrayList<>();
        for (Comment cm : store.comments.values()) {
            if (!cm.dynamicId.equals(d.id)) {
                continue;
            }
            comments.add(comment(store, d, cm.id, cm.accountId, state(store).receivers.get(cm.id), cm.content, cm.createTime));
            for (Reply r : store.replies.values()) {
                if (r.commentId.equals(cm.id)) {
                    String to = r.coverAccountId != null ? r.coverAccountId : cm.accountId;
                    comments.add(comment(store, d, r.id, r.accountId, to, r.content, r.createTime));
                }
            }
        }
        return Json.obj("id", Long.parseLong(d.id), "userId", Long.parseLong(d.accountId),
                "userHeadImg", author == null ? null : author.headPortrait, "content", d.content, "address", "",
                "coverUrl", d.images.isEmpty() ? null : d.images.get(0), "createTime", d.createTime,
                "dynamicAdditionalList", pictures, "dynamicThumbsUpDtoList", likes, "dynamicCommentDtoList", comments);
    }

    private static Map<String, Object> comment(Store store, Dynamic d, String id, String from, String to, String content, long time) {
        Account sender = store.account(from);
        Account receiver = to == null ? null : store.account(to);
        return Json.obj("id", id, "dynamicId", Long.parseLong(d.id), "userId", Long.parseLong(d.accountId),
                "content", content, "createTime", time, "sendUserId", Long.parseLong(from),
                "sendUserNic", sender == null ? null : sender.nickname, "sendUserHeadImg", sender == null ? null : sender.headPortrait,
                "receiveUserId", receiver == null ? null : Long.parseLong(receiver.id),
                "receiveUserNic", receiver == null ? null : receiver.nickname);
    }

    /** A user as the profile page and the discovery list show one, seen by me (null for a visitor). */
    static Map<String, Object> profile(Call c, Account me, Account a) {
        Map<String, Object> u = OldAccountApi.userInfo(a);
        u.put("id", Long.parseLong(a.id));
        u.put("concern", me != null && me.follows.containsKey(a.id));
        Set<String> likes = state(c.store).pageLikes.getOrDefault(a.id, Collections.emptySet());
        u.put("thumbsUp", me != null && likes.contains(me.id));
        int followers = 0;
        for (Account x : c.store.accounts.values()) {
            followers += x.follows.containsKey(a.id) ? 1 : 0;
        }
        Photo cover = a.album.isEmpty() ? null : a.album.get(0);
        String coverUrl = cover == null ? "" : OldMineApi.mine(c.store).covers.getOrDefault(cover.ossUrl, cover.ossUrl);
        u.put("resHomepage", Json.obj("id", Long.parseLong(a.id), "coverOssUrl", cover == null ? "" : cover.ossUrl,
                "coverThumbnailOssUrl", coverUrl, "coverType", cover == null ? 1 : cover.type,
                "totalConcern", followers, "totalThumbsUp", likes.size()));
        u.put("resCharacterTags", new ArrayList<>());
        return u;
    }
}
