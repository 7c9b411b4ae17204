/*
 * Registers POST handlers on MoguServer that read and change the parties, members, bills and
 * seller comments held in the shared Store, and throw Fail with a code and message whenever a rule
 * is broken. A party's status goes from 0 (recruiting) to 2 (running) to 5 (finished), or to 6
 * (dismissed). Joining, quitting, kicking out, dismissing and starting early need status 0, while
 * the bill and reviews need status 2 or 5. startPayment hands the amount in yuan to split, which
 * stores each payer's share in cents on the party, and listPayment reads those shares back.
 */
package com.melmera.mogu.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmera.mogu.server.Call.Fail;
import com.melmera.mogu.server.Call.Json;
import com.melmera.mogu.server.Store.Account;
import com.melmera.mogu.server.Store.Member;
import com.melmera.mogu.server.Store.Party;
import com.melmera.mogu.server.Store.Seller;
import com.melmera.mogu.server.Store.SellerComment;
import com.melmera.mogu.server.Store.Share;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * MelmeraApiService, parties and sellers: launch (and continue), join, quit, kick out, dismiss,
 * start early, finish, the bill split by the party's pay type, lists of parties; sellers,
 * categories and seller reviews.
 */
final class PartyApi {

    private PartyApi() {
    }

    static void register(MoguServer s) {
        s.post("aggregation/app/v1/aggregation/party/getPartyTheme", c -> {
            List<String> themes = c.store.seed.partyThemes;
            return themes.get(c.store.randomInt(themes.size()));
        });
        s.post("aggregation/app/v1/aggregation/party/findMiniGames", c -> c.store.seed.miniGames);
        s.post("aggregation/app/v1/aggregation/party/initiateParty", c -> {
            Party p = launch(c, c.body, c.me());
            return partyRecord(c.store, p);
        });
        s.post("aggregation/app/v1/aggregation/party/initiateNextParty", c -> {
            Account me = c.me();
            JsonObject dto = c.object("initiatePartyDto");
            Party last = c.store.party(Call.str(dto, "lastPartyId"));
            if (last == null || !last.joined(me.id)) {
                throw new Fail("22001", "原聚会不存在");
            }
            List<String> ids = new ArrayList<>();
            for (JsonElement e : c.array("accountDtoList")) {
                String id = Call.str(e.getAsJsonObject(), "accountId");
                if (id != null && !id.equals(me.id) && last.joined(id) && c.store.account(id) != null) {
                    ids.add(id);
                }
            }
            Party p = launch(c, dto, me);
            if (ids.size() + 1 > p.maxNumber) {
                c.store.parties.remove(p.id);
                throw new Fail("22002", "人数超过聚会人数上限");
            }
            for (String id : ids) {
                join(c.store, p, c.store.account(id));
            }
            return partyRecord(c.store, p);
        });
        s.post("aggregation/app/v1/aggregation/party/getPartyInfo", c -> {
            Party p = need(c);
            return info(c.store, p, c.meOrNull());
        });
        s.post("aggregation/app/v1/aggregation/party/findPartyAccountList", c -> {
            Party p = need(c);
            List<Object> out = new ArrayList<>();
            for (Member m : p.members.values()) {
                if (m.state == 0) {
                    out.add(memberView(c.store, p, m));
                }
            }
            return out;
        });
        s.post("aggregation/app/v1/aggregation/party/joinParty", c -> {
            Account me = c.me();
            Party p = need(c);
            if (me.certStatus != 2) {
                throw new Fail("11005", "请先完成实名认证");
            }
            if (p.joined(me.id)) {
                throw new Fail("22003", "你已在聚会中");
            }
            checkRecruiting(p);
            Member old = p.members.get(me.id);
            if (old != null && c.store.now() - old.leaveTime < Store.REJOIN_WAIT) {
                throw new Fail("22004", old.state == 2 ? "您被请出聚会未满十分钟,请稍后重试" : "您退出聚会未满十分钟,请稍后重试");
            }
            if (p.joinedCount() >= p.maxNumber) {
                throw new Fail("22006", "聚会人数已满");
            }
            join(c.store, p, me);
            c.store.action(me, "JOIN_PARTY");
            partyNotice(c.store, p, p.initiatorId, me, me.nickname + "加入了聚会");
            return p.id;
        });
        s.post("aggregation/app/v1/aggregation/party/quitParty", c -> {
            Account me = c.me();
            Party p = need(c);
            if (!p.joined(me.id)) {
                throw new Fail("22005", "你不在该聚会中");
            }
            if (me.id.equals(p.initiatorId)) {
                throw new Fail("22005", "发起人不能退出聚会，可以解散聚会");
            }
            if (p.status != 0) {
                throw new Fail("22005", "聚会已开始，不能退出");
            }
            Member m = p.members.get(me.id);
            m.state = 1;
            m.leaveTime = c.store.now();
            m.reason = c.str("quitReason");
            partyNotice(c.store, p, p.initiatorId, me, me.nickname + "退出了聚会");
            return p.id;
        });
        s.post("aggregation/app/v1/aggregation/party/kickOut", c -> {
            Account me = c.me();
            Party p = need(c);
            onlyInitiator(p, me);
            checkRecruiting(p);
            String id = c.str("kickedOutUserId");
            if (id == null || id.equals(me.id) || !p.joined(id)) {
                throw new Fail("22007", "该成员不在聚会中");
            }
            Member m = p.members.get(id);
            m.state = 2;
            m.leaveTime = c.store.now();
            partyNotice(c.store, p, id, c.store.account(id), "你被请出了聚会「" + p.theme + "」");
            return p.joinedCount();
        });
        s.post("aggregation/app/v1/aggregation/party/disbandParty", c -> {
            Account me = c.me();
            Party p = need(c);
            onlyInitiator(p, me);
            checkRecruiting(p);
            p.status = 6;
            p.disbandReason = c.str("disbandReason");
            for (Member m : p.members.values()) {
                if (m.state == 0 && !m.accountId.equals(me.id)) {
                    partyNotice(c.store, p, m.accountId, me, "聚会「" + p.theme + "」已解散");
                }
            }
            return partyRecord(c.store, p);
        });
        s.post("aggregation/app/v1/aggregation/party/earlyStartParty", c -> {
            Account me = c.me();
            Party p = need(c);
            onlyInitiator(p, me);
            checkRecruiting(p);
            if (p.joinedCount() < 2) {
                throw new Fail("22008", "至少两人才能开始聚会");
            }
            p.status = 2;
            p.startedEarly = true;
            p.actualBegin = c.store.now();
            noticeMembers(c.store, p, me, "聚会「" + p.theme + "」提前开始了");
            return p.status;
        });
        s.post("aggregation/app/v1/aggregation/party/finishParty", c -> {
            Account me = c.me();
            Party p = need(c);
            onlyInitiator(p, me);
            if (p.status != 2) {
                throw new Fail("22009", p.status == 0 ? "聚会还没有开始" : "聚会已结束");
            }
            p.status = 5;
            noticeMembers(c.store, p, me, "聚会「" + p.theme + "」已结束，去评价商家吧");
            return p.status;
        });
        s.post("aggregation/app/v1/aggregation/party/startPayment", c -> {
            Account me = c.me();
            Party p = need(c);
            onlyInitiator(p, me);
            if (p.status != 2 && p.status != 5) {
                throw new Fail("22010", "聚会开始后才能买单");
            }
            int amount = c.integer("payAmount", 0);
            if (amount <= 0) {
                throw new Fail("22011", "请输入消费金额");
            }
            Set<String> members = new LinkedHashSet<>();
            for (String id : c.strings("members")) {
                if (p.joined(id) && !id.equals(me.id)) {
                    members.add(id);
                }
            }
            split(c.store, p, amount, new ArrayList<>(members));
            noticeMembers(c.store, p, me, "聚会「" + p.theme + "」的账单已出，快去看看吧");
            return bill(c.store, p);
        });
        s.post("aggregation/app/v1/aggregation/party/listPayment", c -> {
            Party p = need(c);
            if (p.billAmount == null) {
                throw new Fail("22012", "还没有账单");
            }
            return bill(c.store, p);
        });
        s.post("aggregation/app/v1/aggregation/party/eachDayParty", c -> c.page(open(c.store, null),
                p -> listItem(c.store, p)));
        // A search needs a theme: an empty one is refused, and the search screen keeps its first page for the typed theme.
        s.post("aggregation/app/v1/aggregation/party/searchPartyByTheme", c -> {
            String theme = Call.str(c.param(), "theme");
            if (theme == null || theme.trim().isEmpty()) {
                throw new Fail("22026", "请输入聚会主题");
            }
            return c.page(open(c.store, theme), p -> listItem(c.store, p));
        });
        s.post("aggregation/app/v1/aggregation/party/partyLinkList", c -> {
            Account me = c.me();
            List<Object> out = new ArrayList<>();
            for (Party p : newest(c.store)) {
                if (p.status != 6 && p.joined(me.id)) {
                    out.add(Json.obj("partyId", p.id, "partyTheme", p.theme));
                }
            }
            return out;
        });
        s.post("aggregation/app/v1/aggregation/party/selectMyParty", c -> {
            Account me = c.me();
            List<Party> list = new ArrayList<>();
            for (Party p : newest(c.store)) {
                if (p.initiatorId.equals(me.id) && (p.status == 0 || p.status == 2)) {
                    list.add(p);
                }
            }
            return c.page(list, p -> mineItem(c.store, p));
        });
        s.post("aggregation/app/v1/aggregation/party/selectJoinedParty", c -> {
            Account me = c.me();
            List<Party> list = new ArrayList<>();
            for (Party p : newest(c.store)) {
                if (!p.initiatorId.equals(me.id) && p.joined(me.id) && (p.status == 0 || p.status == 2)) {
                    list.add(p);
                }
            }
            return c.page(list, p -> mineItem(c.store, p));
        });
        s.post("aggregation/app/v1/aggregation/party/selectHistoryParty", c -> {
            Account me = c.me();
            List<Party> list = new ArrayList<>();
            for (Party p : newest(c.store)) {
                if ((p.status == 5 || p.status == 6) && p.joined(me.id)) {
                    list.add(p);
                }
            }
            return c.page(list, p -> mineItem(c.store, p));
        });

        // Sellers.
        s.post("aggregation/app/v1/aggregation/seller/findCategoryList", c -> {
            String parent = c.str("parentId");
            List<Object> out = new ArrayList<>();
            for (Store.Category cat : c.store.seed.categories) {
                if (parent == null ? cat.parentId == null : parent.equals(cat.parentId)) {
                    out.add(Json.obj("categoryId", cat.categoryId, "categoryName", cat.categoryName, "parentId", cat.parentId));
                }
            }
            return out;
        });
        s.post("aggregation/app/v1/aggregation/seller/findSellerList", c -> {
            JsonObject q = c.param();
            String area = Call.str(q, "areaCode");
            String cls = Call.str(q, "classCode");
            String key = Call.str(q, "keyword");
            List<Seller> list = new ArrayList<>();
            for (Seller x : c.store.seed.sellers) {
                if ((area == null || area.equals(x.areaCode)) && (cls == null || inCategory(c.store, x, cls))
                        && (key == null || x.sellerName.contains(key) || x.address.contains(key))) {
                    list.add(x);
                }
            }
            return c.page(list, PartyApi::sellerItem);
        });
        s.post("aggregation/app/v1/aggregation/seller/findSellerRecommendList", c -> {
            List<Object> out = new ArrayList<>();
            for (Seller x : c.store.seed.sellers) {
                if (x.recommend) {
                    out.add(sellerItem(x));
                }
            }
            return out;
        });
        s.post("aggregation/app/v1/aggregation/seller/findSellerDetail", c -> {
            Seller x = needSeller(c.store, c.str("sellerId"));
            int score = c.store.sellerScore(x);
            return Json.obj("sellerId", x.sellerId, "sellerName", x.sellerName, "address", x.address, "phone", x.phone,
                    "businessTime", x.businessTime, "scoreText", score / 10 + "." + score % 10 + "分",
                    "imageList", x.imageList, "latitude", x.latitude, "longitude", x.longitude);
        });
        s.post("aggregation/app/v1/aggregation/seller/findSellerCommentList", c -> {
            String sellerId = Call.str(c.param(), "sellerId");
            List<SellerComment> list = new ArrayList<>();
            for (SellerComment sc : c.store.sellerComments) {
                if (sc.sellerId.equals(sellerId)) {
                    list.add(0, sc);
                }
            }
            return c.page(list, sc -> {
                Account a = c.store.account(sc.accountId);
                return Json.obj("commenterName", a.nickname, "commenterImage", a.headPortrait, "comment", sc.comment,
                        "commentTime", Store.fmt(sc.time), "imageList", sc.images);
            });
        });
        s.post("aggregation/app/v1/aggregation/seller/saveSellerComment", c -> {
            Account me = c.me();
            Party p = need(c);
            if (!p.joined(me.id)) {
                throw new Fail("22013", "你未参加该聚会");
            }
            if (p.status != 2 && p.status != 5) {
                throw new Fail("22014", p.status == 6 ? "该聚会已解散" : "聚会开始后才能评价");
            }
            if (p.reviewed.contains(me.id)) {
                throw new Fail("22015", "已经评价过了呦~");
            }
            SellerComment sc = new SellerComment();
            sc.sellerId = p.sellerId;
            sc.partyId = p.id;
            sc.accountId = me.id;
            sc.comment = c.str("comment") == null ? "" : c.str("comment");
            sc.environmentScore = Math.max(1, Math.min(5, c.integer("environmentScore", 5)));
            sc.serviceScore = Math.max(1, Math.min(5, c.integer("serviceScore", 5)));
            sc.images = c.strings("imageList");
            sc.time = c.store.now();
            c.store.sellerComments.add(sc);
            p.reviewed.add(me.id);
            c.store.action(me, "DISCUSS_PARTY");
            return "评价成功";
        });
    }

