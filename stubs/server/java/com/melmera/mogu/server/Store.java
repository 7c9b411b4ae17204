package com.melmera.mogu.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The backend replacement's state, in memory, shared by every API it serves: accounts, tokens
 * and SMS codes, parties, circles and dynamics, gifts and the mushroom ledger, messages, tasks,
 * uploaded objects. Seed data no call creates (sellers, circles, gift catalogue, themes, banners,
 * version info, task and prize tables) comes from the one data file mogu-seed.json.
 * Callers hold the lock of this object while they read or change it.
 */
public final class Store {

    static final long MINUTE = 60_000L;
    static final long DAY = 24 * 60 * MINUTE;
    static final long ACCESS_TTL = 2 * 60 * MINUTE;
    static final long SMS_TTL = 5 * MINUTE;
    static final long REJOIN_WAIT = 10 * MINUTE;
    static final String ROLE_USER = "ROLE_MUNCHEE_USER";

    public final Seed seed;
    private final SecureRandom random = new SecureRandom();
    private long clockOffset;
    private long sequence = 10000;

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, List<Sms>> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Temp> tempCodes = new HashMap<>();
    /** Phone → WeChat unionId whose code check for that phone passed (registerByWeChat). */
    final Map<String, String> wechatVerified = new HashMap<>();

    public final Map<String, Party> parties = new LinkedHashMap<>();
    public final List<SellerComment> sellerComments = new ArrayList<>();
    public final Map<String, Dynamic> dynamics = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    public final Map<String, Reply> replies = new LinkedHashMap<>();
    public final Map<String, GiftOrder> giftOrders = new LinkedHashMap<>();
    public final List<GiftLog> giftLogs = new ArrayList<>();
    public final List<Txn> ledger = new ArrayList<>();
    public final Map<String, Withdraw> withdrawals = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Map<String, Object>> complaints = new ArrayList<>();
    /** IM custom notifications pushed to an account, until its IM client fetches them (POST /im/notices). */
    final Map<String, List<String>> imNotices = new HashMap<>();

    final Map<String, OssId> ossIds = new HashMap<>();
    final Map<String, List<String>> ossGroups = new HashMap<>();
    final Map<String, OssObject> objects = new HashMap<>();
    final Map<String, String> stsKeys = new HashMap<>();

    Store(Seed seed) {
        this.seed = seed;
    }

