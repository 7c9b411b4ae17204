/*
 * Registers POST handlers on MoguServer for messages, tasks, the daily check-in, the newcomer
 * award, complaints, version and banners, all working on c.store. The message lists share
 * messages(), which marks what it returns as read. The exception is the unread-gift list, whose
 * messages stay unread until setReadByTimeSpan marks the gift messages within a time range.
 * Check-in and the newcomer award both compare dates formatted as yyyy-MM-dd: streakInWeek counts
 * back day by day over signDays, and claimedToday matches each sevenDay timestamp against
 * store.today(). Task prizes, check-ins and awards all pay out through store.ledger.
 */
package com.melmera.mogu.server;

import com.melmera.mogu.server.Call.Fail;
import com.melmera.mogu.server.Call.Json;
import com.melmera.mogu.server.Store.Account;
import com.melmera.mogu.server.Store.Message;
import com.melmera.mogu.server.Store.TaskDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MelmeraApiService, the rest: messages and unread counts, tasks, the daily check-in and the
 * seven-day newcomer award, complaints, version info and banners.
 */
final class MiscApi {

    private MiscApi() {
    }

    static void register(MoguServer s) {
        // Messages: each list answers the caller's messages of one kind, newest first, and marks
        // them read; unread gift messages stay unread until setReadByTimeSpan.
        s.post("aggregation/app/v1/aggregation/message/findCommentMessageList", c -> messages(c, Message.COMMENT, true));
        s.post("aggregation/app/v1/aggregation/message/findGiftMessageList", c -> messages(c, Message.GIFT, true));
        s.post("aggregation/app/v1/aggregation/message/pagePartyMessage", c -> messages(c, Message.PARTY, true));
        s.post("aggregation/app/v1/aggregation/message/pageInformMessage", c -> messages(c, Message.SYSTEM, true));
        s.post("aggregation/app/v1/aggregation/message/findUnreadGiftMessageList", c -> messages(c, Message.GIFT, false));
        s.post("aggregation/app/v1/aggregation/message/unreadMessageCount", c -> {
            Account me = c.me();
            return Json.obj("commentUnread", unread(c.store, me, Message.COMMENT), "giftUnread", unread(c.store, me, Message.GIFT),
                    "informUnread", unread(c.store, me, Message.SYSTEM), "partyUnread", unread(c.store, me, Message.PARTY));
        });
        s.post("aggregation/app/v1/aggregation/message/setReadByTimeSpan", c -> {
            Account me = c.me();
            long from = Long.parseLong(c.need("fromTime", "缺少开始时间"));
            long to = Long.parseLong(c.need("toTime", "缺少结束时间"));
            for (Message m : c.store.messages) {
                if (m.toId.equals(me.id) && Message.GIFT.equals(m.kind) && m.time >= Math.min(from, to)
                        && m.time <= Math.max(from, to)) {
                    m.read = true;
                }
            }
            return null;
        });

        // Tasks.
        s.post("aggregation/app/v1/aggregation/assignment/mission/findAssignmentByKey", c -> {
            Account me = c.me();
            Map<String, Object> byKey = Json.obj();
            for (TaskDef t : c.store.seed.tasks) {
                byKey.put(t.key, Json.obj("assignmentId", t.assignmentId, "title", t.title, "content", t.content,
                        "pattern", t.pattern, "status", c.store.taskStatus(me, t), "prizeNum", t.prizeNum));
            }
            return Json.obj("assignmentByKey", byKey);
        });
        s.post("aggregation/app/v1/aggregation/assignment/mission/addActionExecute",
                c -> c.store.action(c.me(), c.need("actionCode", "缺少行为")));
        s.post("aggregation/app/v1/aggregation/assignment/mission/receiveAssignmentPrize", c -> {
            Account me = c.me();
            TaskDef task = null;
            for (TaskDef t : c.store.seed.tasks) {
                if (t.assignmentId.equals(c.str("id"))) {
                    task = t;
                }
            }
            if (task == null) {
                throw new Fail("28001", "任务不存在");
            }
            if (c.store.taskStatus(me, task) != 1) {
                throw new Fail("28002", "任务还没有完成或奖励已领取");
            }
            c.store.claim(me, task);
            c.store.ledger(me, task.prizeNum, "任务奖励：" + task.title);
            return Json.obj("id", task.assignmentId, "prizeNum", task.prizeNum);
        });

        // Daily check-in: a week of days, the prize growing with the streak.
        s.post("aggregation/app/v1/aggregation/assignment/sign/findSignList", c -> {
            Account me = c.me();
            int signed = streakInWeek(c.store, me);
            List<Integer> prizes = c.store.seed.signPrizes;
            List<Object> days = new ArrayList<>();
            int total = 0;
            for (int i = 0; i < prizes.size(); i++) {
                total += prizes.get(i);
                days.add(Json.obj("day", i + 1, "isSign", i < signed,
                        "resApiFindPrizeProductDtoList", List.of(Json.obj("prizeName", "蘑菇", "prizeNum", prizes.get(i)))));
            }
            return Json.obj("isSign", me.signDays.contains(c.store.today()), "moguTotal", total, "signDtoList", days);
        });
        s.post("aggregation/app/v1/aggregation/assignment/sign/addSignExecute", c -> {
            Account me = c.me();
            if (me.signDays.contains(c.store.today())) {
                throw new Fail("28003", "今日已签到");
            }
            int day = streakInWeek(c.store, me) + 1;
            me.signDays.add(c.store.today());
            int prize = c.store.seed.signPrizes.get(day - 1);
            c.store.ledger(me, prize, "签到奖励");
            me.gifts.merge(c.store.seed.signGiftId, 1, Integer::sum);
            c.store.action(me, "SIGN_IN");
            return Json.obj("day", day, "prizeProductList", List.of(Json.obj("prizeName", "蘑菇", "prizeNum", prize)));
        });

        // Seven-day newcomer award: one claim a day, seven in all.
        s.post("aggregation/app/v1/aggregation/activity/findSevenDaysRecord", c -> {
            Account me = c.me();
            List<Integer> awards = c.store.seed.sevenDayAwards;
            List<Object> records = new ArrayList<>();
            int total = 0;
            for (int i = 0; i < me.sevenDay.size(); i++) {
                total += awards.get(i);
                records.add(Json.obj("awardNum", i + 1, "createTime", me.sevenDay.get(i), "moguValue", awards.get(i)));
            }
            return Json.obj("finalMogu", awards.get(awards.size() - 1), "totalMogu", total, "recordDtoList", records);
        });
        s.post("aggregation/app/v1/aggregation/activity/addSevenDayAwardRecord", c -> {
            Account me = c.me();
            List<Integer> awards = c.store.seed.sevenDayAwards;
            if (me.sevenDay.size() >= awards.size()) {
                throw new Fail("28004", "新人礼已全部领取");
            }
            if (claimedToday(c.store, me)) {
                throw new Fail("28005", "今日已领取");
            }
            int award = awards.get(me.sevenDay.size());
            me.sevenDay.add(c.store.now());
            c.store.ledger(me, award, "新人七天礼");
            return award;
        });
        s.post("aggregation/app/v1/aggregation/activity/displaySevenDayAwardActivity", c -> {
            Account me = c.me();
            boolean open = me.sevenDay.size() < c.store.seed.sevenDayAwards.size() && !claimedToday(c.store, me);
            return Json.obj("popup", open ? me.sevenDay.size() + 1 : 0);
        });

        // Complaints.
        s.post("aggregation/app/v1/aggregation/customer/complain/findComplainTagList", c -> {
            String code = c.str("businessCode");
            List<Map<String, Object>> tags = c.store.seed.complainTags.get(code);
            if (tags == null) {
                tags = c.store.seed.complainTags.get("default");
            }
            return Json.obj("businessCode", code, "complainTagDtoList", tags);
        });
        s.post("aggregation/app/v1/aggregation/customer/complain/addComplainRecord", c -> {
            Account me = c.me();
            if (c.strings("tagIdList").isEmpty() && c.str("content") == null) {
                throw new Fail("29001", "请选择举报原因");
            }
            c.store.complaints.add(Json.obj("id", c.store.nextId(), "accountId", me.id, "businessCode", c.str("businessCode"),
                    "correlationId", c.str("correlationId"), "tagIdList", c.strings("tagIdList"), "content", c.str("content"),
                    "coreContent", c.str("coreContent"), "images", c.strings("complainImgList"), "time", c.store.now()));
            return null;
        });

        // Version and banners.
        s.post("aggregation/app/v1/aggregation/version/getLatestClientVersionForAndroid", c -> {
            Store.Version v = c.store.seed.version;
            String asked = c.str("version");
            boolean newest = asked != null && compareVersions(asked, v.version) >= 0;
            return Json.obj("version", v.version, "url", v.url, "prompt", v.prompt, "isEnabled", v.isEnabled,
                    "isNewest", newest, "isRequired", v.isRequired && !newest);
        });
        s.post("aggregation/app/v1/aggregation/banner/findAppBannerList", c -> c.store.seed.banners);
    }

