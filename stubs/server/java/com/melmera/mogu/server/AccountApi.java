package com.melmera.mogu.server;

import com.melmera.mogu.server.Call.Fail;
import com.melmera.mogu.server.Call.Json;
import com.melmera.mogu.server.Store.Account;
import com.melmera.mogu.server.Store.Photo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * MelmeraApiService, accounts: SMS codes, login and registration (phone code, password, WeChat),
 * tokens, profile, album, follows, certification, account security.
 */
final class AccountApi {

    static final String LOGIN = "login";
    static final String REGISTER = "register";
    static final String RESET = "reset";

    private AccountApi() {
    }

    static void register(MoguServer s) {
        // SMS codes: one per phone and purpose, checked (and used up) by the calls below.
        s.post("sms/app/v1/sms/sendLoginSms", c -> send(c, LOGIN));
        s.post("sms/app/v1/sms/register", c -> send(c, REGISTER));
        s.post("sms/app/v1/sms/changePassword", c -> send(c, RESET));

        s.post("userOauth/app/v1/user/loginByTelNumber", c -> {
            String phone = c.need("telNumber", "请输入手机号");
            c.store.checkSms(phone, LOGIN, c.need("telCode", "请输入验证码"));
            Account a = c.store.byPhone(phone);
            if (a == null) {
                a = c.store.createAccount(phone, null);
            }
            return c.store.issueTokens(a);
        });
        s.post("userOauth/app/v1/user/loginByUsernameAndPassword", c -> {
            Account a = c.store.byLogin(c.str("username"));
            String password = c.str("password");
            if (a == null || a.password == null || !a.password.equals(password)) {
                throw new Fail("10102", "账号或密码错误");
            }
            return c.store.issueTokens(a);
        });
        s.post("userOauth/app/v1/user/registerForeEnd", c -> {
            String phone = c.need("telNumber", "请输入手机号");
            String password = checkPassword(c.str("password"));
            c.store.checkSms(phone, REGISTER, c.need("telCode", "请输入验证码"));
            if (c.store.byPhone(phone) != null) {
                throw new Fail("10101", "该手机号已注册");
            }
            Account a = c.store.createAccount(phone, c.str("shareCode"));
            a.password = password;
            return c.store.issueTokens(a);
        });
        s.post("userOauth/app/v1/account/verifySmsCode", c -> {
            String phone = c.need("telNumber", "请输入手机号");
            c.store.checkSms(phone, RESET, c.need("code", "请输入验证码"));
            Account a = c.store.byPhone(phone);
            if (a == null) {
                throw new Fail("10103", "该手机号未注册");
            }
            return c.store.newTempCode(a);
        });
        s.post("userOauth/app/v1/account/setPassword", c -> {
            Account me = c.me();
            String password = checkPassword(c.str("password"));
            Account owner = c.store.useTempCode(c.str("tempCode"));
            if (owner != me) {
                throw new Fail("17006", "验证已失效，请重新获取验证码");
            }
            me.password = password;
            return null;
        });
        s.post("userOauth/app/v1/account/resetPassword", c -> {
            String phone = c.need("telNumber", "请输入手机号");
            String password = checkPassword(c.str("password"));
            Account a = c.store.byPhone(phone);
            if (a == null) {
                throw new Fail("10103", "该手机号未注册");
            }
            c.store.checkSms(phone, RESET, c.need("telCode", "请输入验证码"));
            a.password = password;
            return null;
        });
        s.post("userOauth/app/v1/user/refreshToken", c -> {
            Map<String, Object> pair = c.store.refresh(c.str("refreshToken"));
            if (pair == null) {
                throw new Fail("10103", "登录已失效，请重新登录");
            }
            return pair;
        });
        s.post("userOauth/app/v1/user/tokenInfo", c -> tokenInfo(c.me()));

        // WeChat: the app sends the profile WeChat gave it with the phone to bind.
        s.post("userOauth/app/v1/user/registerByWeChat", c -> {
            String unionId = c.need("unionId", "微信授权信息缺失");
            String phone = c.need("telNumber", "请输入手机号");
            c.store.checkSms(phone, REGISTER, c.need("telCode", "请输入验证码"));
            if (c.store.byUnionId(unionId) != null) {
                throw new Fail("10101", "该微信已绑定魔咕号");
            }
            Account a = c.store.byPhone(phone);
            if (a != null) {
                c.store.wechatVerified.put(phone, unionId);
                throw new Fail(a.unionId == null ? "10104" : "10101",
                        a.unionId == null ? "该手机号已注册，是否关联微信" : "电话号已经注册过魔咕号~");
            }
            a = c.store.createAccount(phone, c.str("shareCode"));
            bindWeChat(c, a, unionId);
            return c.store.issueTokens(a);
        });
        s.post("userOauth/app/v1/user/registerByWeChatWithTelNum", c -> {
            String unionId = c.need("unionId", "微信授权信息缺失");
            String phone = c.need("telNumber", "请输入手机号");
            Account a = c.store.byPhone(phone);
            if (a == null || !unionId.equals(c.store.wechatVerified.get(phone)) || a.unionId != null) {
                throw new Fail("10102", "请先验证手机号");
            }
            c.store.wechatVerified.remove(phone);
            bindWeChat(c, a, unionId);
            return c.store.issueTokens(a);
        });
        s.post("userOauth/app/v1/user/loginByThirdParty", AccountApi::loginByWeChat);
        s.post("userOauth/app/v1/user/loginByThirdPartyByDeleteTourist", AccountApi::loginByWeChat);
        s.post("userOauth/app/v1/user/bindByWeChat", AccountApi::bindToMe);
        s.post("userOauth/app/v1/user/bindByWeChatWithTelNum", AccountApi::bindToMe);

        // Profile.
        s.post("aggregation/app/v1/aggregation/user/userInfo/userHomepageInfo", c -> {
            Account me = c.meOrNull();
            String id = c.str("accountId");
            Account a = id == null ? (me != null ? me : c.me()) : c.store.account(id);
            if (a == null) {
                throw new Fail("27001", "用户不存在");
            }
            int dynamics = 0;
            for (Store.Dynamic d : c.store.dynamics.values()) {
                if (d.accountId.equals(a.id)) {
                    dynamics++;
                }
            }
            return Json.obj("accountId", a.id, "nickname", a.nickname, "sex", a.sex, "headPortrait", a.headPortrait,
                    "personalizedSignature", a.signature,
                    "concernNum", String.valueOf(a.follows.size()), "fansNum", String.valueOf(fans(c.store, a.id).size()),
                    "personNum", String.valueOf(c.store.popularity(a.id)), "moguNum", String.valueOf(a.mogu),
                    "photoNum", String.valueOf(a.album.size()), "dynamicNum", String.valueOf(dynamics),
                    "concern", me != null && me.follows.containsKey(a.id),
                    "todaySign", a.signDays.contains(c.store.today()));
        });
        s.post("aggregation/app/v1/aggregation/user/userInfo/findUserInfo", c -> {
            Account a = c.me();
            return Json.obj("accountId", a.id, "username", a.username, "nickname", a.nickname, "headPortrait", a.headPortrait,
                    "sex", a.sex, "birthday", a.birthday, "personalizedSignature", a.signature,
                    "certificationStatus", a.certStatus);
        });
        s.post("aggregation/app/v1/aggregation/user/userInfo/selMyShareCode", c -> c.me().shareCode);
        s.post("aggregation/app/v1/aggregation/user/userInfo/updatePersonInfo", c -> {
            Account a = c.me();
            boolean changed = false;
            if (c.str("nickname") != null) {
                if (c.str("nickname").length() > 16) {
                    throw new Fail("27002", "昵称不能超过16个字");
                }
                a.nickname = c.str("nickname");
                changed = true;
            }
            if (c.str("personalizedSignature") != null) {
                a.signature = c.str("personalizedSignature");
                changed = true;
            }
            if (c.str("sex") != null) {
                if (!c.str("sex").matches("[MFN]")) {
                    throw new Fail("27002", "性别不正确");
                }
                a.sex = c.str("sex");
                changed = true;
            }
            if (c.str("birthday") != null) {
                a.birthday = parseDay(c.str("birthday"));
                changed = true;
            }
            if (c.str("headPortrait") != null) {
                a.headPortrait = c.str("headPortrait");
                changed = true;
            }
            if (changed) {
                c.store.action(a, "UPDATE_USER_INFO");
            }
            return null;
        });
        s.post("aggregation/app/v1/aggregation/user/userInfo/userAccountSafeStatusGet", c -> {
            Account a = c.me();
            return Json.obj("username", a.username, "phone", a.phone, "email", a.email, "qqNumber", a.qqNumber,
                    "wechatNumber", a.wechatNumber, "isSetPwd", a.password != null);
        });
        s.post("aggregation/app/v1/aggregation/user/userInfo/userThreeAccountBingAndUpdate", c -> {
            Account a = c.me();
            if (c.str("email") != null) {
                a.email = c.str("email");
            }
            if (c.str("qqNumber") != null) {
                a.qqNumber = c.str("qqNumber");
            }
            if (c.str("wechatNumber") != null) {
                a.wechatNumber = c.str("wechatNumber");
            }
            return null;
        });
        s.post("userOauth/app/v1/account/userAccountNameIsUpdate", c -> c.me().usernameChanged);
        s.post("userOauth/app/v1/account/updateUserAccountName", c -> {
            Account a = c.me();
            String name = c.need("userName", "请输入魔咕号");
            if (a.usernameChanged) {
                throw new Fail("27003", "魔咕号只能修改一次");
            }
            if (!name.matches("[A-Za-z][A-Za-z0-9_]{5,19}")) {
                throw new Fail("27004", "魔咕号为6-20位字母、数字或下划线，以字母开头");
            }
            Account other = c.store.byLogin(name);
            if (other != null && other != a) {
                throw new Fail("27005", "该魔咕号已被使用");
            }
            a.username = name;
            a.usernameChanged = true;
            return null;
        });
        s.post("userOauth/app/v1/account/updateUserAccountPhone", c -> {
            Account a = c.me();
            String phone = c.need("phone", "请输入手机号");
            Account other = c.store.byPhone(phone);
            if (other != null) {
                throw new Fail("10101", other == a ? "新手机号与原手机号相同" : "该手机号已注册");
            }
            c.store.checkSms(phone, RESET, c.need("code", "请输入验证码"));
            a.phone = phone;
            return 1;
        });

        // Album.
        s.post("aggregation/app/v1/aggregation/user/album/findPhotoAlbumList", c -> {
            String id = Call.str(c.param(), "accountId");
            if (id == null) {
                id = Call.str(c.param(), "id");
            }
            Account a = id == null ? c.me() : c.store.account(id);
            List<Photo> photos = new ArrayList<>(a == null ? new ArrayList<>() : a.album);
            Collections.reverse(photos);
            return c.page(photos, p -> Json.obj("id", p.id, "ossUrl", p.ossUrl, "type", p.type));
        });
        s.post("aggregation/app/v1/aggregation/user/album/addPhotoAlbum", c -> {
            Account a = c.me();
            Photo p = new Photo();
            p.id = c.store.nextId();
            p.ossUrl = c.need("ossUrl", "请选择图片");
            p.type = c.integer("type", 1);
            p.time = c.store.now();
            a.album.add(p);
            c.store.action(a, "UPDATE_PHOTO_ALBUM");
            return null;
        });
        s.post("aggregation/app/v1/aggregation/user/album/delPhotoAlbum", c -> {
            Account a = c.me();
            List<String> ids = c.strings("photoAlbumIdList");
            a.album.removeIf(p -> ids.contains(p.id));
            return null;
        });

        // Follows.
        s.post("aggregation/app/v1/aggregation/user/concern/insertUserConcern", c -> {
            Account me = c.me();
            String id = c.need("concernAccountId", "请选择用户");
            if (id.equals(me.id)) {
                throw new Fail("27021", "不能关注自己");
            }
            Account target = c.store.account(id);
            if (target == null) {
                throw new Fail("27001", "用户不存在");
            }
            if (!me.follows.containsKey(id)) {
                me.follows.put(id, c.store.now());
                c.store.message(id, Store.Message.SYSTEM, me.id, Json.obj("type", "2", "fromTitle", me.nickname,
                        "fromImage", me.headPortrait, "message", me.nickname + "关注了你", "targetId", me.id));
            }
            return true;
        });
        s.post("aggregation/app/v1/aggregation/user/concern/removeUserConcern", c -> {
            c.me().follows.remove(c.str("concernAccountId"));
            return null;
        });
        s.post("aggregation/app/v1/aggregation/user/concern/findUserConcernAppointUser",
                c -> c.me().follows.containsKey(c.str("accountId")));
        s.post("aggregation/app/v1/aggregation/user/concern/findUserFollowList", c -> {
            Account me = c.meOrNull();
            String id = Call.str(c.param(), "accountId");
            Account a = id == null ? c.me() : c.store.account(id);
            List<Account> list = new ArrayList<>();
            if (a != null) {
                for (String f : a.follows.keySet()) {
                    list.add(c.store.account(f));
                }
            }
            Collections.reverse(list);
            return c.page(list, x -> person(x, me));
        });
        s.post("aggregation/app/v1/aggregation/user/concern/findUserFansList", c -> {
            Account me = c.me();
            return c.page(fans(c.store, me.id), x -> person(x, me));
        });
        s.post("aggregation/app/v1/aggregation/user/userInfo/userSearch", c -> {
            Account me = c.meOrNull();
            String key = c.need("moguNumber", "请输入魔咕号");
            List<Object> out = new ArrayList<>();
            for (Account a : c.store.accounts.values()) {
                if (a != me && (key.equals(a.username) || key.equals(a.id) || key.equals(a.phone)
                        || (a.nickname != null && a.nickname.contains(key)))) {
                    out.add(Json.obj("accountId", a.id, "nickname", a.nickname, "headPortrait", a.headPortrait,
                            "sex", a.sex, "concern", me != null && me.follows.containsKey(a.id)));
                }
            }
            return out;
        });

        // Real-name certification (needed to launch or join a party: 11005).
        s.post("aggregation/app/v1/aggregation/user/certification/getCertification", c -> {
            Account a = c.me();
            return Json.obj("name", mask(a.certName, 1), "idnum", mask(a.certIdnum, 4), "status", a.certStatus);
        });
        s.post("aggregation/app/v1/aggregation/user/certification/setCertification", c -> {
            Account a = c.me();
            if (a.certStatus == 2) {
                throw new Fail("27010", "已完成实名认证");
            }
            String name = c.need("name", "请输入姓名");
            String idnum = c.need("idnum", "请输入身份证号").toUpperCase();
            if (validIdNumber(idnum) && name.matches("[\\u4e00-\\u9fa5·]{2,15}|[A-Za-z ]{2,30}")) {
                a.certName = name;
                a.certIdnum = idnum;
                a.certStatus = 2;
                c.store.action(a, "REAL_NAME_ATTESTATION");
                c.store.message(a.id, Store.Message.SYSTEM, null, Json.obj("type", "1", "fromTitle", "实名认证",
                        "fromImage", "", "message", "您的实名认证已通过", "targetId", ""));
            } else {
                a.certStatus = 3;
            }
            return Json.obj("status", a.certStatus);
        });
    }

