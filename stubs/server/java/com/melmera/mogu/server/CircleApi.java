/*
 * Registers POST handlers on MoguServer for circles, dynamics, comments and replies; each handler
 * reads its parameters from the Call and reads or changes the maps of c.store. Lookups go through
 * needCircle, needDynamic and needComment, which throw Fail with a code when the record is absent,
 * so the handlers only ever go on with a non-null record. Lists are collected in the store's
 * iteration order and reversed before c.page slices them. Deleting a dynamic first drops its
 * comments and then every reply whose comment is gone. New comments and replies log a
 * DISCUSS_DYNAMIC action and notify the answered author unless that author is the caller.
 */
package com.melmera.mogu.server;

import com.google.gson.JsonElement;
import com.melmera.mogu.server.Call.Fail;
import com.melmera.mogu.server.Call.Json;
import com.melmera.mogu.server.Store.Account;
import com.melmera.mogu.server.Store.Circle;
import com.melmera.mogu.server.Store.Comment;
import com.melmera.mogu.server.Store.Dynamic;
import com.melmera.mogu.server.Store.Reply;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * MelmeraApiService, circles: the circle list (seed), dynamics published into circles, their
 * comments ("留香") and replies, which notify the author being answered.
 */
final class CircleApi {

    private CircleApi() {
    }

