/*
 * Registers POST handlers for gifts, rankings and mushrooms on MoguServer, all working on the
 * shared c.store. Buying only records a GiftOrder with status 0. settle, called later with an
 * order or withdrawal number, sets status 1 and either adds the gifts to the buyer or stamps the
 * withdrawal's finish time; it returns false for an unknown or already settled id. Giving takes
 * gifts from the giver's counts, appends a GiftLog and credits the receiver's mushrooms through
 * store.ledger. The rankings are summed from those logs on every call, and a withdrawal takes one
 * from its rule's stock and debits the mushrooms at once.
 */
package com.melmera.mogu.server;

import com.melmera.mogu.server.Call.Fail;
import com.melmera.mogu.server.Call.Json;
import com.melmera.mogu.server.Store.Account;
import com.melmera.mogu.server.Store.Gift;
import com.melmera.mogu.server.Store.GiftLog;
import com.melmera.mogu.server.Store.GiftOrder;
import com.melmera.mogu.server.Store.Message;
import com.melmera.mogu.server.Store.Txn;
import com.melmera.mogu.server.Store.Withdraw;
import com.melmera.mogu.server.Store.WithdrawRule;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * MelmeraApiService, gifts and mushrooms: the gift catalogue with the caller's counts, buying
 * (an order that stays unpaid until the payment is confirmed), giving (popularity, face and
 * mushrooms for the receiver, a gift message, a gift notice to both through the IM), the logs and rankings computed from what was
 * given, the mushroom ledger and withdrawals.
 */
final class GiftApi {

    private static final int RANKING_SIZE = 50;

    private GiftApi() {
    }