    // ---- rules ----

    private static Party launch(Call c, JsonObject q, Account me) {
        if (me.certStatus != 2) {
            throw new Fail("11005", "请先完成实名认证");
        }
        Seller seller = needSeller(c.store, Call.str(q, "sellerId"));
        String theme = Call.str(q, "partyTheme");
        if (theme == null) {
            throw new Fail("22016", "请输入聚会主题");
        }
        int max = Call.integer(q, "maxNumber", 0);
        if (max < 2 || max > 50) {
            throw new Fail("22017", "聚会人数为2-50人");
        }
        int payType = Call.integer(q, "payType", 0);
        if (payType < 1 || payType > 8) {
            throw new Fail("22018", "请选择买单方式");
        }
        int scale = Call.integer(q, "scale", 0);
        if (payType == 8 && (scale <= 0 || scale > 100)) {
            throw new Fail("22019", "请选择团长买单比例");
        }
        long begin = parseTime(Call.str(q, "beginTime"));
        if (begin <= c.store.now()) {
            throw new Fail("22020", "聚会时间需晚于当前时间");
        }
        Party p = new Party();
        p.id = c.store.nextId();
        p.initiatorId = me.id;
        p.sellerId = seller.sellerId;
        p.theme = theme;
        p.beginTime = begin;
        p.maxNumber = max;
        p.payType = payType;
        p.scale = payType == 8 ? scale : 0;
        p.participatePay = "true".equals(Call.str(q, "isParticipatePay"));
        p.lastPartyId = Call.str(q, "lastPartyId");
        p.createTime = c.store.now();
        c.store.parties.put(p.id, p);
        join(c.store, p, me);
        return p;
    }

