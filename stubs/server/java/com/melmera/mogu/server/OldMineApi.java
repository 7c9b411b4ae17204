/*
 * Registers each handler on the given MoguServer through old(), which prefixes the path with
 * MoguServer.SERVE and routes it to answer(). answer() builds a Call, runs the handler while
 * holding the Store's monitor, and wraps the returned data, or the thrown Fail's code and message,
 * in the envelope. Handlers read and change Store objects directly, keep extra per-account state
 * in the Mine that mine() creates lazily for each Store, and shape results through the view
 * helpers (userInfo, activity, order, messageView). List endpoints pass their items to page(),
 * which slices from pageNum * pageSize, with pages counted from 0. The favourites() hook locks the
 * same Store, so it never reads a set while a handler is changing it.
 */
package com.melmera.mogu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmera.mogu.server.Call.Fail;
import com.melmera.mogu.server.Call.Json;
import com.melmera.mogu.server.Store.Account;
import com.melmera.mogu.server.Store.Member;
import com.melmera.mogu.server.Store.Message;
import com.melmera.mogu.server.Store.Party;
import com.melmera.mogu.server.Store.Photo;
import com.melmera.mogu.server.Store.Seller;
import com.melmera.mogu.server.Store.TaskDef;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The older API (app.http.ApiStores) of the "me" screens and what hangs off them, on the shared
 * Store: profile edits, avatar and head frame, authentication, follows, favourite activities,
 * orders by state, transactions, credit, check-in and tasks, complaints, the message centre and
 * the profile album. Envelope {success, fail, code, msg, subCode, subMsg, data}; an expired token
 * answers HTTP 401 (AppClient then refreshes). State the shared Store has no place for (head
 * frames, address codes, favourites, credit records, check-in claims) is kept per Store here.
 */
public final class OldMineApi {

    /** Head frames everyone may wear: id, name, condition. */
    static final String[][] FRAMES = {{"1", "萌新头像框", "注册即可获得"}, {"2", "签到达人", "连续签到7天"}, {"3", "实名认证", "完成实名认证"}};
    static final int CREDIT_START = 100;
    static final long GROUP_ID = 100;

    /** The older screens' state beside the Store. */
    static final class Mine {
        final Map<String, Long> frames = new HashMap<>();
        final Map<String, String> addressCodes = new HashMap<>();
        final Map<String, Set<String>> favourites = new HashMap<>();
        final Map<String, List<Map<String, Object>>> credit = new HashMap<>();
        final Map<String, Set<String>> signClaims = new HashMap<>();
        final Map<String, Set<String>> weekBonus = new HashMap<>();
        final Map<String, String> covers = new HashMap<>();
    }

    private static final Map<Store, Mine> STATE = Collections.synchronizedMap(new WeakHashMap<>());

    static Mine mine(Store store) {
        return STATE.computeIfAbsent(store, k -> new Mine());
    }

    private OldMineApi() {
    }

    /** Test hook: the ids of the activities the account keeps as favourites. */
    public static Set<String> favourites(Store store, String accountId) {
        synchronized (store) {
            return new LinkedHashSet<>(mine(store).favourites.getOrDefault(accountId, Collections.emptySet()));
        }
    }