    static Store fromSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/mogu-seed.json");
        if (in == null) {
            Path file = Paths.get("stubs/server/resources/mogu-seed.json");
            in = Files.newInputStream(file);
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(new Gson().fromJson(r, Seed.class));
        }
    }

    // ---- clock, ids, formats ----

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    void advance(long millis) {
        clockOffset += millis;
    }

    String nextId() {
        return String.valueOf(++sequence);
    }

    String randomToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    static String fmt(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    String today() {
        return format(now(), "yyyy-MM-dd");
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前" or the date. */
    String timeDiff(long millis) {
        long d = Math.max(0, now() - millis);
        if (d < MINUTE) {
            return "刚刚";
        } else if (d < 60 * MINUTE) {
            return d / MINUTE + "分钟前";
        } else if (d < DAY) {
            return d / (60 * MINUTE) + "小时前";
        } else if (d < 30 * DAY) {
            return d / DAY + "天前";
        }
        return format(millis, "yyyy-MM-dd");
    }

    // ---- accounts ----

    public Account account(String id) {
        return id == null ? null : accounts.get(id);
    }

    public Account byPhone(String phone) {
        for (Account a : accounts.values()) {
            if (phone != null && phone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    /** By phone, mogu number (user name) or id. */
    public Account byLogin(String name) {
        for (Account a : accounts.values()) {
            if (name != null && (name.equals(a.phone) || name.equals(a.username) || name.equals(a.id))) {
                return a;
            }
        }
        return null;
    }

    public Account byUnionId(String unionId) {
        for (Account a : accounts.values()) {
            if (unionId != null && unionId.equals(a.unionId)) {
                return a;
            }
        }
        return null;
    }

    public Account createAccount(String phone, String inviterShareCode) {
        Account a = new Account();
        a.id = nextId();
        a.phone = phone;
        a.username = "mg" + a.id;
        a.nickname = "蘑菇" + a.id;
        a.sex = "N";
        a.headPortrait = "";
        a.signature = "";
        a.createTime = now();
        a.shareCode = Long.toString(Long.parseLong(a.id) * 7919 + 100000, 36).toUpperCase();
        accounts.put(a.id, a);
        for (Account inviter : accounts.values()) {
            if (inviterShareCode != null && inviterShareCode.equalsIgnoreCase(inviter.shareCode) && inviter != a) {
                a.inviterId = inviter.id;
                action(inviter, "INVITE_FRIENDS_TO_REGISTER");
            }
        }
        message(a.id, Message.SYSTEM, null, Call.Json.obj("type", "1", "fromTitle", "系统通知",
                "fromImage", "", "message", seed.welcomeMessage, "targetId", ""));
        return a;
    }

    // ---- tokens ----

    /** A new access/refresh pair and a new IM token for the account (LoginResponse). */
    public Map<String, Object> issueTokens(Account a) {
        String access = randomToken();
        String refresh = randomToken();
        accessTokens.put(access, new Token(a.id, now() + ACCESS_TTL));
        refreshTokens.put(refresh, a.id);
        a.imToken = randomToken();
        a.lastLogin = now();
        return Call.Json.obj("token_type", "bearer", "access_token", access, "refresh_token", refresh,
                "expires_in", ACCESS_TTL / 1000);
    }

    public Account accountForAccessToken(String token) {
        Token t = token == null ? null : accessTokens.get(token);
        if (t == null || t.expiresAt <= now()) {
            return null;
        }
        return accounts.get(t.accountId);
    }

    /**
     * A new pair for a refresh token; null when it is unknown. The refresh token stays valid, so
     * requests that met an expired access token together can each refresh with it.
     */
    public Map<String, Object> refresh(String refreshToken) {
        String id = refreshToken == null ? null : refreshTokens.get(refreshToken);
        Account a = account(id);
        if (a == null) {
            return null;
        }
        String access = randomToken();
        String refresh = randomToken();
        accessTokens.put(access, new Token(a.id, now() + ACCESS_TTL));
        refreshTokens.put(refresh, a.id);
        return Call.Json.obj("token_type", "bearer", "access_token", access, "refresh_token", refresh,
                "expires_in", ACCESS_TTL / 1000);
    }

    void expireAccessTokens() {
        for (Token t : accessTokens.values()) {
            t.expiresAt = now();
        }
    }

    public boolean checkIm(String account, String token) {
        Account a = account(account);
        return a != null && a.imToken != null && a.imToken.equals(token);
    }

    // ---- SMS codes ----

    public String sendSms(String phone, String purpose) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Call.Fail("10100", "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.computeIfAbsent(phone, k -> new ArrayList<>()).add(new Sms(code, purpose, now() + SMS_TTL));
        lastSms.put(phone, code);
        return code;
    }

    /** Checks and uses up a code this store sent to phone for purpose. */
    public void checkSms(String phone, String purpose, String code) {
        List<Sms> list = smsCodes.get(phone);
        if (list != null && code != null) {
            for (Sms s : list) {
                if (!s.used && s.purpose.equals(purpose) && s.code.equals(code.trim()) && s.expiresAt > now()) {
                    s.used = true;
                    return;
                }
            }
        }
        throw new Call.Fail("10102", "验证码错误或已过期");
    }

    public String lastSms(String phone) {
        return lastSms.get(phone);
    }

    String newTempCode(Account a) {
        String code = randomToken();
        tempCodes.put(code, new Temp(a.id, now() + 10 * MINUTE));
        return code;
    }

    /** The account a one-time temp code was issued for (the code is used up), or null. */
    Account useTempCode(String code) {
        Temp t = code == null ? null : tempCodes.remove(code);
        return t == null || t.expiresAt <= now() ? null : account(t.accountId);
    }

    // ---- ledger, tasks, messages ----

    /** Adds (income, type 0) or takes (expense, type 1) mushrooms and records the transaction. */
    public void ledger(Account a, int amount, String desc) {
        if (amount == 0) {
            return;
        }
        a.mogu += amount;
        Txn t = new Txn();
        t.accountId = a.id;
        t.createTime = now();
        t.moguNumber = Math.abs(amount);
        t.type = amount > 0 ? 0 : 1;
        t.tranDesc = desc;
        ledger.add(t);
    }

    public TaskDef task(String key) {
        for (TaskDef t : seed.tasks) {
            if (t.key.equals(key)) {
                return t;
            }
        }
        return null;
    }

    /** Counts one task action; daily tasks (pattern 2) count per day. */
    public boolean action(Account a, String key) {
        TaskDef t = task(key);
        if (t == null) {
            return false;
        }
        String slot = t.pattern == 2 ? key + "@" + today() : key;
        a.actions.merge(slot, 1, Integer::sum);
        return true;
    }

    /** Task status for the account: 0 to do, 1 reward waiting, 2 done (TaskValue.status). */
    public int taskStatus(Account a, TaskDef t) {
        String slot = t.pattern == 2 ? t.key + "@" + today() : t.key;
        int done = a.actions.getOrDefault(slot, 0);
        int claimed = a.claims.getOrDefault(slot, 0);
        if (t.pattern == 0) {
            return done - claimed * t.target >= t.target ? 1 : 0;
        }
        if (claimed > 0) {
            return 2;
        }
        return done >= t.target ? 1 : 0;
    }

    void claim(Account a, TaskDef t) {
        String slot = t.pattern == 2 ? t.key + "@" + today() : t.key;
        a.claims.merge(slot, 1, Integer::sum);
    }

    public Message message(String toId, String kind, String fromId, Map<String, Object> fields) {
        Message m = new Message();
        m.id = nextId();
        m.kind = kind;
        m.toId = toId;
        m.fromId = fromId;
        m.time = now();
        m.fields.putAll(fields);
        messages.add(m);
        return m;
    }

    /** Pushes content (as JSON) to the account through the IM service's custom notifications. */
    void imNotice(String accountId, Object content) {
        imNotices.computeIfAbsent(accountId, k -> new ArrayList<>()).add(MoguServer.GSON.toJson(content));
    }

    // ---- gifts ----

    public Gift gift(String id) {
        for (Gift g : seed.gifts) {
            if (g.giftId.equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** Popularity an account received from gifts. */
    public int popularity(String accountId) {
        int sum = 0;
        for (GiftLog l : giftLogs) {
            if (l.toId.equals(accountId)) {
                sum += l.popularity;
            }
        }
        return sum;
    }

    // ---- parties ----

    /** The party, moved to "under way" once its begin time has passed. */
    public Party party(String id) {
        Party p = id == null ? null : parties.get(id);
        if (p != null && p.status == 0 && now() >= p.beginTime) {
            p.status = 2;
            p.actualBegin = p.beginTime;
        }
        return p;
    }

    public Seller seller(String id) {
        for (Seller s : seed.sellers) {
            if (s.sellerId.equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** Seller score in tenths: the mean of its reviews' scores (seed score before any review). */
    public int sellerScore(Seller s) {
        int sum = 0;
        int n = 0;
        for (SellerComment c : sellerComments) {
            if (c.sellerId.equals(s.sellerId)) {
                sum += c.environmentScore + c.serviceScore;
                n += 2;
            }
        }
        return n == 0 ? s.score : Math.round(sum * 10f / n);
    }

    // ---- circles ----

    public Circle circle(String id) {
        for (Circle c : seed.circles) {
            if (c.circleId.equals(id)) {
                return c;
            }
        }
        return null;
    }

    public int commentCount(Dynamic d) {
        int n = 0;
        for (Comment c : comments.values()) {
            if (c.dynamicId.equals(d.id)) {
                n++;
            }
        }
        return n;
    }

    /** A dynamic with three or more comments counts as a fine ("精华") one. */
    public boolean boutique(Dynamic d) {
        return commentCount(d) >= 3;
    }

    // ---- objects (OSS) ----

    public String[] newOssIds(int count, String groupId) {
        String[] ids = new String[count];
        for (int i = 0; i < count; i++) {
            ids[i] = randomToken();
            OssId o = new OssId();
            o.groupId = groupId;
            ossIds.put(ids[i], o);
            ossGroups.computeIfAbsent(groupId, k -> new ArrayList<>()).add(ids[i]);
        }
        return ids;
    }

    /** Keys of the objects uploaded for a group, in the order the ids were handed out. */
    public List<String> groupKeys(String groupId) {
        List<String> keys = new ArrayList<>();
        for (String id : ossGroups.getOrDefault(groupId, new ArrayList<>())) {
            OssId o = ossIds.get(id);
            if (o.key != null && objects.containsKey(o.key)) {
                keys.add(o.key);
            }
        }
        return keys;
    }

    // ---- model ----

    public static final class Account {
        public String id;
        public String username;
        public String phone;
        public String password;
        public String nickname;
        public String sex;
        public String headPortrait;
        public String signature;
        public Long birthday;
        public String email;
        public String qqNumber;
        public String wechatNumber;
        public String unionId;
        public String imToken;
        public String shareCode;
        public String inviterId;
        public String role = ROLE_USER;
        public long createTime;
        public long lastLogin;
        public boolean usernameChanged;
        public String certName;
        public String certIdnum;
        public int certStatus;
        public int mogu;
        /** Followed account id → when. */
        public final Map<String, Long> follows = new LinkedHashMap<>();
        public final Set<String> friends = new LinkedHashSet<>();
        public final Set<String> blackList = new LinkedHashSet<>();
        public final List<Photo> album = new ArrayList<>();
        /** Gift id → count owned. */
        public final Map<String, Integer> gifts = new LinkedHashMap<>();
        public final TreeSet<String> signDays = new TreeSet<>();
        public final List<Long> sevenDay = new ArrayList<>();
        public final Map<String, Integer> actions = new HashMap<>();
        public final Map<String, Integer> claims = new HashMap<>();
    }

    public static final class Photo {
        public String id;
        public String ossUrl;
        public int type;
        public long time;
    }

    static final class Token {
        final String accountId;
        long expiresAt;

        Token(String accountId, long expiresAt) {
            this.accountId = accountId;
            this.expiresAt = expiresAt;
        }
    }

    static final class Sms {
        final String code;
        final String purpose;
        final long expiresAt;
        boolean used;

        Sms(String code, String purpose, long expiresAt) {
            this.code = code;
            this.purpose = purpose;
            this.expiresAt = expiresAt;
        }
    }

    static final class Temp {
        final String accountId;
        final long expiresAt;

        Temp(String accountId, long expiresAt) {
            this.accountId = accountId;
            this.expiresAt = expiresAt;
        }
    }

    public static final class Party {
        public String id;
        public String initiatorId;
        public String sellerId;
        public String theme;
        public long beginTime;
        public int maxNumber;
        public int payType;
        public int scale;
        public boolean participatePay;
        public String lastPartyId;
        /** 0 recruiting, 2 under way, 5 finished, 6 dismissed. */
        public int status;
        public long createTime;
        public Long actualBegin;
        public boolean startedEarly;
        public String disbandReason;
        public final Map<String, Member> members = new LinkedHashMap<>();
        public Integer billAmount;
        public final List<Share> bill = new ArrayList<>();
        public final Set<String> reviewed = new LinkedHashSet<>();

        public int joinedCount() {
            int n = 0;
            for (Member m : members.values()) {
                if (m.state == 0) {
                    n++;
                }
            }
            return n;
        }

        public boolean joined(String accountId) {
            Member m = members.get(accountId);
            return m != null && m.state == 0;
        }
    }

    public static final class Member {
        public String accountId;
        /** 0 joined, 1 quit, 2 kicked out. */
        public int state;
        public long joinTime;
        public long leaveTime;
        public String reason;
    }

    public static final class Share {
        public String accountId;
        public long cents;
        public boolean paid;
    }

    public static final class SellerComment {
        public String sellerId;
        public String partyId;
        public String accountId;
        public String comment;
        public int environmentScore;
        public int serviceScore;
        public List<String> images = new ArrayList<>();
        public long time;
    }

    public static final class Dynamic {
        public String id;
        public String accountId;
        public String circleId;
        public String content;
        public List<String> images = new ArrayList<>();
        public String partyId;
        public long createTime;
        public boolean top;
        public final Set<String> likes = new LinkedHashSet<>();
    }

    public static final class Comment {
        public String id;
        public String dynamicId;
        public String accountId;
        public String content;
        public List<String> images = new ArrayList<>();
        public long createTime;
    }

    public static final class Reply {
        public String id;
        public String commentId;
        public String accountId;
        public String content;
        public String repliedId;
        public String coverAccountId;
        public long createTime;
    }

    public static final class GiftOrder {
        public String orderNo;
        public String accountId;
        public String giftId;
        public int number;
        public String money;
        /** 0 unpaid, 1 paid, 2 closed, 3 cancelled. */
        public int status;
        public String channelType;
        public long buyTime;
    }

    public static final class GiftLog {
        public String id;
        public String fromId;
        public String toId;
        public String giftId;
        public int number;
        public int popularity;
        public String partyId;
        public long time;
    }

    public static final class Txn {
        public String accountId;
        public long createTime;
        public int moguNumber;
        /** 0 income, 1 expense. */
        public int type;
        public String tranDesc;
    }

    public static final class Withdraw {
        public String orderNum;
        public String accountId;
        public String ruleId;
        public int moguNumber;
        public String amount;
        public String alipayName;
        public String alipayAccount;
        /** 0 in progress, 1 done, 2 failed. */
        public int status;
        public long createTime;
        public long finishTime;
    }

    public static final class Message {
        public static final String COMMENT = "comment";
        public static final String GIFT = "gift";
        public static final String PARTY = "party";
        public static final String SYSTEM = "system";

        public String id;
        public String kind;
        public String toId;
        public String fromId;
        public long time;
        public boolean read;
        public final Map<String, Object> fields = new LinkedHashMap<>();
    }

    static final class OssId {
        String groupId;
        String key;
    }

    static final class OssObject {
        byte[] data;
        String contentType;
        String etag;
        long time;
    }

    // ---- seed (mogu-seed.json) ----

    public static final class Seed {
        public Version version;
        public String welcomeMessage;
        public List<Map<String, Object>> banners;
        public List<String> partyThemes;
        public List<Map<String, Object>> miniGames;
        public List<Category> categories;
        public List<Seller> sellers;
        public List<Circle> circles;
        public List<Gift> gifts;
        public List<Integer> signPrizes;
        public String signGiftId;
        public List<Integer> sevenDayAwards;
        public List<TaskDef> tasks;
        public List<WithdrawRule> withdrawRules;
        public Map<String, List<Map<String, Object>>> complainTags;
    }

    public static final class Version {
        public String version;
        public String url;
        public String prompt;
        public boolean isEnabled;
        public boolean isRequired;
    }

    public static final class Category {
        public String categoryId;
        public String categoryName;
        public String parentId;
    }

    public static final class Seller {
        public String sellerId;
        public String sellerName;
        public String image;
        public List<String> imageList;
        public String address;
        public String phone;
        public String businessTime;
        public String areaCode;
        public String categoryId;
        public double latitude;
        public double longitude;
        public boolean isEnter;
        public boolean recommend;
        /** Score in tenths (45 = 4.5). */
        public int score;
    }

    public static final class Circle {
        public String circleId;
        public String circleName;
        public String circleDesc;
        public String circleImage;
        public List<Group> groups;
    }

    public static final class Group {
        public String groupId;
        public String groupName;
        public String groupDesc;
        public String groupHeadPortrait;
        public int groupNum;
        public int groupMaxNum;
        public String imGroupId;
    }

    public static final class Gift {
        public String giftId;
        public String giftName;
        public String giftIcon;
        /** "M" comes from signing in, "R" is bought. */
        public String giftType;
        public String price;
        public int mogu;
        public int popularity;
        public int face;
        public String giftDesc;
    }

    public static final class TaskDef {
        public String key;
        public String assignmentId;
        public String title;
        public String content;
        /** 0 repeatable, 1 one-time, 2 daily. */
        public int pattern;
        public int target;
        public int prizeNum;
    }

    public static final class WithdrawRule {
        public String ruleId;
        public double amount;
        public int moguNumber;
        public int stock;
    }
}