    private static long parseTime(String s) {
        if (s == null) {
            throw new Fail("22021", "请选择聚会时间");
        }
        if (s.matches("\\d{10,}")) {
            return Long.parseLong(s);
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(f).parse(s).getTime();
            } catch (ParseException ignored) {
                // next format
            }
        }
        throw new Fail("22021", "聚会时间格式不正确");
    }

    private static void join(Store store, Party p, Account a) {
        Member m = new Member();
        m.accountId = a.id;
        m.state = 0;
        m.joinTime = store.now();
        p.members.put(a.id, m);
    }

    private static Party need(Call c) {
        Party p = c.store.party(c.str("partyId"));
        if (p == null) {
            throw new Fail("22000", "聚会不存在");
        }
        return p;
    }

    private static void onlyInitiator(Party p, Account me) {
        if (!p.initiatorId.equals(me.id)) {
            throw new Fail("22022", "只有发起人可以这样做");
        }
    }

    private static void checkRecruiting(Party p) {
        if (p.status != 0) {
            throw new Fail("22023", p.status == 2 ? "聚会已开始" : p.status == 5 ? "聚会已结束" : "聚会已解散");
        }
    }

    private static Seller needSeller(Store store, String id) {
        Seller x = store.seller(id);
        if (x == null) {
            throw new Fail("22024", "请选择商家");
        }
        return x;
    }

    private static boolean inCategory(Store store, Seller x, String cls) {
        for (String c = x.categoryId; c != null; ) {
            if (c.equals(cls)) {
                return true;
            }
            String parent = null;
            for (Store.Category cat : store.seed.categories) {
                if (cat.categoryId.equals(c)) {
                    parent = cat.parentId;
                }
            }
            c = parent;
        }
        return false;
    }

    /**
     * Splits amount (yuan) by the party's pay type: 1 the initiator pays, 2 everyone AA, 3 men AA,
     * 4 women AA, 5 small random, 6 big random, 7 one random payer, 8 the initiator pays scale%
     * and the others share the rest. The initiator takes part in 2-7 only when isParticipatePay.
     */
    static void split(Store store, Party p, int amount, List<String> members) {
        long total = amount * 100L;
        String host = p.initiatorId;
        List<String> payers = new ArrayList<>(members);
        if (p.participatePay || p.payType == 1 || p.payType == 8 || payers.isEmpty()) {
            payers.add(0, host);
        }
        long[] cents = new long[payers.size()];
        switch (p.payType) {
            case 1:
                cents[0] = total;
                break;
            case 3:
            case 4:
                String sex = p.payType == 3 ? "M" : "F";
                List<Integer> who = new ArrayList<>();
                for (int i = 0; i < payers.size(); i++) {
                    if (sex.equals(store.account(payers.get(i)).sex)) {
                        who.add(i);
                    }
                }
                if (who.isEmpty()) {
                    throw new Fail("22025", p.payType == 3 ? "没有男生参与买单" : "没有女生参与买单");
                }
                long each = total / who.size();
                for (int k = 0; k < who.size(); k++) {
                    cents[who.get(k)] = each + (k < total % who.size() ? 1 : 0);
                }
                break;
            case 5:
            case 6:
                double[] w = new double[payers.size()];
                double sum = 0;
                for (int i = 0; i < w.length; i++) {
                    w[i] = p.payType == 5 ? 0.8 + store.randomInt(401) / 1000.0 : 0.05 + store.randomInt(1951) / 1000.0;
                    sum += w[i];
                }
                long given = 0;
                for (int i = 0; i < w.length; i++) {
                    cents[i] = (long) Math.floor(total * w[i] / sum);
                    given += cents[i];
                }
                cents[store.randomInt(w.length)] += total - given;
                break;
            case 7:
                cents[store.randomInt(payers.size())] = total;
                break;
            case 8:
                long hostPart = total * p.scale / 100;
                int others = payers.size() - 1;
                if (others == 0) {
                    cents[0] = total;
                } else {
                    cents[0] = hostPart;
                    long rest = total - hostPart;
                    for (int i = 1; i < payers.size(); i++) {
                        cents[i] = rest / others + (i - 1 < rest % others ? 1 : 0);
                    }
                }
                break;
            default:
                for (int i = 0; i < payers.size(); i++) {
                    cents[i] = total / payers.size() + (i < total % payers.size() ? 1 : 0);
                }
        }
        p.billAmount = amount;
        p.bill.clear();
        for (int i = 0; i < payers.size(); i++) {
            Share sh = new Share();
            sh.accountId = payers.get(i);
            sh.cents = cents[i];
            p.bill.add(sh);
        }
    }

    private static Map<String, Object> bill(Store store, Party p) {
        List<Object> list = new ArrayList<>();
        for (Share sh : p.bill) {
            Account a = store.account(sh.accountId);
            list.add(Json.obj("accountId", a.id, "nickName", a.nickname, "headImage", a.headPortrait, "gender", a.sex,
                    "payAmount", String.format("%d.%02d", sh.cents / 100, sh.cents % 100)));
        }
        return Json.obj("partyId", p.id, "payAmount", p.billAmount, "memberPayment", list);
    }

    // ---- views ----

    private static List<Party> newest(Store store) {
        List<Party> list = new ArrayList<>();
        for (String id : store.parties.keySet()) {
            list.add(store.party(id));
        }
        Collections.reverse(list);
        return list;
    }

    /** Recruiting and running parties, soonest first; theme filters by substring. */
    private static List<Party> open(Store store, String theme) {
        List<Party> list = new ArrayList<>();
        for (Party p : newest(store)) {
            if ((p.status == 0 || p.status == 2) && (theme == null || p.theme.contains(theme))) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingLong(p -> p.beginTime));
        return list;
    }

    static String countDown(long millis) {
        if (millis <= 0) {
            return "0分钟";
        }
        long minutes = (millis + Store.MINUTE - 1) / Store.MINUTE;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        long mins = minutes % 60;
        return (days > 0 ? days + "天" : "") + (days > 0 || hours > 0 ? hours + "小时" : "") + mins + "分钟";
    }

    private static Map<String, Object> partyRecord(Store store, Party p) {
        List<Object> members = new ArrayList<>();
        for (Member m : p.members.values()) {
            Account a = store.account(m.accountId);
            members.add(Json.obj("partyId", p.id, "accountId", a.id, "headImage", a.headPortrait, "nickName", a.nickname,
                    "gender", a.sex, "status", m.state, "isInitiator", a.id.equals(p.initiatorId),
                    "createTime", Store.fmt(m.joinTime)));
        }
        return Json.obj("partyId", p.id, "sellerId", p.sellerId, "accountId", p.initiatorId, "partyTheme", p.theme,
                "maxNumber", p.maxNumber, "beginTime", Store.format(p.beginTime, "yyyy-MM-dd HH:mm:ss"),
                "actuallyBeginTime", p.actualBegin == null ? null : Store.fmt(p.actualBegin), "payType", p.payType,
                "status", p.status, "isParticipatePay", p.participatePay, "scale", p.scale, "lastPartyId", p.lastPartyId,
                "createTime", Store.fmt(p.createTime), "partyAccountDtoList", members);
    }

    private static Map<String, Object> info(Store store, Party p, Account me) {
        Seller x = store.seller(p.sellerId);
        Member m = me == null ? null : p.members.get(me.id);
        long now = store.now();
        long wait = m == null || m.state == 0 ? 0 : Math.max(0, m.leaveTime + Store.REJOIN_WAIT - now);
        return Json.obj("partyId", p.id, "partyTheme", p.theme, "initiatorId", p.initiatorId,
                "sellerName", x.sellerName, "isEnterSeller", x.isEnter, "sellerScore", store.sellerScore(x),
                "sellerAddress", x.address, "longitude", x.longitude, "latitude", x.latitude, "sellerPhone", x.phone,
                "sellerImgList", x.imageList, "beginTime", p.beginTime, "payType", p.payType, "scale", p.scale,
                "isParticipatePay", p.participatePay, "isInitiator", me != null && me.id.equals(p.initiatorId),
                "maxNumber", p.maxNumber, "actuallyNumber", p.joinedCount(), "partyStatus", p.status,
                "individual", m == null ? -1 : m.state,
                "exitTime", m != null && m.state == 1 ? m.leaveTime : 0,
                "kickOutTime", m != null && m.state == 2 ? m.leaveTime : 0,
                "countDown", countDown(p.beginTime - now), "joinWaitTime", wait,
                "earlyStartFlag", p.status == 0 && p.joinedCount() >= 2 ? 1 : 0,
                "estimateFlag", me != null && p.reviewed.contains(me.id) ? 1 : 0,
                "playingRandom", p.billAmount == null ? 0 : 1);
    }

    private static Map<String, Object> memberView(Store store, Party p, Member m) {
        Account a = store.account(m.accountId);
        List<Object> gifts = new ArrayList<>();
        for (Store.GiftLog l : store.giftLogs) {
            if (p.id.equals(l.partyId) && l.toId.equals(a.id)) {
                Account from = store.account(l.fromId);
                Store.Gift g = store.gift(l.giftId);
                gifts.add(Json.obj("accountId", from.id, "nickName", from.nickname, "giftIcon", g.giftIcon,
                        "giftNumber", String.valueOf(l.number), "timeDiff", store.timeDiff(l.time)));
            }
        }
        return Json.obj("accountId", a.id, "nickName", a.nickname, "headImage", a.headPortrait, "gender", a.sex,
                "personalizedSignature", a.signature, "isInitiator", a.id.equals(p.initiatorId),
                "timeDiff", store.timeDiff(m.joinTime), "resAggGiftUserDtoList", gifts);
    }

    private static Map<String, Object> listItem(Store store, Party p) {
        Seller x = store.seller(p.sellerId);
        Account host = store.account(p.initiatorId);
        List<Object> people = new ArrayList<>();
        for (Member m : p.members.values()) {
            if (m.state == 0) {
                Account a = store.account(m.accountId);
                people.add(Json.obj("accountId", a.id, "nickName", a.nickname, "headImage", a.headPortrait, "gender", a.sex));
            }
        }
        return Json.obj("partyId", p.id, "initiatorId", host.id, "initiatorName", host.nickname,
                "initiatorHeadImg", host.headPortrait, "theme", p.theme, "address", x.address, "beginTime", p.beginTime,
                "homeImg", x.image, "status", String.valueOf(p.status), "sellerName", x.sellerName,
                "maxNumber", p.maxNumber, "createTime", Store.fmt(p.createTime), "participantList", people);
    }

    private static Map<String, Object> mineItem(Store store, Party p) {
        Seller x = store.seller(p.sellerId);
        Account host = store.account(p.initiatorId);
        long left = p.beginTime - store.now();
        return Json.obj("partyId", p.id, "theme", p.theme, "homeImg", x.image, "address", x.address,
                "beginTime", String.valueOf(p.beginTime), "sellerName", x.sellerName, "initiatorId", host.id,
                "initiatorName", host.nickname, "initiatorHeadImg", host.headPortrait,
                "timeDiff", left > 0 ? countDown(left) + "后开始" : store.timeDiff(p.beginTime), "status", p.status);
    }

    private static Map<String, Object> sellerItem(Seller x) {
        return Json.obj("sellerId", x.sellerId, "sellerName", x.sellerName, "image", x.image, "address", x.address,
                "isEnter", x.isEnter);
    }

    private static void partyNotice(Store store, Party p, String toId, Account about, String text) {
        store.message(toId, Store.Message.PARTY, about.id, Json.obj("partyId", p.id, "partyTitle", p.theme,
                "toId", about.id, "fromImage", about.headPortrait, "message", text));
    }

    private static void noticeMembers(Store store, Party p, Account from, String text) {
        for (Member m : p.members.values()) {
            if (m.state == 0 && !m.accountId.equals(from.id)) {
                partyNotice(store, p, m.accountId, from, text);
            }
        }
    }
}