    static void register(MoguServer s) {
        // ---- profile ----
        old(s, "userinfo/app/v1/userinfo/findMyInfo", c -> userInfo(c.store, c.me()));
        old(s, "userinfo/app/v1/userinfo/updateMyInfo", c -> {
            Account me = c.me();
            String nickname = c.str("nickname");
            if (nickname != null) {
                if (nickname.trim().isEmpty() || nickname.length() > 16) {
                    throw new Fail("27002", "昵称长度为1-16个字符");
                }
                me.nickname = nickname.trim();
            }
            String signature = c.str("personalizedSignature");
            if (signature != null && signature.length() > 60) {
                throw new Fail("27003", "个性签名不能超过60个字");
            }
            me.signature = signature == null ? "" : signature;
            if (c.str("headPortrait") != null) {
                me.headPortrait = c.str("headPortrait");
            }
            int sex = c.integer("sex", 0);
            if (sex == 1 || sex == 2) {
                me.sex = sex == 1 ? "M" : "F";
            }
            long birthday = longOf(c.body, "birthday");
            if (birthday > 0) {
                me.birthday = birthday;
            }
            me.email = c.str("email");
            me.qqNumber = c.str("qqNumber");
            me.wechatNumber = c.str("wechatNumber");
            Mine mine = mine(c.store);
            if (c.str("addressCode") != null) {
                mine.addressCodes.put(me.id, c.str("addressCode"));
            }
            long frame = longOf(c.body, "photoFrameId");
            if (frame > 0) {
                mine.frames.put(me.id, frame);
            }
            return null;
        });
        // Asked without a token (HeadFrameManager at start-up): the frames are the same for everyone.
        // State 0 (not yet on the device): the app downloads each zip (ObjectStorage) and unzips it.
        old(s, "userinfo/app/v1/photoFrame/findMyPhotoFrame", c -> {
            List<Object> list = new ArrayList<>();
            for (String[] f : FRAMES) {
                list.add(Json.obj("id", f[0], "pfName", f[1], "conditions", f[2],
                        "ossUrl", c.origin() + "/" + ObjectStorage.BUCKET + "/seed/frame" + f[0] + ".zip", "state", 0));
            }
            return list;
        });
        // The newest Android version, asked without a token; "2.0.2" is version code 202.
        old(s, "setting/app/v1/version/findAppNowVersionInfo", c -> {
            Store.Version v = c.store.seed.version;
            if (!v.isEnabled) {
                return null;
            }
            return Json.obj("versionCode", Integer.parseInt(v.version.replace(".", "")), "versionName", v.version,
                    "downloadUrl", v.url, "description", v.prompt, "forceUpdate", v.isRequired);
        });
        old(s, "userinfo/app/v1/photoFrame/setMyPhotoFrame", c -> {
            Account me = c.me();
            String url = c.str("ossUrl");
            if (url != null) {
                me.headPortrait = url;
            }
            long frame = longOf(c.body, "photoFrameId");
            if (frame > 0) {
                if (frame > FRAMES.length) {
                    throw new Fail("27004", "头像框不存在");
                }
                mine(c.store).frames.put(me.id, frame);
            }
            return Json.obj("count", 1);
        });
        old(s, "userinfo/app/v1/userinfo/setMyCertification", c -> {
            Account a = c.me();
            if (a.certStatus == 2) {
                throw new Fail("27010", "已完成实名认证");
            }
            String name = c.need("name", "请输入姓名");
            String idnum = c.need("idnum", "请输入身份证号").toUpperCase();
            if (AccountApi.validIdNumber(idnum) && name.matches("[\\u4e00-\\u9fa5·]{2,15}|[A-Za-z ]{2,30}")) {
                a.certName = name;
                a.certIdnum = idnum;
                a.certStatus = 2;
                c.store.action(a, "REAL_NAME_ATTESTATION");
            } else {
                a.certStatus = 3;
            }
            return Json.obj("count", a.certStatus);
        });
        old(s, "user/app/v1/userinfo/selMyConcernUserList", c -> {
            Account me = c.me();
            List<Object> list = new ArrayList<>();
            for (String id : me.follows.keySet()) {
                Account a = c.store.account(id);
                if (a != null) {
                    list.add(userInfo(c.store, a));
                }
            }
            return list;
        });

        // ---- favourite activities (parties) ----
        old(s, "record/app/v1/seller/addCollectByActivity", c -> {
            Account me = c.me();
            Party p = c.store.party(c.need("id", "缺少活动"));
            if (p == null) {
                throw new Fail("22001", "活动不存在");
            }
            mine(c.store).favourites.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(p.id);
            return null;
        });
        old(s, "record/app/v1/seller/delCollectByActivity", c -> {
            Account me = c.me();
            String id = c.need("id", "缺少活动");
            Set<String> fav = mine(c.store).favourites.get(me.id);
            if (fav == null || !fav.remove(id)) {
                throw new Fail("22021", "未收藏该活动");
            }
            return null;
        });
        old(s, "logic/activity/app/v1/myActivityCollection", c -> {
            Account me = c.me();
            List<Party> list = new ArrayList<>();
            for (String id : mine(c.store).favourites.getOrDefault(me.id, Collections.emptySet())) {
                Party p = c.store.party(id);
                if (p != null) {
                    list.add(0, p);
                }
            }
            return page(c, list, p -> activity(c.store, p));
        });

        // ---- orders, transactions, credit, balance ----
        old(s, "order/activity/app/v1/order/findMineAllOrder", c -> {
            Account me = c.me();
            int state = integer(param(c), "orderStatus", 0);
            List<Party> list = new ArrayList<>();
            for (Party p : c.store.parties.values()) {
                if (orderStates(c.store, p, me).contains(state)) {
                    list.add(0, c.store.party(p.id));
                }
            }
            return page(c, list, p -> order(c.store, p, me));
        });
        old(s, "pay/core/v1/app/core/transaction/getTradeDetail", c -> {
            Account me = c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.GiftOrder o : c.store.giftOrders.values()) {
                if (o.accountId.equals(me.id) && (o.status == 1 || o.status == 3)) {
                    long cents = Math.round(Double.parseDouble(o.money) * 100);
                    Store.Gift g = c.store.gift(o.giftId);
                    String remark = "购买礼物" + (g == null ? "" : "：" + g.giftName) + " x" + o.number;
                    boolean refund = o.status == 3;
                    list.add(0, Json.obj("transactionNo", "T" + o.orderNo, "outOrderNo", o.orderNo, "orderRemark", remark,
                            "actualAmount", cents, "payTime", o.buyTime, "refundRemark", refund ? "退款：" + remark : null,
                            "refundAmount", refund ? cents : 0, "refundEndTime", refund ? o.buyTime : 0, "createTime", o.buyTime));
                }
            }
            return page(c, list, t -> t);
        });
        old(s, "credit/app/v1/credit/selUserCreditRecordByUserId", c -> {
            Account me = c.me();
            List<Map<String, Object>> list = new ArrayList<>(credit(c.store, me));
            Collections.reverse(list);
            return page(c, list, r -> r);
        });
        old(s, "credit/app/v1/credit/selUserCreditByUserId", c -> {
            Account me = c.me();
            Map<String, Object> info = userInfo(c.store, me);
            info.put("creditValue", creditValue(c.store, me));
            return info;
        });
        old(s, "store/app/v1/virtualCurrencyAccount/findVirtualCurrencyAccountBalance",
                c -> Json.obj("balance", c.me().mogu, "enabled", true));