    private static Object messages(Call c, String kind, boolean markRead) {
        Account me = c.me();
        List<Message> list = new ArrayList<>();
        for (Message m : c.store.messages) {
            if (m.toId.equals(me.id) && m.kind.equals(kind) && (markRead || !m.read)) {
                list.add(0, m);
            }
        }
        Map<String, Object> page = c.page(list, m -> {
            Map<String, Object> v = Json.obj("messageId", m.id);
            v.putAll(m.fields);
            v.put("messageTime", Message.GIFT.equals(kind) && !markRead ? (Object) m.time : String.valueOf(m.time));
            return v;
        });
        if (markRead) {
            for (Message m : list) {
                m.read = true;
            }
        }
        return page;
    }

    private static String unread(Store store, Account me, String kind) {
        int n = 0;
        for (Message m : store.messages) {
            if (m.toId.equals(me.id) && m.kind.equals(kind) && !m.read) {
                n++;
            }
        }
        return String.valueOf(n);
    }

    /** Days signed in a row up to today (or yesterday), counted within the current week of seven. */
    private static int streakInWeek(Store store, Account a) {
        long day = store.now();
        if (!a.signDays.contains(Store.format(day, "yyyy-MM-dd"))) {
            day -= Store.DAY;
        }
        int run = 0;
        while (a.signDays.contains(Store.format(day, "yyyy-MM-dd"))) {
            run++;
            day -= Store.DAY;
        }
        int inWeek = run % 7;
        boolean signedToday = a.signDays.contains(store.today());
        return inWeek == 0 && run > 0 && signedToday ? 7 : inWeek;
    }

    private static boolean claimedToday(Store store, Account a) {
        for (long t : a.sevenDay) {
            if (Store.format(t, "yyyy-MM-dd").equals(store.today())) {
                return true;
            }
        }
        return false;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