    static void register(MoguServer s) {
        s.post("aggregation/app/v1/gift/findAccountGiftList", c -> {
            Account me = c.me();
            String type = c.str("giftType");
            List<Object> out = new ArrayList<>();
            for (Gift g : c.store.seed.gifts) {
                if (type == null || "A".equals(type) || type.equals(g.giftType)) {
                    out.add(Json.obj("giftId", g.giftId, "giftName", g.giftName, "giftIcon", g.giftIcon,
                            "giftType", g.giftType, "price", g.price, "mogu", String.valueOf(g.mogu),
                            "popularity", String.valueOf(g.popularity), "face", String.valueOf(g.face),
                            "giftNumber", String.valueOf(me.gifts.getOrDefault(g.giftId, 0))));
                }
            }
            return out;
        });
        s.post("aggregation/app/v1/pay/buyGift", c -> {
            Account me = c.me();
            Gift g = needGift(c, c.str("giftId"));
            if (!"R".equals(g.giftType)) {
                throw new Fail("25001", "该礼物签到获得，不能购买");
            }
            int n = c.integer("number", 0);
            if (n <= 0) {
                throw new Fail("25002", "请选择礼物数量");
            }
            String channel = c.str("channelType");
            if (!"0".equals(channel) && !"1".equals(channel)) {
                throw new Fail("25004", "请选择支付方式");
            }
            GiftOrder o = new GiftOrder();
            o.orderNo = "G" + c.store.nextId() + c.store.randomToken().substring(0, 6).toUpperCase();
            o.accountId = me.id;
            o.giftId = g.giftId;
            o.number = n;
            o.money = new BigDecimal(g.price).multiply(BigDecimal.valueOf(n)).setScale(2).toPlainString();
            o.channelType = channel;
            o.buyTime = c.store.now();
            c.store.giftOrders.put(o.orderNo, o);
            String nonce = c.store.randomToken().substring(0, 16);
            String stamp = String.valueOf(c.store.now() / 1000);
            // The Alipay order string here has a fixed app_id and uses a random nonce as its sign,
            // unlike a real Alipay app-pay order string, whose sign is an RSA signature over its
            // parameters. The WeChat pay info likewise has a fixed appId and partnerId, uses the
            // order number as prepayId and the nonce as sign, where WeChat Pay issues the prepay
            // id itself and signs the fields.
            return Json.obj("orderNo", o.orderNo, "channelType", channel,
                    "sign", "0".equals(channel) ? null : "app_id=stub&biz_content={\"out_trade_no\":\"" + o.orderNo
                            + "\",\"total_amount\":\"" + o.money + "\"}&method=alipay.trade.app.pay&sign=" + nonce,
                    "wechatPayInfo", "0".equals(channel) ? Json.obj("appId", "stub-wechat-app", "partnerId", "stub-partner",
                            "prepayId", o.orderNo, "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", stamp,
                            "sign", nonce) : null);
        });
        s.post("aggregation/app/v1/gift/findGiftOrder", c -> {
            Account me = c.me();
            List<GiftOrder> list = new ArrayList<>();
            for (GiftOrder o : c.store.giftOrders.values()) {
                if (o.accountId.equals(me.id)) {
                    list.add(0, o);
                }
            }
            return c.page(list, o -> Json.obj("orderNo", o.orderNo, "giftName", c.store.gift(o.giftId).giftName,
                    "giftNumber", String.valueOf(o.number), "money", o.money, "status", o.status, "buyTime", o.buyTime));
        });
        s.post("aggregation/app/v1/gift/giftGiving", c -> {
            Account me = c.me();
            Account to = c.store.account(c.str("gainAccountId"));
            if (to == null) {
                throw new Fail("27001", "用户不存在");
            }
            if (to == me) {
                throw new Fail("25005", "不能给自己送礼物");
            }
            Gift g = needGift(c, c.str("giftId"));
            int n = c.integer("giftNumber", 0);
            if (n <= 0) {
                throw new Fail("25002", "请选择礼物数量");
            }
            int owned = me.gifts.getOrDefault(g.giftId, 0);
            if (owned < n) {
                throw new Fail("25003", "M".equals(g.giftType) ? "礼物不足，签到可以获得" : "礼物不足");
            }
            me.gifts.put(g.giftId, owned - n);
            GiftLog l = new GiftLog();
            l.id = c.store.nextId();
            l.fromId = me.id;
            l.toId = to.id;
            l.giftId = g.giftId;
            l.number = n;
            l.popularity = g.popularity * n;
            l.partyId = c.str("activityId");
            l.time = c.store.now();
            c.store.giftLogs.add(l);
            c.store.ledger(to, g.mogu * n, "收到礼物「" + g.giftName + "」x" + n);
            c.store.message(to.id, Message.GIFT, me.id, Json.obj("fromId", me.id, "fromName", me.nickname,
                    "fromImage", me.headPortrait, "giftName", g.giftName, "giftIcon", g.giftIcon,
                    "giftCount", String.valueOf(n)));
            // The gift notice to both sides' IM (the giver's picker plays its animation).
            Map<String, Object> given = Json.obj("giftId", g.giftId, "giftName", g.giftName, "giftIcon", g.giftIcon,
                    "giftNumber", String.valueOf(n), "giveAccountId", me.id, "giveNickName", me.nickname,
                    "gainAccountId", to.id, "gainNickName", to.nickname, "partyId", l.partyId);
            c.store.imNotice(me.id, given);
            c.store.imNotice(to.id, given);
            return null;
        });
        s.post("aggregation/app/v1/gift/findGiftGiveLog", c -> {
            Account me = c.me();
            List<GiftLog> list = new ArrayList<>();
            for (GiftLog l : c.store.giftLogs) {
                if (l.fromId.equals(me.id) || l.toId.equals(me.id)) {
                    list.add(0, l);
                }
            }
            return c.page(list, l -> {
                boolean sent = l.fromId.equals(me.id);
                Account other = c.store.account(sent ? l.toId : l.fromId);
                Gift g = c.store.gift(l.giftId);
                return Json.obj("accountId", other.id, "nickName", other.nickname, "headPortrait", other.headPortrait,
                        "sex", other.sex, "giftName", g.giftName, "giftNumber", String.valueOf(l.number),
                        "giftDesc", (sent ? "送出" : "人气+" + l.popularity), "giveTime", String.valueOf(l.time),
                        "type", sent ? "1" : "2");
            });
        });
        s.post("aggregation/app/v1/gift/findAccountPopularityList", c -> {
            String id = c.str("accountId");
            Account a = id == null ? c.me() : c.store.account(id);
            Map<String, Integer> byGiver = new LinkedHashMap<>();
            for (GiftLog l : c.store.giftLogs) {
                if (a != null && l.toId.equals(a.id)) {
                    byGiver.merge(l.fromId, l.popularity, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> rows = new ArrayList<>(byGiver.entrySet());
            rows.sort((x, y) -> y.getValue() - x.getValue());
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                Account g = c.store.account(rows.get(i).getKey());
                out.add(Json.obj("accountId", g.id, "nickname", g.nickname, "headPortrait", g.headPortrait, "sex", g.sex,
                        "ranking", String.valueOf(i + 1), "sumPopularity", rows.get(i).getValue()));
            }
            return out;
        });

        // Rankings, from what was given.
        s.post("aggregation/app/v1/aggregation/gift/accountRanking/popularityRanking",
                c -> ranking(c, "人气榜", received(c.store), a -> true, false));
        s.post("aggregation/app/v1/aggregation/gift/accountRanking/theRichRanking",
                c -> ranking(c, "富豪榜", given(c.store), a -> true, false));
        s.post("aggregation/app/v1/aggregation/gift/accountRanking/maleGodRanking",
                c -> ranking(c, "男神榜", received(c.store), a -> "M".equals(a.sex), false));
        s.post("aggregation/app/v1/aggregation/gift/accountRanking/goddessRanking",
                c -> ranking(c, "女神榜", received(c.store), a -> "F".equals(a.sex), false));
        s.post("aggregation/app/v1/aggregation/gift/accountRanking/sproutingMewComerRanking",
                c -> ranking(c, "萌新榜", received(c.store), a -> c.store.now() - a.createTime < 7 * Store.DAY, true));

        // Mushrooms.
        s.post("aggregation/app/v1/mogu/findAccountInfo", c -> c.me().mogu);
        s.post("aggregation/app/v1/mogu/findPayMoguTransactionList", c -> {
            Account me = c.me();
            List<Txn> list = new ArrayList<>();
            for (Txn t : c.store.ledger) {
                if (t.accountId.equals(me.id)) {
                    list.add(0, t);
                }
            }
            return c.page(list, t -> Json.obj("createTime", t.createTime, "moguNumber", t.moguNumber,
                    "tranDesc", t.tranDesc, "type", t.type));
        });
        s.post("aggregation/app/v1/mogu/getWithdrawRuleList", c -> {
            List<Object> out = new ArrayList<>();
            for (WithdrawRule r : c.store.seed.withdrawRules) {
                out.add(Json.obj("ruleId", r.ruleId, "amount", r.amount, "moguNumber", r.moguNumber, "stock", r.stock,
                        "showStatus", r.stock > 0));
            }
            return out;
        });
        s.post("aggregation/app/v1/mogu/initiateWithdraw", c -> {
            Account me = c.me();
            WithdrawRule rule = null;
            for (WithdrawRule r : c.store.seed.withdrawRules) {
                if (r.ruleId.equals(c.str("ruleId"))) {
                    rule = r;
                }
            }
            if (rule == null) {
                throw new Fail("26001", "请选择提现金额");
            }
            String name = c.need("alipayName", "请输入支付宝实名");
            String account = c.need("alipayAccount", "请输入支付宝账号");
            if (rule.stock <= 0) {
                throw new Fail("26002", "该档位今日已提完");
            }
            if (me.mogu < rule.moguNumber) {
                throw new Fail("26003", "蘑菇数量不足");
            }
            rule.stock--;
            c.store.ledger(me, -rule.moguNumber, "提现");
            Withdraw w = new Withdraw();
            w.orderNum = "W" + c.store.nextId();
            w.accountId = me.id;
            w.ruleId = rule.ruleId;
            w.moguNumber = rule.moguNumber;
            w.amount = BigDecimal.valueOf(rule.amount).setScale(2).toPlainString();
            w.alipayName = name;
            w.alipayAccount = account;
            w.createTime = c.store.now();
            c.store.withdrawals.put(w.orderNum, w);
            return null;
        });
        s.post("aggregation/app/v1/mogu/findWithdrawDepositList", c -> {
            Account me = c.me();
            List<Withdraw> list = new ArrayList<>();
            for (Withdraw w : c.store.withdrawals.values()) {
                if (w.accountId.equals(me.id)) {
                    list.add(0, w);
                }
            }
            return c.page(list, w -> Json.obj("orderNum", w.orderNum, "moguNumber", w.moguNumber, "amount", w.amount,
                    "status", w.status, "createTime", w.createTime, "finishTime", w.finishTime == 0 ? w.createTime : w.finishTime));
        });
    }

    /** A confirmed payment: a gift order's gifts go to the buyer; a withdrawal is done. */
    static boolean settle(Store store, String id) {
        GiftOrder o = store.giftOrders.get(id);
        if (o != null && o.status == 0) {
            o.status = 1;
            store.account(o.accountId).gifts.merge(o.giftId, o.number, Integer::sum);
            return true;
        }
        Withdraw w = store.withdrawals.get(id);
        if (w != null && w.status == 0) {
            w.status = 1;
            w.finishTime = store.now();
            return true;
        }
        return false;
    }

    private static Gift needGift(Call c, String id) {
        Gift g = c.store.gift(id);
        if (g == null) {
            throw new Fail("25000", "礼物不存在");
        }
        return g;
    }

    private static Map<String, Integer> received(Store store) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (GiftLog l : store.giftLogs) {
            m.merge(l.toId, l.popularity, Integer::sum);
        }
        return m;
    }

    /** What each account spent on the gifts it gave, in cents. */
    private static Map<String, Integer> given(Store store) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (GiftLog l : store.giftLogs) {
            Gift g = store.gift(l.giftId);
            m.merge(l.fromId, new BigDecimal(g.price).movePointRight(2).intValue() * l.number, Integer::sum);
        }
        return m;
    }