        // ---- check-in and tasks ----
        old(s, "assignment/app/v1/assignment/signInList", c -> signInList(c.store, c.me()));
        old(s, "assignment/app/v1/assignment/addAssignmentActionExecute", c -> {
            Account me = c.me();
            String code = c.need("serverCode", "缺少任务");
            if ("SIGN_IN".equals(code)) {
                if (me.signDays.contains(c.store.today())) {
                    throw new Fail("28003", "今日已签到");
                }
                me.signDays.add(c.store.today());
            }
            if (!c.store.action(me, code)) {
                throw new Fail("28001", "任务不存在");
            }
            return null;
        });
        old(s, "assignment/app/v1/assignment/receiveAssignmentGift", c -> {
            Account me = c.me();
            long id = longOf(c.body, "id");
            List<String> week = week(c.store, me);
            Mine mine = mine(c.store);
            Set<String> claims = mine.signClaims.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
            List<Integer> prizes = c.store.seed.signPrizes;
            if (id == GROUP_ID) {
                Set<String> bonus = mine.weekBonus.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
                if (week.size() < 7 || !claims.containsAll(week) || !bonus.add(week.get(6))) {
                    throw new Fail("28004", "还不能领取7日奖励");
                }
                c.store.ledger(me, prizes.get(prizes.size() - 1), "连续签到7日奖励");
                return null;
            }
            int day = (int) (id - GROUP_ID) - 1;
            if (day < 0 || day >= week.size() || claims.contains(week.get(day))) {
                throw new Fail("28005", "没有可领取的奖励");
            }
            claims.add(week.get(day));
            c.store.ledger(me, prizes.get(Math.min(day, prizes.size() - 1)), "签到奖励");
            return null;
        });
        old(s, "assignment/app/v1/assignment/findAppAssignmentList", c -> {
            Account me = c.me();
            Map<Integer, List<Object>> byPattern = new HashMap<>();
            for (TaskDef t : c.store.seed.tasks) {
                int status = c.store.taskStatus(me, t);
                Map<String, Object> task = Json.obj("id", Long.parseLong(t.assignmentId.replaceAll("\\D", "")),
                        "name", t.title, "content", t.content, "serverCode", t.key, "status", status,
                        "assignmentMainActionMappingVoList", new ArrayList<>());
                byPattern.computeIfAbsent(t.pattern, k -> new ArrayList<>()).add(task);
            }
            return Json.obj("resFindAppAssignmentMainVoOneTypeList", byPattern.getOrDefault(2, new ArrayList<>()),
                    "resFindAppAssignmentMainVoThreeTypeList", byPattern.getOrDefault(0, new ArrayList<>()),
                    "resFindAppAssignmentMainVoZeroTypeList", byPattern.getOrDefault(1, new ArrayList<>()),
                    "resFindAppAssignmentMainVoTwoTypeList", new ArrayList<>());
        });

