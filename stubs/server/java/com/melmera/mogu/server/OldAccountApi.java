/*
 * Serves the older app's routes for login, registration, password reset, phone and WeChat binding,
 * user and activity search, the star ranking, the open cities and nearby activities, all on the
 * shared Store. Every route goes through old(), which runs its handler under the Store's lock and
 * wraps the result in the envelope. A Coded result supplies its own code and message, and a thrown
 * Fail becomes a failure envelope, with HTTP 401 when its token has expired. Search counts, cities
 * and prices per head are read once per Store from mogu-seed.json. Password reset needs
 * changePinCheck before changePin, and a WeChat join needs bindByWechat before
 * bindByWechatWithTelNum.
 */
package com.melmera.mogu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melmera.mogu.server.Call.Fail;
import com.melmera.mogu.server.Call.Json;
import com.melmera.mogu.server.Store.Account;
import com.melmera.mogu.server.Store.Member;
import com.melmera.mogu.server.Store.Party;
import com.melmera.mogu.server.Store.Seller;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The older API (app.http.ApiStores) of the login, account and discovery screens: login by SMS code,
 * by password and by WeChat (an unknown WeChat id gets a visitor account, ROLE_MUNCHEE_TOURIST, which
 * must bind a phone), registration, the two-step password reset (code checked for a one-time pin,
 * then pin and new password), token info, binding a phone to a WeChat visitor and changing the
 * phone, the star ranking, user and activity search with the popular search words, the
 * open cities, the home page's activities and users, nearby activities and discovery.
 *
 * Accounts, tokens, SMS codes (sent by the shared sms/app/v1/sms/* paths of AccountApi), follows and
 * parties are the Store's own, so both versions of the app see the same state. Envelope {success,
 * fail, code, msg, subCode, subMsg, data}; an expired token answers HTTP 401, which AppClient takes
 * as expired. The open cities and the goods' prices per head come from mogu-seed.json.
 */
final class OldAccountApi {

    static final String ROLE_TOURIST = "ROLE_MUNCHEE_TOURIST";
    /** bindByWechat: the phone belongs to an account without WeChat; bindByWechatWithTelNum joins them. */
    static final String CODE_PHONE_REGISTERED = "1130000";
    /** bindByWechat: the phone belongs to an account already bound to a WeChat. */
    static final String CODE_PHONE_HAS_WECHAT = "1120000";

    private static final Map<Store, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private OldAccountApi() {
    }

    /** Per-store state of this API: how often each word was searched. */
    static final class State {
        final Map<String, Integer> searches = new LinkedHashMap<>();
        final List<Map<String, Object>> cities = new ArrayList<>();
        /** Seller id → lowest price per head of its goods, in cents. */
        final Map<String, Long> pricePerHead = new HashMap<>();
    }

    static State state(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, s -> readSeed());
        }
    }

    private static State readSeed() {
        State st = new State();
        JsonObject seed;
        try (InputStream in = seedStream(); InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : array(seed, "onlineCities")) {
            JsonObject o = e.getAsJsonObject();
            st.cities.add(Json.obj("city", Call.str(o, "city"), "cityName", Call.str(o, "cityName"),
                    "hot", o.has("hot") && o.get("hot").getAsBoolean()));
        }
        for (JsonElement e : array(seed, "goods")) {
            JsonObject o = e.getAsJsonObject();
            long average = o.get("average").getAsLong();
            st.pricePerHead.merge(Call.str(o, "sellerId"), average, Math::min);
        }
        return st;
    }

    private static InputStream seedStream() throws IOException {
        InputStream in = OldAccountApi.class.getResourceAsStream("/mogu-seed.json");
        return in != null ? in : Files.newInputStream(Paths.get("stubs/server/resources/mogu-seed.json"));
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    // ---- envelope ----

    /** A success that carries its own business code (read by the client from "code"). */
    static final class Coded {
        final String code;
        final String msg;
        final Object data;

        Coded(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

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
                String code = "200";
                String msg = "成功";
                if (data instanceof Coded) {
                    code = ((Coded) data).code;
                    msg = ((Coded) data).msg;
                    data = ((Coded) data).data;
                }
                envelope = Json.obj("success", true, "fail", false, "code", code, "msg", msg,
                        "subCode", code, "subMsg", msg, "data", data);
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

    // ---- routes ----

    static void register(MoguServer s) {
        registerLogin(s);
        registerPhone(s);
        registerUsers(s);
        registerActivities(s);
    }

    private static void registerLogin(MoguServer s) {
        old(s, "user/app/v1/user/loginByTelNumber", c -> {
            String phone = c.need("telNumber", "请输入手机号");
            c.store.checkSms(phone, AccountApi.LOGIN, c.need("telCode", "请输入验证码"));
            Account a = c.store.byPhone(phone);
            if (a == null) {
                a = c.store.createAccount(phone, null);
            }
            return c.store.issueTokens(a);
        });
        old(s, "user/app/v1/user/loginByUsernameAndPassword", c -> {
            Account a = c.store.byLogin(c.need("username", "请输入手机号"));
            String password = c.str("password");
            if (a == null || a.password == null || !a.password.equals(password)) {
                throw new Fail("10102", "账号或密码错误");
            }
            return c.store.issueTokens(a);
        });
        old(s, "user/app/v1/user/loginByThirdParty", c -> {
            String key = c.need("key", "微信授权信息缺失");
            Account a = c.store.byUnionId(key);
            if (a == null) {
                a = c.store.createAccount(null, null);
                a.unionId = key;
                a.role = ROLE_TOURIST;
            }
            return c.store.issueTokens(a);
        });
        // Registration needs only the phone and its code; a password can be set later.
        old(s, "user/app/v1/user/registerForeEnd", c -> {
            String phone = c.need("telNumber", "请输入手机号");
            c.store.checkSms(phone, AccountApi.REGISTER, c.need("telCode", "请输入验证码"));
            if (c.store.byPhone(phone) != null) {
                throw new Fail("10101", "该手机号已注册");
            }
            return c.store.issueTokens(c.store.createAccount(phone, c.str("shareCode")));
        });
        // Password reset, step one: the code sent by changePassword buys a one-time pin.
        old(s, "user/app/v1/user/changePinCheck", c -> {
            String phone = c.need("telNumber", "请输入手机号");
            Account a = c.store.byPhone(phone);
            if (a == null) {
                throw new Fail("10103", "该手机号未注册");
            }
            c.store.checkSms(phone, AccountApi.RESET, c.need("telCode", "请输入验证码"));
            return Json.obj("telNum", phone, "pinCode", c.store.newTempCode(a));
        });
        // Step two: the pin, for the same phone, sets the new password.
        old(s, "user/app/v1/user/changePin", c -> {
            String phone = c.need("telNumber", "请输入手机号");
            String password = checkPassword(c.str("password"));
            Account a = c.store.useTempCode(c.str("pinCode"));
            if (a == null || !phone.equals(a.phone)) {
                throw new Fail("17006", "验证已失效，请重新获取验证码");
            }
            a.password = password;
            return null;
        });
        old(s, "user/app/v1/user/tokenInfo", c -> {
            Account a = c.me();
            return Json.obj("id", a.id, "username", a.username, "imToken", a.imToken, "telNum", a.phone,
                    "authoritys", List.of(Json.obj("authority", a.role)));
        });
        // BindingPhonePresenter sends "refreshToken"; AppClient, refreshing after a 401, "mRefreshToken".
        old(s, "user/app/v1/user/refreshToken", c -> {
            String refresh = c.str("refreshToken") != null ? c.str("refreshToken") : c.str("mRefreshToken");
            Map<String, Object> pair = c.store.refresh(refresh);
            if (pair == null) {
                throw new Fail("10103", "登录已失效，请重新登录");
            }
            return pair;
        });
    }

    private static void registerPhone(MoguServer s) {
        // The number about to be bound or changed to: a mobile number other than the current one.
        old(s, "user/app/v1/user/informationChange", c -> {
            Account me = c.me();
            String phone = c.need("telNumber", "请填写手机号");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("10100", "请输入正确的手机号");
            }
            if (phone.equals(me.phone)) {
                throw new Fail("10101", "您当前已绑定该手机号");
            }
            return Json.obj();
        });
        old(s, "user/app/v1/user/updateUserTelNum", c -> {
            Account me = c.me();
            String phone = c.need("telNumber", "请填写手机号");
            c.store.checkSms(phone, AccountApi.REGISTER, c.need("telCode", "请填写验证码"));
            Account other = c.store.byPhone(phone);
            if (other != null) {
                throw new Fail("10101", other == me ? "您当前已绑定该手机号" : "该手机号已注册");
            }
            me.phone = phone;
            return null;
        });
        // A WeChat visitor binds a phone: a new phone becomes its own; a registered one is only
        // verified here (code 1130000) and joined by bindByWechatWithTelNum.
        old(s, "user/app/v1/user/bindByWechat", c -> {
            Account me = c.me();
            String unionId = c.need("unionId", "微信授权信息缺失");
            String phone = c.need("telNumber", "请填写手机号");
            if (me.phone != null) {
                throw new Fail("10101", "您已绑定手机号");
            }
            c.store.checkSms(phone, AccountApi.REGISTER, c.need("telCode", "请填写验证码"));
            Account other = c.store.byPhone(phone);
            if (other != null && other.unionId != null) {
                return new Coded(CODE_PHONE_HAS_WECHAT, "此手机已注册并绑定了微信", Json.obj());
            }
            if (other != null) {
                c.store.wechatVerified.put(phone, unionId);
                return new Coded(CODE_PHONE_REGISTERED, "该手机号已注册", Json.obj());
            }
            me.phone = phone;
            me.unionId = unionId;
            me.role = Store.ROLE_USER;
            profile(c, me);
            return Json.obj();
        });
        old(s, "user/app/v1/user/bindByWechatWithTelNum", c -> {
            Account me = c.me();
            String unionId = c.need("unionId", "微信授权信息缺失");
            String phone = c.need("telNumber", "请填写手机号");
            Account a = c.store.byPhone(phone);
            if (a == null || a.unionId != null || !unionId.equals(c.store.wechatVerified.get(phone))) {
                throw new Fail("10102", "请先验证手机号");
            }
            c.store.wechatVerified.remove(phone);
            if (me != a && unionId.equals(me.unionId)) {
                me.unionId = null;
            }
            a.unionId = unionId;
            profile(c, a);
            return Json.obj();
        });
    }

    private static void registerUsers(MoguServer s) {
        old(s, "user/app/v1/userinfo/selUserByDiffName", c -> {
            String key = c.str("key");
            List<Object> out = new ArrayList<>();
            if (key == null) {
                return out;
            }
            counted(c.store, key);
            for (Account a : c.store.accounts.values()) {
                if (key.equals(a.phone) || key.equals(a.username) || a.nickname != null && a.nickname.contains(key)) {
                    out.add(Json.obj("user", userInfo(a), "userinfo", Json.obj("userId", userId(a),
                            "nickname", a.nickname, "headPortrait", a.headPortrait,
                            "personalizedSignature", a.signature, "sex", sexCode(a))));
                }
            }
            return out;
        });
        old(s, "setting/app/v1/sys/setting/getHotTagList", c -> {
            List<Map.Entry<String, Integer>> words = new ArrayList<>(state(c.store).searches.entrySet());
            words.sort((x, y) -> y.getValue() - x.getValue());
            List<String> out = new ArrayList<>();
            for (int i = 0; i < Math.min(10, words.size()); i++) {
                out.add(words.get(i).getKey());
            }
            return out;
        });
        // The star ranking: popularity received from gifts, then followers, then the earlier account.
        old(s, "user/app/v1/userinfo/findUserListForTopThree", c -> {
            Account me = c.meOrNull();
            List<Object> out = new ArrayList<>();
            List<Account> ranked = ranking(c.store);
            for (int i = 0; i < Math.min(3, ranked.size()); i++) {
                out.add(star(ranked.get(i), me));
            }
            return out;
        });
        old(s, "user/app/v1/userinfo/findUserListForTopHomeNew", c -> {
            Account me = c.me();
            List<Object> out = new ArrayList<>();
            for (Account a : ranking(c.store)) {
                out.add(star(a, me));
            }
            return page(c, out);
        });
        old(s, "user/app/v1/userinfo/findUserListForHome", c -> {
            List<Object> out = new ArrayList<>();
            for (Account a : ranking(c.store)) {
                out.add(Json.obj("userId", userId(a), "nickname", a.nickname, "headPortrait", a.headPortrait,
                        "photoFrameId", 0));
            }
            return page(c, out);
        });
        // Asked without a token (FindListPresenter): a visitor sees everyone, followed by no one.
        old(s, "user/app/v1/userinfo/discovery", c -> {
            Account me = c.meOrNull();
            List<Object> out = new ArrayList<>();
            for (Account a : c.store.accounts.values()) {
                if (a != me && !ROLE_TOURIST.equals(a.role) && (me == null || !me.blackList.contains(a.id))) {
                    out.add(OldDynamicApi.profile(c, me, a));
                }
            }
            return out;
        });
        old(s, "setting/app/v1/city/findHotOnLineCityList", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> city : state(c.store).cities) {
                if (Boolean.TRUE.equals(city.get("hot"))) {
                    out.add(Json.obj("city", city.get("city"), "cityName", city.get("cityName")));
                }
            }
            return out;
        });
        old(s, "setting/app/v1/city/findOnLineCityListAll", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> city : state(c.store).cities) {
                out.add(Json.obj("city", city.get("city"), "cityName", city.get("cityName")));
            }
            return out;
        });
    }

    private static void registerActivities(MoguServer s) {
        // Open activities whose theme or merchant has the keyword, in the given city.
        old(s, "logic/activity/app/v1/searchActivitys", c -> {
            JsonObject p = c.object("param");
            String keyword = Call.str(p, "keyword");
            String city = Call.str(p, "areaCode");
            if (keyword != null) {
                counted(c.store, keyword);
            }
            List<Object> out = new ArrayList<>();
            for (Party party : open(c.store)) {
                Seller seller = c.store.seller(party.sellerId);
                boolean hit = keyword == null || party.theme != null && party.theme.contains(keyword)
                        || seller != null && seller.sellerName.contains(keyword);
                if (hit && inCity(seller, city)) {
                    out.add(activity(c.store, party));
                }
            }
            return page(c, out);
        });
        old(s, "logic/activity/app/v1/findHomeActivitys", c -> {
            JsonObject p = c.object("param");
            String city = Call.str(p, "cityCode");
            List<Object> out = new ArrayList<>();
            for (Party party : open(c.store)) {
                if (inCity(c.store.seller(party.sellerId), city)) {
                    out.add(activity(c.store, party));
                }
            }
            return page(c, out);
        });
        // Open activities within radius metres of the point, nearest first.
        old(s, "logic/activity/app/v1/nearbyActivitys", c -> {
            JsonObject p = c.object("param");
            double lat = number(p, "latitude");
            double lon = number(p, "longitude");
            double radius = p.has("radius") ? number(p, "radius") : 10000;
            List<Object[]> near = new ArrayList<>();
            for (Party party : open(c.store)) {
                Seller seller = c.store.seller(party.sellerId);
                double d = seller == null ? Double.MAX_VALUE : metres(lat, lon, seller.latitude, seller.longitude);
                if (d <= radius) {
                    near.add(new Object[]{party, d});
                }
            }
            near.sort(Comparator.comparingDouble(x -> (Double) x[1]));
            List<Object> out = new ArrayList<>();
            for (Object[] x : near) {
                out.add(activity(c.store, (Party) x[0]));
            }
            return page(c, out);
        });
    }

    // ---- helpers ----

    private static String checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw new Fail("10106", "密码为6-20位");
        }
        return password;
    }

    /** The WeChat profile sent with a binding fills what the account has not set yet. */
    private static void profile(Call c, Account a) {
        if (c.str("nickname") != null && (a.nickname == null || a.nickname.startsWith("蘑菇"))) {
            a.nickname = c.str("nickname");
        }
        if (c.str("headPortrait") != null && (a.headPortrait == null || a.headPortrait.isEmpty())) {
            a.headPortrait = c.str("headPortrait");
        }
        if ("N".equals(a.sex)) {
            int sex = c.integer("sex", 0);
            a.sex = sex == 1 ? "M" : sex == 2 ? "F" : "N";
        }
    }

    static long userId(Account a) {
        return Long.parseLong(a.id);
    }

    static int sexCode(Account a) {
        return "M".equals(a.sex) ? 1 : "F".equals(a.sex) ? 2 : 0;
    }

    /** UserInfoEntity. */
    static Map<String, Object> userInfo(Account a) {
        return Json.obj("userId", userId(a), "nickname", a.nickname, "headPortrait", a.headPortrait,
                "personalizedSignature", a.signature, "photoFrameId", 0, "certification", a.certStatus,
                "sex", sexCode(a), "birthday", a.birthday == null ? 0 : a.birthday, "email", a.email,
                "qqNumber", a.qqNumber, "wechatNumber", a.wechatNumber, "coverUrl", "");
    }

    private static Map<String, Object> star(Account a, Account me) {
        return Json.obj("userId", userId(a), "nickname", a.nickname, "headPortrait", a.headPortrait,
                "personalizedSignature", a.signature, "concern", me != null && me.follows.containsKey(a.id));
    }

    private static List<Account> ranking(Store store) {
        Map<String, Integer> fans = new HashMap<>();
        for (Account a : store.accounts.values()) {
            for (String id : a.follows.keySet()) {
                fans.merge(id, 1, Integer::sum);
            }
        }
        List<Account> out = new ArrayList<>();
        for (Account a : store.accounts.values()) {
            if (!ROLE_TOURIST.equals(a.role)) {
                out.add(a);
            }
        }
        out.sort(Comparator.comparingInt((Account a) -> -store.popularity(a.id))
                .thenComparingInt(a -> -fans.getOrDefault(a.id, 0))
                .thenComparingLong(OldAccountApi::userId));
        return out;
    }

    private static void counted(Store store, String word) {
        word = word.trim();
        if (!word.isEmpty()) {
            state(store).searches.merge(word, 1, Integer::sum);
        }
    }

    /** Activities still to take place (not finished or dissolved), soonest first. */
    private static List<Party> open(Store store) {
        List<Party> out = new ArrayList<>();
        for (Party p : store.parties.values()) {
            if (p.status != 5 && p.status != 6) {
                out.add(p);
            }
        }
        out.sort(Comparator.comparingLong(p -> p.beginTime));
        return out;
    }

    /** A city code matches the merchant's county code by its first four digits; null matches all. */
    private static boolean inCity(Seller seller, String city) {
        return city == null || seller != null && seller.areaCode != null && city.length() >= 4
                && seller.areaCode.startsWith(city.substring(0, 4));
    }

    /** HomeListModel / NearbyEntity / HomeDataListEntity: the initiator is the first participant. */
    private static Map<String, Object> activity(Store store, Party p) {
        Seller seller = store.seller(p.sellerId);
        List<Object> participants = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        ids.add(p.initiatorId);
        for (Member m : p.members.values()) {
            if (m.state == 0 && !ids.contains(m.accountId)) {
                ids.add(m.accountId);
            }
        }
        for (String id : ids) {
            Account u = store.account(id);
            if (u != null) {
                participants.add(Json.obj("participantId", userId(u), "participantName", u.nickname,
                        "participantPhoto", u.headPortrait, "participantSex", sexCode(u),
                        "isInitiator", id.equals(p.initiatorId) ? 1 : 0));
            }
        }
        String area = seller == null ? null : seller.areaCode;
        return Json.obj("activityId", p.id, "activityName", p.theme,
                "activityAddress", seller == null ? "" : seller.address,
                "imgUrl", seller == null ? "" : seller.image, "beginTime", p.beginTime,
                "timeDiff", store.timeDiff(p.createTime), "areaCode", area,
                "cityCode", area == null || area.length() < 4 ? null : area.substring(0, 4) + "00",
                "consumption", seller == null ? 0 : state(store).pricePerHead.getOrDefault(seller.sellerId, 0L),
                "participant", p.maxNumber, "participantList", participants,
                "subjectArray", List.of(Json.obj("subjectId", p.id, "subjectName", p.theme)));
    }

    /** PageModel of the items, by pageNum and pageSize (from 1, 10 by default). */
    private static Map<String, Object> page(Call c, List<Object> items) {
        int pageNum = Math.max(1, c.integer("pageNum", 1));
        int pageSize = c.integer("pageSize", 10);
        if (pageSize <= 0) {
            pageSize = 10;
        }
        int from = Math.min(items.size(), (pageNum - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        int pages = (items.size() + pageSize - 1) / pageSize;
        return Json.obj("list", new ArrayList<>(items.subList(from, to)), "pageNum", pageNum, "pageSize", pageSize,
                "pages", pages, "total", items.size(), "hasNextPage", to < items.size());
    }

    private static double number(JsonObject o, String key) {
        String s = Call.str(o, key);
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail("10002", key + "格式错误");
        }
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }
}