    private static List<Object> ranking(Call c, String type, Map<String, Integer> values, Predicate<Account> who,
                                        boolean withZero) {
        Account me = c.meOrNull();
        List<Account> list = new ArrayList<>();
        for (Account a : c.store.accounts.values()) {
            if (who.test(a) && (withZero || values.getOrDefault(a.id, 0) > 0)) {
                list.add(a);
            }
        }
        Collections.sort(list, (x, y) -> values.getOrDefault(y.id, 0) - values.getOrDefault(x.id, 0));
        // The ranking screens show a top three: with fewer ranked accounts, others of the list's kind fill it at zero.
        for (Account a : c.store.accounts.values()) {
            if (list.size() < 3 && who.test(a) && !list.contains(a)) {
                list.add(a);
            }
        }
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < Math.min(RANKING_SIZE, list.size()); i++) {
            Account a = list.get(i);
            int v = values.getOrDefault(a.id, 0);
            out.add(Json.obj("accountId", a.id, "nickname", a.nickname, "headPortrait", a.headPortrait, "sex", a.sex,
                    "ranking", i + 1, "value", "富豪榜".equals(type) ? BigDecimal.valueOf(v, 2).toPlainString() : String.valueOf(v),
                    "type", type, "isFollow", me != null && me.follows.containsKey(a.id)));
        }
        return out;
    }
}