    static void register(MoguServer s) {
        s.post("aggregation/app/v1/circle/findRecommendCircle", c -> {
            List<Object> out = new ArrayList<>();
            for (Circle x : c.store.seed.circles) {
                out.add(Json.obj("circleId", x.circleId, "circleName", x.circleName, "circleImage", x.circleImage));
            }
            return out;
        });
        s.post("aggregation/app/v1/circle/findCircleDetail", c -> {
            Circle x = needCircle(c, c.str("circleId"));
            return Json.obj("circleId", x.circleId, "circleName", x.circleName, "circleDesc", x.circleDesc,
                    "circleImage", x.circleImage);
        });
        s.post("aggregation/app/v1/group/findCircleGroupList", c -> {
            Circle x = needCircle(c, Call.str(c.param(), "circleId"));
            return c.page(x.groups, g -> Json.obj("groupId", g.groupId, "groupName", g.groupName, "groupDesc", g.groupDesc,
                    "groupHeadPortrait", g.groupHeadPortrait, "groupNum", String.valueOf(g.groupNum),
                    "groupMaxNum", String.valueOf(g.groupMaxNum), "imGroupId", g.imGroupId));
        });
        s.post("aggregation/app/v1/circle/findDynamicHotAppList", c -> {
            List<Dynamic> list = dynamics(c.store, d -> true);
            list.sort((a, b) -> c.store.commentCount(b) - c.store.commentCount(a));
            return c.page(list, d -> listItem(c.store, d));
        });
        s.post("aggregation/app/v1/circle/findDynamicAppList", c -> {
            String circleId = Call.str(c.param(), "circleId");
            return c.page(dynamics(c.store, d -> circleId == null || circleId.equals(d.circleId)), d -> listItem(c.store, d));
        });
        s.post("aggregation/app/v1/circle/findFineDynamicAppList", c -> {
            String circleId = Call.str(c.param(), "circleId");
            return c.page(dynamics(c.store, d -> (circleId == null || circleId.equals(d.circleId)) && c.store.boutique(d)),
                    d -> listItem(c.store, d));
        });
        s.post("aggregation/app/v1/circle/findUserDynamicList", c -> {
            String id = Call.str(c.param(), "accountId");
            Account a = id == null ? c.me() : c.store.account(id);
            String who = a == null ? "" : a.id;
            return c.page(dynamics(c.store, d -> d.accountId.equals(who)), d -> {
                Map<String, Object> m = listItem(c.store, d);
                Circle x = c.store.circle(d.circleId);
                m.put("circleThumbnail", x == null ? null : x.circleImage);
                m.put("isParty", d.partyId != null);
                Store.Party p = c.store.party(d.partyId);
                m.put("partyInfo", p == null ? null : Json.obj("partyId", p.id, "partyTheme", p.theme));
                return m;
            });
        });
        s.post("aggregation/app/v1/circle/findDynamicDetail", c -> {
            Dynamic d = needDynamic(c, c.str("dynamicId"));
            Account a = c.store.account(d.accountId);
            Circle x = c.store.circle(d.circleId);
            Store.Party p = c.store.party(d.partyId);
            return Json.obj("dynamicId", d.id, "circleId", d.circleId, "circleName", x == null ? "" : x.circleName,
                    "content", d.content, "createTime", Store.fmt(d.createTime), "images", d.images,
                    "accountInfo", Json.obj("accountId", a.id, "nickName", a.nickname, "headPortrait", a.headPortrait, "sex", a.sex),
                    "partyInfo", p == null ? null : Json.obj("partyId", p.id, "partyTheme", p.theme));
        });
        s.post("aggregation/app/v1/circle/insertDynamic", c -> {
            Account me = c.me();
            Circle x = needCircle(c, c.str("circleId"));
            String text = c.str("dynamicDesc");
            List<String> images = new ArrayList<>();
            for (JsonElement e : c.array("dynamicInfoResourcesList")) {
                String url = Call.str(e.getAsJsonObject(), "ossUrl");
                if (url != null) {
                    images.add(url);
                }
            }
            if (text == null && images.isEmpty()) {
                throw new Fail("23001", "请输入内容或选择图片");
            }
            Dynamic d = new Dynamic();
            d.id = c.store.nextId();
            d.accountId = me.id;
            d.circleId = x.circleId;
            d.content = text == null ? "" : text;
            d.images = images;
            if (c.bool("isParty")) {
                Store.Party p = c.store.party(c.str("partyId"));
                if (p == null || !p.joined(me.id)) {
                    throw new Fail("23002", "只能关联自己参加的聚会");
                }
                d.partyId = p.id;
            }
            d.createTime = c.store.now();
            c.store.dynamics.put(d.id, d);
            c.store.action(me, "THROUGH_DYNAMIC");
            return Json.obj("id", d.id);
        });
        s.post("aggregation/app/v1/circle/deleteDynamicById", c -> {
            Account me = c.me();
            Dynamic d = needDynamic(c, c.str("id"));
            if (!d.accountId.equals(me.id)) {
                throw new Fail("23003", "只能删除自己的动态");
            }
            c.store.dynamics.remove(d.id);
            c.store.comments.values().removeIf(cm -> cm.dynamicId.equals(d.id));
            c.store.replies.values().removeIf(r -> !c.store.comments.containsKey(r.commentId));
            return null;
        });
        s.post("aggregation/app/v1/comment/insertDynamicComment", c -> {
            Account me = c.me();
            Dynamic d = needDynamic(c, c.str("dynamicId"));
            String text = c.str("content");
            List<String> images = c.strings("imgUrlList");
            if (text == null && images.isEmpty()) {
                throw new Fail("23004", "请输入留言内容");
            }
            Comment cm = new Comment();
            cm.id = c.store.nextId();
            cm.dynamicId = d.id;
            cm.accountId = me.id;
            cm.content = text == null ? "" : text;
            cm.images = images;
            cm.createTime = c.store.now();
            c.store.comments.put(cm.id, cm);
            c.store.action(me, "DISCUSS_DYNAMIC");
            if (!d.accountId.equals(me.id)) {
                notice(c.store, d.accountId, me, "0", cm.content, d, cm.id);
            }
            return Json.obj("mid", cm.id, "dynamicId", d.id, "content", cm.content);
        });
        s.post("aggregation/app/v1/comment/findDynamicCommentList", c -> {
            String dynamicId = Call.str(c.param(), "dynamicId");
            List<Comment> list = new ArrayList<>();
            for (Comment cm : c.store.comments.values()) {
                if (cm.dynamicId.equals(dynamicId)) {
                    list.add(0, cm);
                }
            }
            return c.page(list, cm -> {
                Account a = c.store.account(cm.accountId);
                List<Object> replies = new ArrayList<>();
                for (Reply r : replies(c.store, cm.id)) {
                    replies.add(replyView(c.store, r));
                }
                return Json.obj("mid", cm.id, "content", cm.content, "sex", a.sex, "createTime", cm.createTime,
                        "headPortrait", a.headPortrait, "nickname", a.nickname, "accountId", a.id,
                        "dynamicCommentResourcesList", cm.images, "commentReplyList", replies);
            });
        });
        s.post("aggregation/app/v1/comment/findDynamicCommentDetail", c -> {
            Comment cm = needComment(c, c.str("commentId"));
            Account a = c.store.account(cm.accountId);
            return Json.obj("mid", cm.id, "dynamicId", cm.dynamicId, "accountId", a.id, "nickname", a.nickname,
                    "sex", a.sex, "headPortrait", a.headPortrait, "content", cm.content,
                    "createTime", Store.fmt(cm.createTime), "dynamicCommentResourcesList", cm.images);
        });
        s.post("aggregation/app/v1/reply/findCommentReplyList", c -> {
            Comment cm = needComment(c, Call.str(c.param(), "commentId"));
            return c.page(replies(c.store, cm.id), r -> replyView(c.store, r));
        });
        s.post("aggregation/app/v1/reply/insertCommentReply", c -> {
            Account me = c.me();
            Comment cm = needComment(c, c.str("commentId"));
            String text = c.str("content");
            if (text == null) {
                throw new Fail("23004", "请输入回复内容");
            }
            Reply r = new Reply();
            r.id = c.store.nextId();
            r.commentId = cm.id;
            r.accountId = me.id;
            r.content = text;
            Reply answered = c.store.replies.get(c.str("repliedId"));
            if (answered != null && answered.commentId.equals(cm.id)) {
                r.repliedId = answered.id;
                r.coverAccountId = answered.accountId;
            } else if (c.str("replyAccountId") != null && c.store.account(c.str("replyAccountId")) != null) {
                r.coverAccountId = c.str("replyAccountId");
            }
            r.createTime = c.store.now();
            c.store.replies.put(r.id, r);
            c.store.action(me, "DISCUSS_DYNAMIC");
            String to = r.coverAccountId != null ? r.coverAccountId : cm.accountId;
            if (!to.equals(me.id)) {
                notice(c.store, to, me, "1", text, c.store.dynamics.get(cm.dynamicId), cm.id);
            }
            return Json.obj("commentReplyId", r.id, "commentId", cm.id, "accountId", me.id, "nickName", me.nickname,
                    "sex", me.sex, "content", r.content);
        });
    }