        // ---- complaints ----
        old(s, "category/app/v1/category/findCategoryByCode", c -> {
            String code = c.str("code");
            String tagKey = "userComplain".equals(code) ? "USER" : "sellerComplain".equals(code) ? "PARTY" : null;
            List<Object> list = new ArrayList<>();
            if (tagKey != null) {
                for (Map<String, Object> tag : c.store.seed.complainTags.get(tagKey)) {
                    list.add(Json.obj("id", tag.get("id"), "name", tag.get("tagName")));
                }
            } else if ("subject".equals(code)) {
                // Activity themes: the newer version's party themes, numbered from 1 (OldHuodongApi reads them so).
                List<String> themes = c.store.seed.partyThemes;
                for (int i = 0; i < themes.size(); i++) {
                    list.add(Json.obj("id", String.valueOf(i + 1), "name", themes.get(i)));
                }
            } else {
                for (Store.Category cat : c.store.seed.categories) {
                    if (code == null ? cat.parentId == null : code.equals(cat.parentId)) {
                        list.add(Json.obj("id", cat.categoryId, "name", cat.categoryName));
                    }
                }
            }
            return list;
        });
        old(s, "evaluate/app/v1/complain/complainUser", c -> complain(c, "USER", "complainUserId"));
        old(s, "evaluate/app/v1/complain/complainSeller", c -> complain(c, "PARTY", "complainSellerId"));

        // ---- message centre ----
        // The app asks without its token (ApiStores displayUserMsgCenter, isAuth false): a caller
        // the server doesn't know gets the message types with nothing in them.
        old(s, "message/app/message/displayUserMsgCenter", c -> {
            Account me = c.meOrNull();
            List<Object> types = new ArrayList<>();
            int unread = 0;
            for (Object[] t : MESSAGE_TYPES) {
                List<Message> list = me == null ? new ArrayList<>() : messages(c.store, me, (String) t[2]);
                for (Message m : list) {
                    unread += m.read ? 0 : 1;
                }
                List<Object> top = new ArrayList<>();
                if (!list.isEmpty()) {
                    top.add(messageView(list.get(0), (Integer) t[0]));
                }
                types.add(Json.obj("messageTypeId", t[0], "messageName", t[1], "messageList", top,
                        "lastMsg", top.isEmpty() ? null : top.get(0)));
            }
            return Json.obj("count", unread, "userId", me == null ? 0 : Long.parseLong(me.id), "messageType", types);
        });
        old(s, "message/app/message/sellMessageListByType", c -> {
            Account me = c.me();
            int typeId = integer(param(c), "messageTypeId", 0);
            String kind = null;
            for (Object[] t : MESSAGE_TYPES) {
                if ((Integer) t[0] == typeId) {
                    kind = (String) t[2];
                }
            }
            if (kind == null) {
                throw new Fail("26001", "消息类型不存在");
            }
            List<Message> list = messages(c.store, me, kind);
            Map<String, Object> page = page(c, list, m -> messageView(m, typeId));
            for (Message m : list) {
                m.read = true;
            }
            return page;
        });

