package com.melmera.mogu.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmera.mogu.server.Call.Fail;
import com.melmera.mogu.server.Call.Json;
import com.melmera.mogu.server.Store.Account;
import com.melmera.mogu.server.Store.Category;
import com.melmera.mogu.server.Store.Member;
import com.melmera.mogu.server.Store.Party;
import com.melmera.mogu.server.Store.Seller;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The older API (app.http.ApiStores) of the activity ("huodong") and merchant screens: merchants'
 * goods by category with filters, goods details and comments, trading areas, launching an activity
 * at a merchant, its details, applying to join and the initiator's review, bond orders and their
 * payment, sign-in by the activity's code, evaluations of the activity and its members, and "my
 * activities". Envelope {success, fail, code, msg, subCode, subMsg, data}; an expired token answers
 * HTTP 401, which AppClient takes as expired.
 *
 * Accounts, mushrooms, follows and sellers are the Store's own; credit is the me screens' (OldMineApi,
 * which also answers the balance, credit and theme calls these screens make). Each activity is also
 * a Store party (same id), whose members are the users who paid their bond. Goods, trading areas,
 * seed comments, evaluation tags and pay channels come from mogu-seed.json.
 *
 * Activity status (activityStatus): 0 launched (the merchant takes it at once here: receiveStatus
 * 1; the initiator pays the bond), 1 recruiting, 2 formed and waiting to start, 7 started (sign-in),
 * 3 under way, 4 finished (evaluate), 6 dissolved. Member status (userStatus): -1 not applied,
 * 6 applied, 0 accepted and bond unpaid, 2 bond paid, 4 left, 5 kicked out, 7 refused. Sign-in:
 * -1 not signed in, 0 signed in.
 *
 * Payments: payOrder only hands out the request for the payment app and leaves the order unpaid;
 * an order becomes paid only through MoguServer.markPaid (a test's own call, standing in for the
 * payment service's notice).
 */
public final class OldHuodongApi {

    static final long HOUR = 60 * Store.MINUTE;
    /** A start time must be at least this far ahead, as the launch screen checks. */
    static final long LAUNCH_LEAD = 3 * HOUR;
    static final long ORDER_TTL = 15 * Store.MINUTE;

    private static final Map<Store, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private OldHuodongApi() {
    }

    // ---- state ----

    static final class Goods {
        long goodsId;
        String sellerId;
        long sellerNo;
        String title;
        /** Per-capita price in cents. */
        long average;
        int minNumber;
        int maxNumber;
        long tradingAreaId;
        List<String> hours = new ArrayList<>();
        List<Map<String, String>> services = new ArrayList<>();
    }

    static final class TradingArea {
        long id;
        String name;
        String area;
        String address;
        boolean hot;
    }

    static final class GoodsComment {
        long goodsId;
        String name;
        String headImg;
        /** Score times ten. */
        int estimate;
        String content;
        List<String> images = new ArrayList<>();
        long createTime;
        String businessReturn = "";
    }

    static final class Tag {
        String id;
        String name;
    }

    static final class Extra {
        List<Goods> goods = new ArrayList<>();
        List<TradingArea> tradingAreas = new ArrayList<>();
        List<GoodsComment> goodsComments = new ArrayList<>();
        Map<String, List<Tag>> evaluateTags = new HashMap<>();
        List<PayChannel> payChannels = new ArrayList<>();
    }

    static final class PayChannel {
        int channelId;
        String apiName;
        String channelTypeName;
        String productId;
        String appCode;
    }

    /** One activity of the older version. */
    static final class Act {
        String id;
        String initiatorId;
        Goods goods;
        String title;
        int activityType;
        int isTreat;
        int participant;
        int isParticipatePay;
        int privateType;
        long beginTime;
        double pushMoney;
        long moguAmount;
        String initatorPay;
        String remark;
        List<String> subjectIds = new ArrayList<>();
        List<String> shieldUserIds = new ArrayList<>();
        int status;
        int receiveStatus;
        int isAdvanceGroup;
        long createTime;
        int signInCount;
        final Map<String, Mem> members = new LinkedHashMap<>();
        /** Activity grades and comment, by evaluating account. */
        final Map<String, Map<String, Object>> evaluations = new LinkedHashMap<>();
    }

    static final class Mem {
        String accountId;
        int userStatus;
        int signInStatus = -1;
        /** The member's vote on forming the group early: 0 none, 1 agreed, 2 refused. */
        int groupStatus;
        String mogu = "0";
        int sex;
        long time;
        /** Accounts this member has evaluated. */
        final Set<String> evaluated = new LinkedHashSet<>();
    }

    static final class Order {
        String orderNum;
        long orderId;
        String activityId;
        String accountId;
        long amount;
        long orderTime;
        long expireTime;
        String channel;
        boolean paid;
    }

    static final class UserComment {
        String activityId;
        String fromId;
        String toId;
        int grade;
        List<String> tags = new ArrayList<>();
        long time;
    }

    static final class State {
        final Extra seed;
        final Map<String, Act> acts = new LinkedHashMap<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
        final List<GoodsComment> comments = new ArrayList<>();
        final List<UserComment> userComments = new ArrayList<>();
        /** "account:goods" -> when it was collected. */
        final Map<String, Long> goodsCollections = new LinkedHashMap<>();
        final Set<String> signs = new LinkedHashSet<>();
        long orderSequence = 1000;

        State(Extra seed) {
            this.seed = seed;
            comments.addAll(seed.goodsComments);
        }
    }

    static State state(Store store) {
        synchronized (STATES) {
            State st = STATES.get(store);
            if (st == null) {
                st = new State(readSeed());
                STATES.put(store, st);
            }
            return st;
        }
    }

    private static Extra readSeed() {
        try {
            InputStream in = OldHuodongApi.class.getResourceAsStream("/mogu-seed.json");
            if (in == null) {
                in = Files.newInputStream(Paths.get("stubs/server/resources/mogu-seed.json"));
            }
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(r, Extra.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException("mogu-seed.json", e);
        }
    }

    // ---- hooks (MoguServer) ----

    /** Marks a bond order paid, as the payment service's notice would; false if unknown or paid. */
    static boolean settle(Store store, String orderNum) {
        State st = state(store);
        Order o = st.orders.get(orderNum);
        if (o == null || o.paid) {
            return false;
        }
        o.paid = true;
        Act a = st.acts.get(o.activityId);
        Mem m = a == null ? null : a.members.get(o.accountId);
        if (m != null && m.userStatus == 0) {
            bondPaid(store, a, m);
        }
        return true;
    }

    /** Test hook: an activity at goods goodsId whose initiator has paid the bond (recruiting). */
    public static String openActivity(MoguServer s, String initiatorId, long goodsId, int participant, long beginTime) {
        synchronized (s.store) {
            State st = state(s.store);
            Act a = new Act();
            a.id = s.store.nextId();
            a.initiatorId = initiatorId;
            a.goods = goods(s.store, String.valueOf(goodsId));
            a.title = a.goods.title;
            a.activityType = 1;
            a.participant = participant;
            a.isParticipatePay = 1;
            a.beginTime = beginTime;
            a.receiveStatus = 1;
            a.createTime = s.store.now();
            st.acts.put(a.id, a);
            Party p = new Party();
            p.id = a.id;
            p.initiatorId = initiatorId;
            p.sellerId = a.goods.sellerId;
            p.theme = a.title;
            p.beginTime = beginTime;
            p.maxNumber = participant;
            p.payType = a.activityType;
            p.participatePay = true;
            p.createTime = a.createTime;
            s.store.parties.put(p.id, p);
            Mem m = new Mem();
            m.accountId = initiatorId;
            m.time = a.createTime;
            a.members.put(initiatorId, m);
            bondPaid(s.store, a, m);
            return a.id;
        }
    }

    /** Test hook: an accepted member, bond paid or not (paying the last place forms the group). */
    public static void addMember(MoguServer s, String activityId, String accountId, boolean paid) {
        synchronized (s.store) {
            Act a = state(s.store).acts.get(activityId);
            Mem m = new Mem();
            m.accountId = accountId;
            m.time = s.store.now();
            a.members.put(accountId, m);
            if (paid) {
                bondPaid(s.store, a, m);
            }
        }
    }

    /** Test hook: the activity has taken place (every paid member signed in) and is finished. */
    public static void finish(MoguServer s, String activityId) {
        synchronized (s.store) {
            Act a = state(s.store).acts.get(activityId);
            for (Mem m : a.members.values()) {
                if (m.userStatus == 2) {
                    m.signInStatus = 0;
                }
            }
            a.status = 4;
        }
    }

    /** Test hook: the newest activity the account launched, or null. */
    public static String lastLaunchedBy(MoguServer s, String accountId) {
        synchronized (s.store) {
            String id = null;
            for (Act a : state(s.store).acts.values()) {
                if (a.initiatorId.equals(accountId)) {
                    id = a.id;
                }
            }
            return id;
        }
    }

    /**
     * Test hook: an activity as the server holds it: status, activityType, participant,
     * beginTime, isParticipatePay, privateType, moguAmount, signInCount, userStatus and
     * signInStatus (by account id), evaluations (by account id), userComments (list of
     * {from, to, grade, tags}).
     */
    public static Map<String, Object> view(MoguServer s, String activityId) {
        synchronized (s.store) {
            State st = state(s.store);
            Act a = st.acts.get(activityId);
            tick(s.store, a);
            Map<String, Object> users = new LinkedHashMap<>();
            Map<String, Object> signs = new LinkedHashMap<>();
            for (Mem m : a.members.values()) {
                users.put(m.accountId, m.userStatus);
                signs.put(m.accountId, m.signInStatus);
            }
            List<Object> userComments = new ArrayList<>();
            for (UserComment uc : st.userComments) {
                if (uc.activityId.equals(a.id)) {
                    userComments.add(Json.obj("from", uc.fromId, "to", uc.toId, "grade", uc.grade, "tags", uc.tags));
                }
            }
            return Json.obj("status", a.status, "activityType", a.activityType, "participant", a.participant,
                    "beginTime", a.beginTime, "isParticipatePay", a.isParticipatePay, "privateType", a.privateType,
                    "moguAmount", a.moguAmount, "goodsId", a.goods.goodsId, "signInCount", a.signInCount,
                    "userStatus", users, "signInStatus", signs, "evaluations", new LinkedHashMap<>(a.evaluations),
                    "userComments", userComments);
        }
    }

    // ---- envelope ----

    private static void old(MoguServer s, String path, MoguServer.Handler handler) {
        s.route(MoguServer.SERVE + path, exchange -> {
            Map<String, Object> envelope;
            int status = 200;
            try {
                Call call = new Call(exchange, s.store);
                Object data;
                synchronized (s.store) {
                    data = handler.handle(call);
                }
                String subCode = "200";
                String subMsg = "成功";
                if (data instanceof Reply) {
                    subCode = ((Reply) data).subCode;
                    subMsg = ((Reply) data).subMsg;
                    data = ((Reply) data).data;
                }
                envelope = Json.obj("success", true, "fail", false, "code", "200", "msg", subMsg,
                        "subCode", subCode, "subMsg", subMsg, "data", data);
            } catch (Fail f) {
                if (f.tokenExpired) {
                    status = 401;
                }
                envelope = Json.obj("success", false, "fail", true, "code", f.tokenExpired ? "401" : f.code,
                        "msg", f.getMessage(), "subCode", f.code, "subMsg", f.getMessage());
            }
            MoguServer.json(exchange, status, envelope);
        });
    }

    /** A success whose subCode/subMsg the client reads. */
    static final class Reply {
        final String subCode;
        final String subMsg;
        final Object data;

        Reply(String subCode, String subMsg, Object data) {
            this.subCode = subCode;
            this.subMsg = subMsg;
            this.data = data;
        }
    }

    // ---- routes ----

    static void register(MoguServer s) {
        registerMerchants(s);
        registerActivities(s);
        registerOrders(s);
        registerEvaluations(s);
    }

    private static void registerMerchants(MoguServer s) {
        old(s, "setting/app/v1/banner/findAppBannerList", c -> {
            String module = c.str("moduleCode");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : c.store.seed.banners) {
                out.add(Json.obj("id", b.get("bannerId"), "title", b.get("title"), "imgUrl", b.get("imgUrl"),
                        "redirectCode", module == null ? "" : module.toUpperCase(), "jsonData", ""));
            }
            return out;
        });
        old(s, "category/app/v1/category/findGoodsCategoryAll", c -> {
            List<Object> out = new ArrayList<>();
            for (Category k : c.store.seed.categories) {
                out.add(Json.obj("id", k.categoryId, "name", k.categoryName,
                        "parentId", k.parentId == null ? "-1" : k.parentId, "image", ""));
            }
            return out;
        });
        old(s, "seller/app/v1/goods/findGoodsListByCategoryId", c -> {
            JsonObject p = c.object("param");
            String category = Call.str(p, "categoryId");
            String sub = Call.str(p, "subCategory");
            String keywords = Call.str(p, "keywords");
            Integer minNumber = optInt(p, "minNimber");
            Integer maxNumber = optInt(p, "maxNumber");
            Integer minMoney = optInt(p, "minPerCaptaMoney");
            Integer maxMoney = optInt(p, "maxPerCapitaMoney");
            List<Goods> found = new ArrayList<>();
            for (Goods g : state(c.store).seed.goods) {
                Seller seller = c.store.seller(g.sellerId);
                String cat = seller.categoryId;
                if (category != null && !category.equals(cat) && !category.equals(parentOf(c.store, cat))) {
                    continue;
                }
                if (sub != null && !sub.equals(cat)) {
                    continue;
                }
                if (keywords != null && !g.title.contains(keywords) && !seller.sellerName.contains(keywords)) {
                    continue;
                }
                // The party sizes the goods suit must meet the wanted range.
                if (minNumber != null && g.maxNumber < minNumber || maxNumber != null && g.minNumber > maxNumber) {
                    continue;
                }
                long yuan = g.average / 100;
                if (minMoney != null && yuan < minMoney || maxMoney != null && yuan > maxMoney) {
                    continue;
                }
                found.add(g);
            }
            return goodsPage(c, found, latLon(p));
        });
        old(s, "seller/app/v1/goods/findNearbyGoods", c -> {
            JsonObject p = c.object("param");
            Goods from = goods(c.store, Call.str(p, "goodsId"));
            Seller near = c.store.seller(from.sellerId);
            List<Goods> found = new ArrayList<>();
            for (Goods g : state(c.store).seed.goods) {
                if (g != from && c.store.seller(g.sellerId).areaCode.substring(0, 4).equals(near.areaCode.substring(0, 4))) {
                    found.add(g);
                }
            }
            return goodsPage(c, found, latLon(p));
        });
        old(s, "seller/app/v1/goods/findGoodsListByUserId", c -> {
            // Newest collected first, collected before dateTime (the createTime of the last one the client has).
            Account me = c.me();
            State st = state(c.store);
            long before = dateTime(c);
            List<Goods> found = new ArrayList<>();
            for (Goods g : st.seed.goods) {
                Long at = st.goodsCollections.get(me.id + ":" + g.goodsId);
                if (at != null && at < before) {
                    found.add(g);
                }
            }
            found.sort(Comparator.comparingLong((Goods g) -> st.goodsCollections.get(me.id + ":" + g.goodsId)).reversed());
            double[] from = latLon(c.object("param"));
            int size = Math.max(1, c.integer("pageSize", 10));
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Math.min(size, found.size()); i++) {
                Goods g = found.get(i);
                Map<String, Object> row = goodsRow(st, c.store, g, distance(from, c.store.seller(g.sellerId)));
                row.put("createTime", st.goodsCollections.get(me.id + ":" + g.goodsId));
                list.add(row);
            }
            return pageModel(list, 1, size, found.size(), found.size() > size);
        });
        old(s, "seller/app/v1/goods/findGoodsInfo", c -> {
            State st = state(c.store);
            Goods g = goods(c.store, c.str("id"));
            Seller seller = c.store.seller(g.sellerId);
            TradingArea area = tradingArea(st, g.tradingAreaId);
            List<GoodsComment> comments = comments(st, g.goodsId);
            List<Object> shown = new ArrayList<>();
            for (int i = 0; i < Math.min(2, comments.size()); i++) {
                shown.add(commentView(comments.get(i)));
            }
            return Json.obj("id", g.goodsId, "sellerId", g.sellerNo, "title", g.title, "address", seller.address,
                    "areaCode", seller.areaCode, "phone", seller.phone, "average", g.average,
                    "estimate", estimate(st, g, seller), "image", seller.image, "images", seller.imageList,
                    "latitude", seller.latitude, "longitude", seller.longitude, "sellerHour", g.hours,
                    "sellerServer", g.services, "commentNumber", comments.size(), "goodsComments", shown,
                    "sellerCirclesName", area == null ? "" : area.name,
                    "sellerCirclesAddress", area == null ? "" : area.address,
                    "sellerCirclesArea", seller.areaCode, "sellerCirclesImg", seller.image);
        });
        // Comments newest first, older than dateTime (the last one the client has).
        old(s, "evaluate/app/v1/goods/comment/findGoodsComment", c -> {
            State st = state(c.store);
            Goods g = goods(c.store, Call.str(c.object("param"), "id"));
            long before = dateTime(c);
            List<GoodsComment> found = new ArrayList<>();
            for (GoodsComment gc : comments(st, g.goodsId)) {
                if (gc.createTime < before) {
                    found.add(gc);
                }
            }
            int size = Math.max(1, c.integer("pageSize", 10));
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Math.min(size, found.size()); i++) {
                list.add(commentView(found.get(i)));
            }
            return pageModel(list, 1, size, found.size(), found.size() > size);
        });
        old(s, "record/app/v1/seller/addCollectByGoods", c -> {
            Goods g = goods(c.store, c.str("id"));
            state(c.store).goodsCollections.put(c.me().id + ":" + g.goodsId, c.store.now());
            return null;
        });
        old(s, "record/app/v1/seller/delCollectByGoods", c -> {
            state(c.store).goodsCollections.remove(c.me().id + ":" + c.str("id"));
            return null;
        });
        // Trading areas of the city (or of one county), hot ones or all matching a keyword.
        old(s, "seller/app/v1/sellerCircles/findNearSellerCircles", c -> {
            JsonObject p = c.object("param");
            String area = Call.str(p, "area");
            String keywords = Call.str(p, "keywords");
            boolean hot = "true".equals(Call.str(p, "isHot"));
            List<Object> list = new ArrayList<>();
            for (TradingArea t : state(c.store).seed.tradingAreas) {
                boolean inArea = area == null || t.area.equals(area) || t.area.startsWith(area.replaceAll("0+$", ""));
                boolean match = keywords == null ? !hot || t.hot : t.name.contains(keywords) || t.address.contains(keywords);
                if (inArea && match) {
                    list.add(Json.obj("id", t.id, "name", t.name, "area", t.area, "address", t.address));
                }
            }
            return pageModel(list, 1, list.size(), list.size(), false);
        });
    }

    private static void registerActivities(MoguServer s) {
        old(s, "logic/activity/app/v1/checkActivity", c -> {
            Account me = c.me();
            for (Act a : state(c.store).acts.values()) {
                if (a.initiatorId.equals(me.id) && open(a)) {
                    return Json.obj("status", 0);
                }
            }
            return Json.obj("status", credit(c.store, me) >= 50 ? 1 : 0);
        });
        old(s, "logic/activity/app/v1/getUserMaxPushMoney", c -> {
            int credit = credit(c.store, c.me());
            return Json.obj("userCredit", (double) credit, "maxPushMoney", credit >= 90 ? 0.3 : credit >= 70 ? 0.2 : 0.1);
        });
        old(s, "logic/activity/app/v1/initiateActivitys", c -> {
            Account me = c.me();
            State st = state(c.store);
            Goods g = goods(c.store, c.str("goodsId"));
            long begin = parseLong(c.need("beginTime", "请选择活动时间"), "活动时间格式不正确");
            if (begin < c.store.now() + LAUNCH_LEAD) {
                throw new Fail("1213001", "活动开始时间至少在当前时间后3小时");
            }
            int people = c.integer("participant", 0);
            if (people < 2 || people > 10) {
                throw new Fail("1213002", "参与人数为2-10人");
            }
            int type = c.integer("activityType", 1);
            if (type < 0 || type > 7) {
                throw new Fail("1213003", "付款模式不正确");
            }
            long mogu = c.str("moguAmount") == null ? 0 : parseLong(c.str("moguAmount"), "蘑菇数量不正确");
            if (mogu < 0 || mogu > me.mogu) {
                throw new Fail("1213004", "蘑菇币余额不足");
            }
            for (Act a : st.acts.values()) {
                if (a.initiatorId.equals(me.id) && open(a)) {
                    throw new Fail("1213005", "您还有未结束的活动");
                }
            }
            Act a = new Act();
            a.id = c.store.nextId();
            a.initiatorId = me.id;
            a.goods = g;
            a.title = c.str("activityTitle") == null ? g.title : c.str("activityTitle");
            a.activityType = type;
            a.isTreat = c.integer("isTreat", 0);
            a.participant = people;
            a.isParticipatePay = c.integer("isParticipatePay", 1);
            a.privateType = c.integer("privateType", 0);
            a.beginTime = begin;
            a.pushMoney = c.str("pushMoney") == null ? 0 : Double.parseDouble(c.str("pushMoney"));
            a.moguAmount = mogu;
            a.initatorPay = c.str("initatorPay");
            a.remark = c.str("remark");
            a.subjectIds.addAll(c.strings("subjectIdList"));
            a.shieldUserIds.addAll(c.strings("shieldUserIdList"));
            a.receiveStatus = 1;
            a.createTime = c.store.now();
            Mem m = new Mem();
            m.accountId = me.id;
            m.time = a.createTime;
            a.members.put(me.id, m);
            st.acts.put(a.id, a);

            Party p = new Party();
            p.id = a.id;
            p.initiatorId = me.id;
            p.sellerId = g.sellerId;
            p.theme = a.title;
            p.beginTime = begin;
            p.maxNumber = people;
            p.payType = type;
            p.participatePay = a.isParticipatePay == 1;
            p.status = 0;
            p.createTime = a.createTime;
            c.store.parties.put(p.id, p);
            return Json.obj("activityId", Long.parseLong(a.id));
        });
        old(s, "logic/activity/app/v1/findActivityInfo", c -> {
            Account me = c.me();
            Act a = act(c, c.str("activityId"));
            return details(c.store, a, me);
        });
        old(s, "setting/app/v1/banner/findAppBannerGameList", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> game : c.store.seed.miniGames) {
                out.add(Json.obj("bannerImage", game.get("gameIcon"), "jsonData", new Gson().toJson(
                        Json.obj("ghId", game.get("originalId"), "homePage", game.get("homeUrl")))));
            }
            return out;
        });
        // Other open activities at merchants of the same city.
        old(s, "logic/activity/app/v1/nearbyParty", c -> {
            JsonObject p = c.object("param");
            String areaCode = Call.str(p, "areaCode");
            String except = Call.str(p, "activityId");
            List<Object> list = new ArrayList<>();
            for (Act a : state(c.store).acts.values()) {
                String code = c.store.seller(a.goods.sellerId).areaCode;
                if (!a.id.equals(except) && (a.status == 0 || a.status == 1) && a.privateType == 0
                        && (areaCode == null || code.startsWith(areaCode.substring(0, Math.min(4, areaCode.length()))))) {
                    list.add(summary(c.store, a, null));
                }
            }
            return pageModel(list, 1, list.size(), list.size(), false);
        });
        old(s, "logic/activity/app/v1/applyToJoin", c -> {
            Account me = c.me();
            Act a = act(c, c.str("activityId"));
            if (a.status != 1) {
                throw new Fail("1213010", "活动当前不接受申请");
            }
            Mem m = a.members.get(me.id);
            if (m != null && m.userStatus != 4) {
                throw new Fail("1213011", m.userStatus == 7 ? "发起人已拒绝您的申请" : m.userStatus == 5 ? "您已被请出该活动" : "您已申请过该活动");
            }
            if (a.shieldUserIds.contains(me.id)) {
                throw new Fail("1213012", "您不能参加该活动");
            }
            if (credit(c.store, me) < 50) {
                throw new Fail("1213013", "信用值小于50不可以参与活动");
            }
            String mogu = c.str("participatorMogu") == null ? "0" : c.str("participatorMogu");
            if (parseLong(mogu, "蘑菇数量不正确") > me.mogu) {
                throw new Fail("1213014", "蘑菇币余额不足");
            }
            m = new Mem();
            m.accountId = me.id;
            m.userStatus = 6;
            m.mogu = mogu;
            m.sex = c.integer("userSex", 0);
            m.time = c.store.now();
            a.members.put(me.id, m);
            return null;
        });
        // The initiator's pending applications.
        old(s, "logic/activity/app/v1/applyActivity", c -> {
            Account me = c.me();
            Act a = act(c, c.str("activityId"));
            List<Object> out = new ArrayList<>();
            if (a.initiatorId.equals(me.id)) {
                for (Mem m : a.members.values()) {
                    if (m.userStatus == 6) {
                        Account u = c.store.account(m.accountId);
                        out.add(Json.obj("applicantUserId", u.id, "applicantUserName", u.nickname,
                                "applicantUserPhotoImg", u.headPortrait, "applicantUserSex", m.sex, "memberStatus", "1",
                                "initiatorMogu", String.valueOf(a.moguAmount), "participatorMogu", m.mogu));
                    }
                }
            }
            return out;
        });
        old(s, "logic/activity/app/v1/joinedActivity", c -> {
            Act a = act(c, c.str("activityId"));
            return participants(c.store, a);
        });
        // verifyStatus 1 accepts the application (the applicant then pays a bond), 2 refuses it.
        old(s, "logic/activity/app/v1/verify", c -> {
            Account me = c.me();
            Act a = act(c, c.str("activityId"));
            if (!a.initiatorId.equals(me.id)) {
                throw new Fail("1213020", "只有发起人可以审核");
            }
            Mem m = a.members.get(c.str("verifyUserId"));
            if (m == null || m.userStatus != 6) {
                throw new Fail("1213021", "该申请已处理");
            }
            int verify = c.integer("verifyStatus", 0);
            if (verify == 1) {
                if (taken(a) >= a.participant) {
                    throw new Fail("1213022", "活动人数已满");
                }
                m.userStatus = 0;
                return new Reply("200", "已同意申请", null);
            } else if (verify == 2) {
                m.userStatus = 7;
                return new Reply("200", "已拒绝申请", null);
            }
            throw new Fail("10002", "审核状态不正确");
        });
        old(s, "logic/activity/app/v1/kickOutUser", c -> {
            Account me = c.me();
            Act a = act(c, c.str("activityId"));
            if (!a.initiatorId.equals(me.id)) {
                throw new Fail("1213030", "只有发起人可以踢人");
            }
            String kicked = c.str("kickUserId");
            Mem m = a.members.get(kicked);
            if (m == null || kicked.equals(me.id) || (m.userStatus != 0 && m.userStatus != 2)) {
                throw new Fail("1213031", "该用户不在活动中");
            }
            if (a.status != 0 && a.status != 1) {
                return new Reply("1213046", "该用户处于保护期，无法踢出", null);
            }
            m.userStatus = 5;
            Party p = c.store.party(a.id);
            if (p != null && p.members.get(kicked) != null) {
                p.members.get(kicked).state = 2;
                p.members.get(kicked).leaveTime = c.store.now();
            }
            return null;
        });
        old(s, "logic/activity/app/v1/exitActivityFine", c -> fine(c, false));
        old(s, "logic/activity/app/v1/dissolveActivityFine", c -> fine(c, true));
        old(s, "logic/activity/app/v1/exitActivity", c -> {
            Account me = caller(c);
            Act a = act(c, c.str("activityId"));
            Mem m = a.members.get(me.id);
            if (a.initiatorId.equals(me.id) || m == null || (m.userStatus != 0 && m.userStatus != 2)) {
                throw new Fail("1213040", "您不在该活动中");
            }
            m.userStatus = 4;
            Party p = c.store.party(a.id);
            if (p != null && p.members.get(me.id) != null) {
                p.members.get(me.id).state = 1;
                p.members.get(me.id).leaveTime = c.store.now();
            }
            return null;
        });
        // Dissolving once started needs every member's confirming scan (dissolveActivityCheckin);
        // before that it takes effect at once.
        old(s, "logic/activity/app/v1/dissolveActivitys", c -> {
            Account me = caller(c);
            Act a = act(c, c.str("activityId"));
            if (!a.initiatorId.equals(me.id) || !open(a)) {
                throw new Fail("1213041", "活动不能解散");
            }
            if (a.status == 7) {
                a.status = 5;
                a.members.get(me.id).groupStatus = 1;
                return new Reply("200", "已发起解散申请", null);
            }
            dissolve(c.store, a);
            return new Reply("200", "活动已解散", null);
        });
        old(s, "logic/activity/app/v1/dissolveActivityCheckin", c -> {
            Account me = c.me();
            Act a = act(c, c.str("activityId"));
            Mem m = a.members.get(me.id);
            if (a.status != 5 || m == null || m.userStatus != 2) {
                throw new Fail("1213042", "活动不在解散中");
            }
            m.groupStatus = 1;
            for (Mem x : a.members.values()) {
                if (x.userStatus == 2 && x.groupStatus != 1) {
                    return null;
                }
            }
            dissolve(c.store, a);
            return null;
        });
        // The initiator forms the group before it is full: the paid members then vote.
        old(s, "logic/activity/app/v1/initiateSuccessActivitys", c -> {
            Account me = c.me();
            Act a = act(c, c.str("activityId"));
            if (!a.initiatorId.equals(me.id) || a.status != 1) {
                throw new Fail("1213050", "活动当前不能成团");
            }
            if (paidCount(a) < 2) {
                throw new Fail("1213051", "准备用户还没有达到半数，不能强制成团。");
            }
            a.isAdvanceGroup = 1;
            for (Mem m : a.members.values()) {
                m.groupStatus = m.accountId.equals(me.id) ? 1 : 0;
            }
            return new Reply("200", "已发起成团", null);
        });
        old(s, "logic/activity/app/v1/memberSuccessActivitys", c -> {
            Account me = c.me();
            Act a = act(c, c.str("activityId"));
            Mem m = a.members.get(me.id);
            if (a.status != 1 || a.isAdvanceGroup != 1 || m == null || m.userStatus != 2) {
                throw new Fail("1213052", "当前不需要确认成团");
            }
            int opinion = c.integer("opinionStatus", 0);
            m.groupStatus = opinion == 1 ? 1 : 2;
            if (opinion != 1) {
                a.isAdvanceGroup = 0;
                return null;
            }
            for (Mem x : a.members.values()) {
                if (x.userStatus == 2 && x.groupStatus != 1) {
                    return null;
                }
            }
            form(c.store, a);
            return null;
        });
        // Sign-in by the code the initiator shows: the activity's id, once it has started.
        old(s, "logic/activity/app/v1/signIn", c -> {
            Account me = c.me();
            Act a = act(c, c.str("activityId"));
            tick(c.store, a);
            Mem m = a.members.get(me.id);
            if (m == null || m.userStatus != 2) {
                throw new Fail("1213060", "您不是该活动的成员");
            }
            if (a.status != 7 && a.status != 3) {
                throw new Fail("1213061", a.status == 2 ? "活动还没有开始" : "活动不在签到时间");
            }
            if (m.signInStatus == 0) {
                throw new Fail("1213062", "您已签到");
            }
            m.signInStatus = 0;
            a.signInCount++;
            return null;
        });
        old(s, "logic/activity/app/v1/finishActivity", c -> {
            Account me = c.me();
            Act a = act(c, c.str("activityId"));
            tick(c.store, a);
            if (!a.initiatorId.equals(me.id) || (a.status != 3 && a.status != 7)) {
                throw new Fail("1213070", "活动还不能完成");
            }
            a.status = 4;
            Party p = c.store.party(a.id);
            if (p != null) {
                p.status = 5;
            }
            return null;
        });
        // My activities (launched or joined); activityStatus is the tab: 0 all, 1 recruiting,
        // 2 awaiting my bond, 3 awaiting start, 4 under way, 5 finished, 6 closed.
        old(s, "logic/activity/app/v1/selMyActivities", c -> {
            Account me = c.me();
            int tab = Call.integer(c.object("param"), "activityStatus", 0);
            List<Act> mine = new ArrayList<>();
            for (Act a : state(c.store).acts.values()) {
                Mem m = a.members.get(me.id);
                tick(c.store, a);
                if (m != null && inTab(a, m, tab)) {
                    mine.add(a);
                }
            }
            mine.sort(Comparator.comparingLong((Act a) -> a.createTime).reversed());
            int page = Math.max(1, c.integer("pageNum", 1));
            int size = Math.max(1, c.integer("pageSize", 10));
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                list.add(summary(c.store, mine.get(i), me));
            }
            return pageModel(list, page, size, mine.size(), page * size < mine.size());
        });
        old(s, "userinfo/app/v1/userinfo/selNearbyUser", c -> {
            Account me = c.me();
            List<Object> out = new ArrayList<>();
            for (Account a : c.store.accounts.values()) {
                if (!a.id.equals(me.id) && !me.blackList.contains(a.id)) {
                    out.add(Json.obj("userId", Long.parseLong(a.id), "nickname", a.nickname,
                            "headPortrait", a.headPortrait, "sex", sexCode(a)));
                }
            }
            return out;
        });
        old(s, "user/app/v1/userinfo/concern", c -> {
            Account me = c.me();
            Account other = account(c, c.str("userId"));
            if (c.integer("type", 1) == 1) {
                me.follows.put(other.id, c.store.now());
            } else {
                me.follows.remove(other.id);
            }
            return null;
        });
    }

    private static void registerOrders(MoguServer s) {
        // The bond order of the caller in an activity: one unpaid order at a time.
        old(s, "order-service/activity/app/v1/order/initOrder", c -> {
            Account me = c.me();
            State st = state(c.store);
            Act a = act(c, c.str("activityId"));
            Mem m = a.members.get(me.id);
            if (m == null || m.userStatus != 0) {
                throw new Fail("1214001", m != null && m.userStatus == 2 ? "您已缴纳保证金" : "您不需要缴纳保证金");
            }
            Order o = null;
            for (Order x : st.orders.values()) {
                if (x.activityId.equals(a.id) && x.accountId.equals(me.id) && !x.paid && x.expireTime > c.store.now()) {
                    o = x;
                }
            }
            if (o == null) {
                o = new Order();
                o.orderId = ++st.orderSequence;
                o.orderNum = "HD" + o.orderId;
                o.activityId = a.id;
                o.accountId = me.id;
                o.amount = bond(c.store, a, me);
                o.orderTime = c.store.now();
                o.expireTime = o.orderTime + ORDER_TTL;
                st.orders.put(o.orderNum, o);
            }
            return Json.obj("activityId", a.id, "sellerId", a.goods.sellerNo, "userId", Long.parseLong(me.id),
                    "actualPayAmount", o.amount, "expireTime", o.expireTime, "orderId", o.orderId,
                    "orderNum", o.orderNum, "orderTime", o.orderTime);
        });
        old(s, "pay/core/v1/app/security/sign", c -> {
            String sign = c.store.randomToken();
            state(c.store).signs.add(sign);
            return Json.obj("mk_sign", sign);
        });
        MoguServer.Handler channels = c -> {
            if (!state(c.store).signs.contains(c.str("mk_sign"))) {
                throw new Fail("1215001", "签名无效");
            }
            return Json.obj("channelList", state(c.store).seed.payChannels);
        };
        old(s, "pay/core/v1/app/core/transaction/getPayEarnestChannelType", channels);
        old(s, "pay/core/v1/app/core/transaction/getPayCommodityChannelType", channels);
        // Hands out the request for the payment app; the order stays unpaid (see settle).
        old(s, "order-service/activity/app/v1/order/payOrder", c -> {
            Account me = c.me();
            State st = state(c.store);
            Order o = st.orders.get(c.str("orderNum"));
            if (o == null || !o.accountId.equals(me.id)) {
                throw new Fail("1214002", "订单不存在");
            }
            if (o.paid) {
                throw new Fail("1214003", "订单已支付");
            }
            if (o.expireTime <= c.store.now()) {
                throw new Fail("1214004", "订单已过期");
            }
            PayChannel channel = null;
            for (PayChannel ch : st.seed.payChannels) {
                if (ch.channelId == c.integer("channelId", 0)) {
                    channel = ch;
                }
            }
            if (channel == null) {
                throw new Fail("1214005", "不支持的支付方式");
            }
            o.channel = channel.apiName;
            String nonce = c.store.randomToken();
            if ("alipay".equals(o.channel)) {
                // Unlike a real Alipay app-pay order string, which carries its business fields
                // inside biz_content together with charset, sign_type, timestamp and version and
                // ends in an RSA signature that the merchant server computes over them, this one
                // puts out_trade_no and total_amount at the top level and fills sign with a random
                // token. total_amount is the cents amount moved two places left, so 1234 becomes
                // 12.34.
                return "app_id=mogu&method=alipay.trade.app.pay&out_trade_no=" + o.orderNum
                        + "&total_amount=" + new BigDecimal(o.amount).movePointLeft(2) + "&sign=" + nonce;
            }
            // Unlike WeChat Pay's app payment parameters, nothing here comes from or is checked by
            // WeChat Pay. appId is a fixed value, and prepayId is built from the order number
            // instead of being returned by WeChat Pay's unified order call. sign is a random
            // token, where the real one is a signature the merchant server computes over appId,
            // partnerId, prepayId, package, nonce and timestamp.
            return Json.obj("appId", "YOUR_WX_APP_ID", "partnerId", "mogu", "prepayId", "wx" + o.orderNum,
                    "packageValue", "Sign=WXPay", "nonceStr", nonce,
                    "timeStamp", String.valueOf(c.store.now() / 1000), "sign", c.store.randomToken());
        });
    }

    private static void registerEvaluations(MoguServer s) {
        // What the evaluation screen shows for one activity (id).
        old(s, "evaluate/app/v1/goods/comment/findGoodsCommentInfo", c -> {
            Account me = c.me();
            Act a = act(c, c.str("id"));
            Mem mine = a.members.get(me.id);
            if (mine == null || mine.userStatus != 2) {
                throw new Fail("1216001", "您不是该活动的成员");
            }
            List<Object> users = new ArrayList<>();
            for (Mem m : a.members.values()) {
                if (m.userStatus == 2 && !m.accountId.equals(me.id)) {
                    Account u = c.store.account(m.accountId);
                    users.add(Json.obj("id", Long.parseLong(u.id), "name", u.nickname, "headImg", u.headPortrait,
                            "isComment", mine.evaluated.contains(u.id) ? 1 : 0));
                }
            }
            Map<String, Object> e = a.evaluations.get(me.id);
            return Json.obj("isComment", e == null ? 0 : 1,
                    "activityGrade", e == null ? 0 : e.get("activityGrade"),
                    "sellerGoodsGrade", e == null ? 0 : e.get("sellerGoodsGrade"),
                    "sellerGrade", e == null ? 0 : e.get("sellerGrade"),
                    "comment", e == null ? "" : e.get("comment"),
                    "goodsId", a.goods.goodsId, "sellerId", a.goods.sellerNo, "userList", users);
        });
        // The activity's evaluation, which also becomes a comment on the merchant's goods.
        old(s, "evaluate/app/v1/goods/comment/addGoodsComment", c -> {
            Account me = c.me();
            State st = state(c.store);
            Act a = act(c, c.str("activityId"));
            Mem mine = a.members.get(me.id);
            if (mine == null || mine.userStatus != 2 || a.status != 4) {
                throw new Fail("1216002", "活动结束后才能评价");
            }
            if (a.evaluations.containsKey(me.id)) {
                throw new Fail("1216003", "您已评价过该活动");
            }
            String comment = c.str("goodsComment");
            if (comment == null || comment.length() < 10) {
                throw new Fail("1216004", "评论字数不能少于10");
            }
            int activityGrade = grade(c, "activityGrade");
            int goodsGrade = grade(c, "sellerGoodsGrade");
            int sellerGrade = grade(c, "sellerGrade");
            a.evaluations.put(me.id, Json.obj("activityGrade", activityGrade, "sellerGoodsGrade", goodsGrade,
                    "sellerGrade", sellerGrade, "comment", comment));
            GoodsComment gc = new GoodsComment();
            gc.goodsId = a.goods.goodsId;
            gc.name = me.nickname;
            gc.headImg = me.headPortrait;
            gc.estimate = (goodsGrade + sellerGrade) / 2;
            gc.content = comment;
            gc.createTime = c.store.now();
            st.comments.add(gc);
            return null;
        });
        // The member to evaluate (id): profile, tags others gave, and the tags to choose from.
        old(s, "evaluate/app/v1/user/comment/findUserInfo", c -> {
            Account me = c.me();
            State st = state(c.store);
            Account u = account(c, c.str("id"));
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (UserComment uc : st.userComments) {
                if (uc.toId.equals(u.id)) {
                    for (String t : uc.tags) {
                        counts.merge(t, 1, Integer::sum);
                    }
                }
            }
            List<Map.Entry<String, Integer>> top = new ArrayList<>(counts.entrySet());
            top.sort((x, y) -> y.getValue() - x.getValue());
            List<Object> trait = new ArrayList<>();
            for (int i = 0; i < Math.min(3, top.size()); i++) {
                trait.add(Json.obj("tagName", tagName(st, top.get(i).getKey())));
            }
            return Json.obj("name", u.nickname, "headImg", u.headPortrait, "attention", me.follows.containsKey(u.id),
                    "traitTag", trait, "tagList", tags(st, "trait"), "expectTagList", tags(st, "expect"));
        });
        old(s, "evaluate/app/v1/user/comment/addUserComment", c -> {
            Account me = c.me();
            State st = state(c.store);
            Act a = act(c, c.str("id"));
            Mem mine = a.members.get(me.id);
            String to = c.str("byUserId");
            Mem other = a.members.get(to);
            if (mine == null || mine.userStatus != 2 || other == null || other.userStatus != 2 || to.equals(me.id)
                    || a.status != 4) {
                throw new Fail("1216005", "只能评价同一活动的伙伴");
            }
            if (mine.evaluated.contains(to)) {
                throw new Fail("1216006", "您已评价过该用户");
            }
            int grade = c.integer("userGrade", 0);
            if (grade < 1 || grade > 5) {
                throw new Fail("1216007", "请为TA打分");
            }
            UserComment uc = new UserComment();
            uc.activityId = a.id;
            uc.fromId = me.id;
            uc.toId = to;
            uc.grade = grade;
            for (JsonElement e : c.array("tagList")) {
                if (e.isJsonObject() && Call.str(e.getAsJsonObject(), "id") != null) {
                    uc.tags.add(Call.str(e.getAsJsonObject(), "id"));
                }
            }
            uc.time = c.store.now();
            st.userComments.add(uc);
            mine.evaluated.add(to);
            return null;
        });
    }

    // ---- rules ----

    /** Time moves a formed activity on: started at its begin time, under way an hour later. */
    static void tick(Store store, Act a) {
        long now = store.now();
        if (a.status == 2 && now >= a.beginTime) {
            a.status = 7;
            Party p = store.party(a.id);
            if (p != null) {
                p.status = 2;
                p.actualBegin = a.beginTime;
            }
        }
        if (a.status == 7 && now >= a.beginTime + HOUR) {
            a.status = 3;
        }
    }

    static boolean open(Act a) {
        return a.status == 0 || a.status == 1 || a.status == 2 || a.status == 7 || a.status == 3 || a.status == 5;
    }

    static void bondPaid(Store store, Act a, Mem m) {
        m.userStatus = 2;
        Party p = store.party(a.id);
        if (p != null) {
            Member pm = new Member();
            pm.accountId = m.accountId;
            pm.state = 0;
            pm.joinTime = store.now();
            p.members.put(m.accountId, pm);
        }
        if (a.status == 0 && m.accountId.equals(a.initiatorId)) {
            a.status = 1;
        } else if (a.status == 1 && paidCount(a) >= a.participant) {
            form(store, a);
        }
    }

    static void form(Store store, Act a) {
        a.status = 2;
        tick(store, a);
    }

    static void dissolve(Store store, Act a) {
        a.status = 6;
        Party p = store.party(a.id);
        if (p != null) {
            p.status = 6;
        }
    }

    static int paidCount(Act a) {
        int n = 0;
        for (Mem m : a.members.values()) {
            if (m.userStatus == 2) {
                n++;
            }
        }
        return n;
    }

    /** Places taken: members accepted, paid or not. */
    static int taken(Act a) {
        int n = 0;
        for (Mem m : a.members.values()) {
            if (m.userStatus == 0 || m.userStatus == 2) {
                n++;
            }
        }
        return n;
    }

    /** The credit the me screens keep (OldMineApi). */
    static int credit(Store store, Account a) {
        return (int) OldMineApi.creditValue(store, a);
    }

    /**
     * The bond in cents, as the launch screen's BondAlgorithm works it out: the per-capita price
     * (times the party size for the initiator) times 2 - (credit / 75)^2.2, in whole yuan, at
     * least one cent.
     */
    static long bond(Store store, Act a, Account who) {
        double consume = a.goods.average / 100;
        if (who.id.equals(a.initiatorId)) {
            consume *= a.participant;
        }
        double factor = 2 - Math.pow(credit(store, who) / 75.0, 2.2);
        double yuan = new BigDecimal(consume * factor).setScale(2, RoundingMode.HALF_UP)
                .setScale(0, RoundingMode.HALF_UP).doubleValue();
        return yuan <= 0.01 ? 1 : (long) (yuan * 100);
    }

    static Map<String, Object> fine(Call c, boolean dissolve) {
        Account me = c.me();
        Act a = act(c, c.str("activityId"));
        Mem m = a.members.get(me.id);
        if (m == null || (dissolve != a.initiatorId.equals(me.id))) {
            throw new Fail("1213043", "您不能执行该操作");
        }
        // Leaving before the group forms costs nothing; afterwards part of the bond and credit.
        boolean formed = a.status == 2 || a.status == 7;
        long bond = m.userStatus == 2 ? bond(c.store, a, me) : 0;
        int proportion = formed ? 20 : 0;
        return Json.obj("bondAmount", (int) bond, "deduction", (int) (bond * proportion / 100),
                "deductionProportion", proportion, "creditDeduction", formed ? 5.0 : 0.0);
    }

    static boolean inTab(Act a, Mem m, int tab) {
        boolean closed = a.status == 6 || a.status == 12 || m.userStatus == 4 || m.userStatus == 5 || m.userStatus == 7;
        switch (tab) {
            case 0:
                return true;
            case 1:
                return !closed && (a.status == 0 || a.status == 1) && m.userStatus != 0;
            case 2:
                return !closed && m.userStatus == 0;
            case 3:
                return !closed && a.status == 2;
            case 4:
                return !closed && (a.status == 7 || a.status == 3 || a.status == 5);
            case 5:
                return !closed && a.status == 4;
            case 6:
                return closed;
            default:
                return false;
        }
    }

    // ---- views ----

    static Map<String, Object> details(Store store, Act a, Account me) {
        tick(store, a);
        State st = state(store);
        Seller seller = store.seller(a.goods.sellerId);
        Mem m = a.members.get(me.id);
        boolean initiator = a.initiatorId.equals(me.id);
        int userStatus = m == null ? -1 : m.userStatus;
        Map<String, Object> out = summary(store, a, me);
        out.putAll(Json.obj("activityTitle", a.title, "activityType", a.activityType, "cityCode",
                seller.areaCode.substring(0, 4) + "00", "contactNumber", seller.phone, "createTime", a.createTime,
                "goodsId", a.goods.goodsId, "goodsImgUrlList", images(seller), "isAdvanceGroup", a.isAdvanceGroup,
                "isInitiator", initiator ? 1 : 0, "isTreat", a.isTreat, "isParticipatePay", a.isParticipatePay,
                "latitude", seller.latitude, "longitude", seller.longitude, "participantNum", a.participant,
                "privateType", a.privateType, "pushMoney", a.pushMoney, "remark", a.remark,
                "score", estimate(st, a.goods, seller), "sellerId", a.goods.sellerNo,
                "signinCode", a.id, "userId", Long.parseLong(me.id), "userStatus", userStatus,
                "receiveStatus", a.receiveStatus, "moguBalance", a.moguAmount, "signInCount", a.signInCount,
                "signInStatus", m == null ? -1 : m.signInStatus, "groupStatus", m == null ? 0 : m.groupStatus,
                "dissolveSign", m != null && m.groupStatus == 1 && a.status == 5 ? 1 : 0,
                "initatorPay", a.initatorPay == null ? 0 : Integer.parseInt(a.initatorPay),
                "orderInfoVoList", new ArrayList<>(), "waitPay", 0));
        return out;
    }

    /** The fields the activity lists share (my activities, nearby, details). */
    static Map<String, Object> summary(Store store, Act a, Account me) {
        tick(store, a);
        Seller seller = store.seller(a.goods.sellerId);
        Mem m = me == null ? null : a.members.get(me.id);
        long bond = me == null ? 0 : bond(store, a, me);
        return Json.obj("activityId", Long.parseLong(a.id), "activityName", a.title,
                "activityAddress", seller.address, "areaCode", seller.areaCode, "beginTime", a.beginTime,
                "activityStatus", a.status, "goodsImg", seller.image, "imgUrl", seller.image,
                "consumption", a.goods.average, "payment", m != null && m.userStatus == 0 ? bond : 0,
                "bondAmount", bond, "goodsAmount", a.goods.average * paidCount(a), "participant", a.participant,
                "participantList", participants(store, a), "subjectArray", subjects(store, a),
                "categoryId", Long.parseLong(seller.categoryId));
    }

    /** The initiator first, then every accepted member. */
    static List<Object> participants(Store store, Act a) {
        List<Object> out = new ArrayList<>();
        for (Mem m : a.members.values()) {
            if (m.accountId.equals(a.initiatorId) || m.userStatus == 0 || m.userStatus == 2) {
                Account u = store.account(m.accountId);
                out.add(Json.obj("participantId", Long.parseLong(u.id), "participantName", u.nickname,
                        "participantPhoto", u.headPortrait, "participantSex", sexCode(u), "userStatus", m.userStatus,
                        "isInitiator", m.accountId.equals(a.initiatorId) ? 1 : 0));
            }
        }
        return out;
    }

    static List<Object> subjects(Store store, Act a) {
        List<Object> out = new ArrayList<>();
        for (String id : a.subjectIds) {
            int i = Integer.parseInt(id) - 1;
            if (i >= 0 && i < store.seed.partyThemes.size()) {
                out.add(Json.obj("subjectId", id, "subjectName", store.seed.partyThemes.get(i)));
            }
        }
        return out;
    }

    static List<Object> images(Seller seller) {
        List<Object> out = new ArrayList<>();
        for (String url : seller.imageList) {
            out.add(Json.obj("imgUrl", url));
        }
        return out;
    }

    static Map<String, Object> goodsPage(Call c, List<Goods> goods, double[] from) {
        List<Object[]> rows = new ArrayList<>();
        for (Goods g : goods) {
            Seller seller = c.store.seller(g.sellerId);
            rows.add(new Object[]{g, distance(from, seller)});
        }
        rows.sort(Comparator.comparingDouble(r -> (Float) r[1]));
        int page = Math.max(1, c.integer("pageNum", 1));
        int size = Math.max(1, c.integer("pageSize", 10));
        List<Object> list = new ArrayList<>();
        State st = state(c.store);
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(goodsRow(st, c.store, (Goods) rows.get(i)[0], rows.get(i)[1]));
        }
        return pageModel(list, page, size, rows.size(), page * size < rows.size());
    }

    static Map<String, Object> goodsRow(State st, Store store, Goods g, Object distance) {
        Seller seller = store.seller(g.sellerId);
        return Json.obj("id", String.valueOf(g.goodsId), "name", g.title, "image", seller.image,
                "address", seller.address, "distance", distance, "average", String.valueOf(g.average),
                "estimate", estimate(st, g, seller));
    }

    static Map<String, Object> commentView(GoodsComment gc) {
        return Json.obj("name", gc.name, "headImg", gc.headImg, "estimate", gc.estimate, "content", gc.content,
                "images", gc.images, "createTime", gc.createTime, "businessReturn", gc.businessReturn);
    }

    static Map<String, Object> pageModel(List<Object> list, int page, int size, int total, boolean hasNext) {
        return Json.obj("list", list, "pageNum", page, "pageSize", size, "total", total,
                "pages", (total + size - 1) / Math.max(1, size), "hasNextPage", hasNext);
    }

    /** The seller's score, averaged with the comments its goods received. */
    static int estimate(State st, Goods g, Seller seller) {
        List<GoodsComment> comments = comments(st, g.goodsId);
        int sum = seller.score;
        for (GoodsComment gc : comments) {
            sum += gc.estimate;
        }
        return sum / (comments.size() + 1);
    }

    static List<GoodsComment> comments(State st, long goodsId) {
        List<GoodsComment> out = new ArrayList<>();
        for (GoodsComment gc : st.comments) {
            if (gc.goodsId == goodsId) {
                out.add(gc);
            }
        }
        out.sort(Comparator.comparingLong((GoodsComment gc) -> gc.createTime).reversed());
        return out;
    }

    static List<Object> tags(State st, String kind) {
        List<Object> out = new ArrayList<>();
        for (Tag t : st.seed.evaluateTags.get(kind)) {
            out.add(Json.obj("id", t.id, "name", t.name));
        }
        return out;
    }

    static String tagName(State st, String id) {
        for (List<Tag> list : st.seed.evaluateTags.values()) {
            for (Tag t : list) {
                if (t.id.equals(id)) {
                    return t.name;
                }
            }
        }
        return id;
    }

    static int sexCode(Account a) {
        return "M".equals(a.sex) ? 1 : "F".equals(a.sex) ? 2 : 0;
    }

    // ---- lookups ----

    static Act act(Call c, String id) {
        Act a = id == null ? null : state(c.store).acts.get(id);
        if (a == null) {
            throw new Fail("1213000", "活动不存在");
        }
        return a;
    }

    static Goods goods(Store store, String id) {
        for (Goods g : state(store).seed.goods) {
            if (String.valueOf(g.goodsId).equals(id)) {
                return g;
            }
        }
        throw new Fail("1212000", "商品不存在");
    }

    static Account account(Call c, String id) {
        Account a = c.store.account(id);
        if (a == null) {
            throw new Fail("1211000", "用户不存在");
        }
        return a;
    }

    /** The signed-in caller, or for the calls the app sends without a token, the userId it names. */
    static Account caller(Call c) {
        Account me = c.meOrNull();
        return me != null ? me : account(c, c.str("userId"));
    }

    static TradingArea tradingArea(State st, long id) {
        for (TradingArea t : st.seed.tradingAreas) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    static String parentOf(Store store, String categoryId) {
        for (Category k : store.seed.categories) {
            if (k.categoryId.equals(categoryId)) {
                return k.parentId;
            }
        }
        return null;
    }

    static int grade(Call c, String key) {
        int g = c.integer(key, 0);
        if (g < 10 || g > 50) {
            throw new Fail("1216008", "请为活动、商品和商家打分");
        }
        return g;
    }

    static long dateTime(Call c) {
        String s = c.str("dateTime");
        return s == null ? Long.MAX_VALUE : parseLong(s, "时间格式不正确");
    }

    static long parseLong(String s, String error) {
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail("10002", error);
        }
    }

    static Integer optInt(JsonObject o, String key) {
        return Call.str(o, key) == null ? null : Call.integer(o, key, 0);
    }

    static double[] latLon(JsonObject p) {
        String lat = Call.str(p, "latitude");
        String lon = Call.str(p, "longitude");
        return lat == null || lon == null ? null : new double[]{Double.parseDouble(lat), Double.parseDouble(lon)};
    }

    /** Metres between the caller and the seller (0 when the caller gave no place). */
    static float distance(double[] from, Seller seller) {
        if (from == null) {
            return 0f;
        }
        double r = 6371000;
        double dLat = Math.toRadians(seller.latitude - from[0]);
        double dLon = Math.toRadians(seller.longitude - from[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(from[0]))
                * Math.cos(Math.toRadians(seller.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(2 * r * Math.asin(Math.sqrt(h)));
    }
}