    private static Circle needCircle(Call c, String id) {
        Circle x = c.store.circle(id);
        if (x == null) {
            throw new Fail("23005", "圈子不存在");
        }
        return x;
    }

    private static Dynamic needDynamic(Call c, String id) {
        Dynamic d = id == null ? null : c.store.dynamics.get(id);
        if (d == null) {
            throw new Fail("23006", "动态不存在或已删除");
        }
        return d;
    }

    private static Comment needComment(Call c, String id) {
        Comment cm = id == null ? null : c.store.comments.get(id);
        if (cm == null) {
            throw new Fail("23007", "评论不存在或已删除");
        }
        return cm;
    }

    /** Dynamics matching, newest first. */
    private static List<Dynamic> dynamics(Store store, Predicate<Dynamic> which) {
        List<Dynamic> list = new ArrayList<>();
        for (Dynamic d : store.dynamics.values()) {
            if (which.test(d)) {
                list.add(d);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private static List<Reply> replies(Store store, String commentId) {
        List<Reply> list = new ArrayList<>();
        for (Reply r : store.replies.values()) {
            if (r.commentId.equals(commentId)) {
                list.add(r);
            }
        }
        return list;
    }

    static Map<String, Object> listItem(Store store, Dynamic d) {
        Account a = store.account(d.accountId);
        Circle x = store.circle(d.circleId);
        return Json.obj("dynamicId", d.id, "circleId", d.circleId, "circleName", x == null ? "" : x.circleName,
                "dynamicContent", d.content, "createTime", Store.fmt(d.createTime), "timeDiff", store.timeDiff(d.createTime),
                "isBoutique", store.boutique(d), "isTop", d.top, "dynamicImages", d.images,
                "userInfo", Json.obj("accountId", a.id, "nickName", a.nickname, "headPortrait", a.headPortrait, "sex", a.sex));
    }

    private static Map<String, Object> replyView(Store store, Reply r) {
        Account a = store.account(r.accountId);
        Account cover = store.account(r.coverAccountId);
        return Json.obj("commentReplyId", r.id, "commentId", r.commentId, "accountId", a.id, "nickname", a.nickname,
                "sex", a.sex, "headPortrait", a.headPortrait, "content", r.content, "createTime", Store.fmt(r.createTime),
                "replyAccountId", r.coverAccountId, "coverAccountId", r.coverAccountId,
                "coverNickname", cover == null ? "" : cover.nickname, "coverSex", cover == null ? "" : cover.sex);
    }

    /** A comment ("0") or reply ("1") message to the author answered. */
    private static void notice(Store store, String toId, Account from, String type, String text, Dynamic d, String commentId) {
        store.message(toId, Store.Message.COMMENT, from.id, Json.obj("type", type, "fromId", from.id,
                "fromName", from.nickname, "fromImage", from.headPortrait, "comment", text,
                "targetId", d == null ? null : d.id, "commentId", commentId,
                "targetContent", d == null ? "" : d.content,
                "targetImage", d == null || d.images.isEmpty() ? "" : d.images.get(0)));
    }
}