    private static Object send(Call c, String purpose) {
        String code = c.store.sendSms(c.str("telNumber"), purpose);
        System.out.println("[sms] " + c.str("telNumber") + " " + purpose + " code " + code);
        return null;
    }

    private static String checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw new Fail("10106", "密码为6-20位");
        }
        return password;
    }

    private static void bindWeChat(Call c, Account a, String unionId) {
        a.unionId = unionId;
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

    private static Object loginByWeChat(Call c) {
        Account a = c.store.byUnionId(c.need("unionId", "微信授权信息缺失"));
        if (a == null) {
            throw new Fail("10105", "该微信未绑定手机号");
        }
        return c.store.issueTokens(a);
    }

    private static Object bindToMe(Call c) {
        Account me = c.me();
        String unionId = c.need("unionId", "微信授权信息缺失");
        Account other = c.store.byUnionId(unionId);
        if (other != null && other != me) {
            throw new Fail("10101", "该微信已绑定其他魔咕号");
        }
        bindWeChat(c, me, unionId);
        return null;
    }

    static Map<String, Object> tokenInfo(Account a) {
        return Json.obj("id", a.id, "username", a.username, "imToken", a.imToken,
                "authoritys", List.of(Json.obj("authority", a.role)));
    }

    static List<Account> fans(Store store, String id) {
        List<Account> out = new ArrayList<>();
        for (Account a : store.accounts.values()) {
            if (a.follows.containsKey(id)) {
                out.add(a);
            }
        }
        out.sort((x, y) -> Long.compare(x.follows.get(id), y.follows.get(id)) * -1);
        return out;
    }

    /** A user in a follow or fans list, isFollow seen from me. */
    static Map<String, Object> person(Account a, Account me) {
        return Json.obj("accountId", a.id, "nickname", a.nickname, "sex", a.sex, "headPortrait", a.headPortrait,
                "personalizedSignature", a.signature, "isFollow", me != null && me.follows.containsKey(a.id));
    }

    private static Long parseDay(String s) {
        if (s.matches("\\d{9,}")) {
            return Long.parseLong(s);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(s).getTime();
        } catch (ParseException e) {
            throw new Fail("27002", "生日格式不正确");
        }
    }

    private static String mask(String s, int keep) {
        if (s == null || s.length() <= keep) {
            return s;
        }
        return s.substring(0, keep) + "*".repeat(s.length() - keep);
    }

    /** 18-character ID card number: date part and GB 11643 check digit. */
    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            f.setLenient(false);
            f.parse(id.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