        // ---- profile album ----
        old(s, "userinfo/app/v1/homepage/findImageAndVideoListByUserId", c -> {
            Account a = c.store.account(c.str("userId"));
            if (a == null) {
                throw new Fail("27001", "用户不存在");
            }
            List<Object> list = new ArrayList<>();
            for (Photo p : a.album) {
                list.add(Json.obj("ossUrl", p.ossUrl, "coverUrl", mine(c.store).covers.getOrDefault(p.ossUrl, p.ossUrl),
                        "type", p.type, "index", list.size()));
            }
            return list;
        });
        old(s, "userinfo/app/v1/homepage/saveHomePageImageAndVideo", c -> {
            Account me = c.me();
            JsonArray items = c.array("list");
            if (items.size() > 9) {
                throw new Fail("27030", "最多上传9个图片或视频");
            }
            List<JsonObject> ordered = new ArrayList<>();
            for (JsonElement e : items) {
                ordered.add(e.getAsJsonObject());
            }
            // the album keeps the order the user arranged (each item's index)
            ordered.sort((x, y) -> Integer.compare(Call.integer(x, "index", 0), Call.integer(y, "index", 0)));
            List<Photo> album = new ArrayList<>();
            for (JsonObject o : ordered) {
                Photo p = new Photo();
                p.id = c.store.nextId();
                p.ossUrl = Call.str(o, "ossUrl");
                p.type = Call.integer(o, "type", 1);
                p.time = c.store.now();
                if (p.ossUrl == null) {
                    throw new Fail("27031", "文件未上传");
                }
                album.add(p);
                if (Call.str(o, "coverUrl") != null) {
                    mine(c.store).covers.put(p.ossUrl, Call.str(o, "coverUrl"));
                }
            }
            me.album.clear();
            me.album.addAll(album);
            return null;
        });
    }

    /** Message centre rows: type id, name, Store message kind. */
    static final Object[][] MESSAGE_TYPES = {{1001, "活动消息", Message.PARTY}, {1002, "系统消息", Message.SYSTEM},
            {1003, "礼物消息", Message.GIFT}, {1005, "评价消息", Message.COMMENT}};

    // ---- envelope ----

    interface Handler {
        Object handle(Call call);
    }

    /** An older-API endpoint: path under /serve/, handled under the Store lock. */
    static void old(MoguServer s, String path, Handler handler) {
        s.route(MoguServer.SERVE + path, exchange -> answer(s, exchange, handler));
    }

    private static void answer(MoguServer s, com.sun.net.httpserver.HttpExchange exchange, Handler handler) throws IOException {
        Call call = new Call(exchange, s.store);
        try {
            Object data;
            synchronized (s.store) {
                data = handler.handle(call);
            }
            MoguServer.json(exchange, 200, Json.obj("success", true, "fail", false, "code", "200", "msg", "成功",
                    "subCode", "200", "subMsg", "成功", "data", data));
        } catch (Fail f) {
            if (f.tokenExpired) {
                MoguServer.json(exchange, 401, Json.obj("success", false, "fail", true, "code", "401", "msg", f.getMessage()));
            } else {
                MoguServer.json(exchange, 200, Json.obj("success", false, "fail", true, "code", f.code, "msg", f.getMessage(),
                        "subCode", f.code, "subMsg", f.getMessage()));
            }
        }
    }

    // ---- views ----

    static Map<String, Object> userInfo(Store store, Account a) {
        Mine mine = mine(store);
        return Json.obj("userId", Long.parseLong(a.id), "nickname", a.nickname, "headPortrait", a.headPortrait,
                "personalizedSignature", a.signature, "photoFrameId", mine.frames.getOrDefault(a.id, 0L),
                "certification", a.certStatus, "sex", "M".equals(a.sex) ? 1 : "F".equals(a.sex) ? 2 : 0,
                "addressCode", mine.addressCodes.get(a.id), "birthday", a.birthday == null ? 0 : a.birthday,
                "email", a.email, "qqNumber", a.qqNumber, "wechatNumber", a.wechatNumber,
                "creditValue", creditValue(store, a));
    }

    private static Map<String, Object> activity(Store store, Party p) {
        Seller seller = store.seller(p.sellerId);
        List<Object> people = new ArrayList<>();
        for (Member m : p.members.values()) {
            Account a = store.account(m.accountId);
            if (m.state == 0 && a != null) {
                people.add(Json.obj("participantId", Long.parseLong(a.id), "participantName", a.nickname,
                        "participantPhoto", a.headPortrait));
            }
        }
        return Json.obj("activityId", Long.parseLong(p.id), "activityName", p.theme, "activityTitle", p.theme,
                "activityStatus", p.status, "beginTime", p.beginTime, "createTime", p.createTime,
                "sellerId", seller == null ? 0 : Long.parseLong(seller.sellerId.replaceAll("\\D", "0")),
                "activityAddress", seller == null ? "" : seller.address, "imgUrl", seller == null ? "" : seller.image,
                "userId", Long.parseLong(p.initiatorId), "participantNum", p.maxNumber, "participantList", people);
    }

    /** The states an order (the caller's place in a party) is listed under, 0..5 as the tabs. */
    private static Set<Integer> orderStates(Store store, Party p, Account me) {
        Set<Integer> states = new LinkedHashSet<>();
        Member m = p.members.get(me.id);
        if (m == null) {
            return states;
        }
        Store.Share share = null;
        for (Store.Share sh : p.bill) {
            if (sh.accountId.equals(me.id)) {
                share = sh;
            }
        }
        Party now = store.party(p.id);
        if (share != null && !share.paid) {
            states.add(1);
        }
        if (m.state == 0 && now.status == 0) {
            states.add(0);
        }
        if (m.state == 0 && now.status == 5 && !now.reviewed.contains(me.id)) {
            states.add(2);
        }
        if (now.status == 6 || m.state != 0) {
            states.add(3);
        }
        if (now.status == 5 || now.status == 6 || m.state != 0) {
            states.add(4);
        }
        if (m.state == 0 && now.status == 2 && share == null) {
            states.add(5);
        }
        return states;
    }

    private static Map<String, Object> order(Store store, Party p, Account me) {
        Seller seller = store.seller(p.sellerId);
        long cents = 0;
        long total = 0;
        for (Store.Share sh : p.bill) {
            total += sh.cents;
            if (sh.accountId.equals(me.id)) {
                cents = sh.cents;
            }
        }
        Member m = p.members.get(me.id);
        return Json.obj("orderNum", "O" + p.id + "-" + me.id, "activityId", p.id,
                "sellerName", seller == null ? p.theme : seller.sellerName, "image", seller == null ? "" : seller.image,
                "orderAmount", String.valueOf(cents), "orderTotalAmount", String.valueOf(total),
                "createTime", String.valueOf(m.joinTime), "orderTime", m.joinTime);
    }

    private static Map<String, Object> messageView(Message m, int typeId) {
        String text = String.valueOf(m.fields.getOrDefault("message", m.fields.getOrDefault("content", "")));
        Object about = m.fields.get("partyId");
        return Json.obj("mid", Integer.parseInt(m.id), "messageTypeId", typeId, "messageContent", text,
                "messageAbstract", text, "createTime", m.time, "isRead", m.read,
                "messageOtherId", about == null ? 0 : Long.parseLong(String.valueOf(about)),
                "createId", m.fromId == null ? 0 : Integer.parseInt(m.fromId), "acceptorId", Long.parseLong(m.toId));
    }

    private static List<Message> messages(Store store, Account me, String kind) {
        List<Message> list = new ArrayList<>();
        for (Message m : store.messages) {
            if (m.toId.equals(me.id) && m.kind.equals(kind)) {
                list.add(0, m);
            }
        }
        return list;
    }

    // ---- check-in ----

    /** The current run of check-in days (at most seven, oldest first) ending today or yesterday. */
    static List<String> week(Store store, Account me) {
        List<String> run = new ArrayList<>();
        long day = 24L * 3600 * 1000;
        long t = store.now();
        if (!me.signDays.contains(Store.format(t, "yyyy-MM-dd"))) {
            t -= day;
        }
        while (me.signDays.contains(Store.format(t, "yyyy-MM-dd"))) {
            run.add(0, Store.format(t, "yyyy-MM-dd"));
            t -= day;
        }
        int inWeek = run.isEmpty() ? 0 : (run.size() - 1) % 7 + 1;
        if (inWeek == 7 && !me.signDays.contains(store.today())) {
            // a finished week: the next check-in starts a new one
            inWeek = 0;
        }
        return new ArrayList<>(run.subList(run.size() - inWeek, run.size()));
    }

    private static Map<String, Object> signInList(Store store, Account me) {
        List<String> week = week(store, me);
        Set<String> claims = mine(store).signClaims.getOrDefault(me.id, Collections.emptySet());
        List<Object> days = new ArrayList<>();
        boolean today = me.signDays.contains(store.today());
        for (int i = 0; i < 7; i++) {
            // 2 reward taken; 1 the day's reward is there to take (today's once checked in); 0 later
            int status = i < week.size() ? (claims.contains(week.get(i)) ? 2 : 1) : (i == week.size() && !today ? 1 : 0);
            days.add(Json.obj("id", GROUP_ID + i + 1, "node", (long) i + 1, "name", "第" + (i + 1) + "天", "status", status));
        }
        Map<String, Object> group = Json.obj("id", GROUP_ID, "node", 0L, "name", "每日签到",
                "status", week.size() == 7 && claims.containsAll(week) ? 1 : 0, "assignmentMainActionMappingVoList", days);
        return Json.obj("signStatus", today ? 1 : 0, "resFindAppAssignmentMainVoTwoTypeList", List.of(group));
    }

    // ---- credit ----

    static List<Map<String, Object>> credit(Store store, Account a) {
        return mine(store).credit.computeIfAbsent(a.id, k -> {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(Json.obj("mid", 1L, "actCode", "REGISTER", "createTime", a.createTime, "updateValue", (double) CREDIT_START,
                    "userid", Long.parseLong(a.id)));
            return list;
        });
    }

    static double creditValue(Store store, Account a) {
        double v = 0;
        for (Map<String, Object> r : credit(store, a)) {
            v += (Double) r.get("updateValue");
        }
        return v;
    }

    // ---- complaints ----

    private static Object complain(Call c, String kind, String targetKey) {
        Account me = c.me();
        String content = c.str("complainContent");
        if (content == null || content.trim().length() < 5) {
            throw new Fail("29002", "请输入五个字以上的内容");
        }
        String phone = c.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail("29003", "请输入正确的联系方式");
        }
        String target = c.str(targetKey);
        if ("USER".equals(kind) && (target == null || c.store.account(target) == null)) {
            throw new Fail("27001", "用户不存在");
        }
        List<String> tags = new ArrayList<>();
        for (JsonElement e : c.array("complainTag")) {
            tags.add(Call.str(e.getAsJsonObject(), "id"));
        }
        c.store.complaints.add(Json.obj("id", c.store.nextId(), "accountId", me.id, "businessCode", kind,
                "correlationId", target, "activityId", c.str("activityId"), "tagIdList", tags, "content", content,
                "phone", phone, "time", c.store.now()));
        return null;
    }

    // ---- request helpers ----

    private static JsonObject param(Call c) {
        JsonObject p = c.object("param");
        return p != null ? p : c.object("params");
    }

    private static int integer(JsonObject o, String key, int def) {
        return Call.integer(o, key, def);
    }

    private static long longOf(JsonObject o, String key) {
        String v = Call.str(o, key);
        try {
            return v == null ? 0 : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * One page of items as the older PageModel: list, hasNextPage, pages, pageNum, pageSize, total.
     * The older screens count pages from 0.
     */
    static <T> Map<String, Object> page(Call c, List<T> items, java.util.function.Function<T, Object> view) {
        int pageNum = Math.max(0, c.integer("pageNum", 0));
        int pageSize = c.integer("pageSize", 10);
        if (pageSize <= 0) {
            pageSize = 10;
        }
        List<Object> list = new ArrayList<>();
        int from = pageNum * pageSize;
        for (int i = from; i < Math.min(items.size(), from + pageSize); i++) {
            list.add(view.apply(items.get(i)));
        }
        int pages = (items.size() + pageSize - 1) / pageSize;
        return Json.obj("list", list, "hasNextPage", pageNum + 1 < pages, "pages", pages, "pageNum", pageNum,
                "pageSize", pageSize, "total", items.size());
    }
}
