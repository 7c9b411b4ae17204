/*
 * Static helpers with no instance state; each call opens one of three stores by name. "USER" holds
 * user info and the access and refresh tokens, "TOKEN" holds token info, and "OnLine" holds the
 * online-time state, seconds and day. toLogined joins isLogined, which checks for a non-empty
 * access token, with isBinded, which reads the token-info authority. It then opens the login
 * screen, opens phone binding, or returns true. The online-time helpers store the day as
 * yyyy-MM-dd text and compare it with today through isToday.
 */
package com.melmera.mogu.client.common.sp;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.lornenex.library.utils.ShaPreUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.entity.TokenInfoEntity;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.login.activity.UserLoginActivity;
import com.melmera.mogu.client.module.main_mine.activity.BindingPhoneActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 用户信息
 */
public class LoginManager {

    /**
     * Returns true only when the user is logged in and bound. Otherwise it starts the matching
     * activity and returns false, so callers should stop their own action on false.
     */
    public static boolean toLogined(Context mContext) {
        boolean logined = false;
        if (!LoginManager.isLogined(mContext)) {
            Intent intent = new Intent(mContext, UserLoginActivity.class);
            mContext.startActivity(intent);
        } else {
            if (!LoginManager.isBinded(mContext)) {
                Intent intent = new Intent(mContext, BindingPhoneActivity.class);
                mContext.startActivity(intent);
            } else {
                logined = true;
            }
        }
        return logined;
    }

    /**
     * 判定用户是否已登录
     *
     * @param context
     * @return
     */
    public static boolean isLogined(Context context) {
        // Login state rests only on the access token in "USER", not on the token info in "TOKEN".
        String accessToken = getAccesstoken(context);
        return !V.isEmpty(accessToken);
    }

    /**
     * 判定用户是否绑定手机号
     *
     * @param context
     * @return
     */

    public static boolean isBinded(Context context) {
        // Counts as bound when the token info or its authority list is missing, or when the first
        // authority is anything other than "ROLE_MUNCHEE_TOURIST". Example: authorities
        // [ROLE_MUNCHEE_TOURIST] gives false and toLogined opens the binding screen. Each
        // getTokenInfo call is a fresh read and parse.
        return !(getTokenInfo(context) != null && getTokenInfo(context).getAuthoritys() != null)
                || !getTokenInfo(context).getAuthoritys().get(0).getAuthority().equals("ROLE_MUNCHEE_TOURIST");
    }


    /**
     * 清空用户信息
     *
     * @param context
     */
    public static void clearUserInfo(Context context) {
        // Clears the whole "USER" store, so the access and refresh tokens go as well as user_info,
        // and isLogined becomes false.
        ShaPreUtils USER = new ShaPreUtils(context, "USER");
        USER.clear();
    }

    /**
     * Json化后存储用户信息
     *
     * @param context
     * @param userInfoEntity
     */
    public static void setUserInfo(Context context, UserInfoEntity userInfoEntity) {
        ShaPreUtils USER = new ShaPreUtils(context, "USER");
        Gson gson = new Gson();
        String value = gson.toJson(userInfoEntity);
        USER.putValue("user_info", value);
    }

    /**
     * Json化后转为对象获取用户信息
     *
     * @param context
     * @return
     */
    public static UserInfoEntity getUserInfo(Context context) {
        ShaPreUtils USER = new ShaPreUtils(context, "USER");
        String value = USER.getValue("user_info", "").toString();
        // With nothing stored this returns a new empty UserInfoEntity rather than null.
        UserInfoEntity userInfoEntity = new UserInfoEntity();
        if (value != null && !value.equals("")) {
            Gson gson = new Gson();
            userInfoEntity = gson.fromJson(value, UserInfoEntity.class);
        }
        return userInfoEntity;
    }

    public static void setAccessToken(Context context, String accessToken) {
        ShaPreUtils shaPreUtils = new ShaPreUtils(context, "USER");
        shaPreUtils.putValue("access_token", accessToken);
    }

    public static String getAccesstoken(Context context) {
        ShaPreUtils shaPreUtils = new ShaPreUtils(context, "USER");
        return shaPreUtils.getValue("access_token", "").toString();
    }


    public static void setRefreshToken(Context context, String refreshToken) {
        ShaPreUtils shaPreUtils = new ShaPreUtils(context, "USER");
        shaPreUtils.putValue("refresh_token", refreshToken);
    }

    public static String getRefreshToken(Context context) {
        ShaPreUtils shaPreUtils = new ShaPreUtils(context, "USER");
        return shaPreUtils.getValue("refresh_token", "").toString();
    }


    public static void clearTokenInfo(Context context) {
        // Clears only the "TOKEN" store. The access token in "USER" stays, so isLogined can still
        // be true.
        ShaPreUtils TOKEN = new ShaPreUtils(context, "TOKEN");
        TOKEN.clear();
    }

    public static void setTokenInfo(Context context, TokenInfoEntity tokenInfoEntity) {
        ShaPreUtils TOKEN = new ShaPreUtils(context, "TOKEN");
        Gson gson = new Gson();
        String value = gson.toJson(tokenInfoEntity);
        TOKEN.putValue("token_info", value);
    }

    public static TokenInfoEntity getTokenInfo(Context context) {
        ShaPreUtils TOKEN = new ShaPreUtils(context, "TOKEN");
        String value = TOKEN.getValue("token_info", "").toString();
        Gson gson = new Gson();
        // Unlike getUserInfo there is no empty check. With nothing stored Gson gives null, which
        // isBinded treats as bound.
        return gson.fromJson(value, TokenInfoEntity.class);
    }

    /**
     * 存储在线时长状态
     *
     * @param context
     * @param state
     */
    public static void setOnlineTimeState(Context context, long state) {
        ShaPreUtils ONLINE = new ShaPreUtils(context, "OnLine");
        ONLINE.putValue("state", state);
    }

    public static long getOnlineTimeState(Context context) {
        ShaPreUtils ONLINE = new ShaPreUtils(context, "OnLine");
        // The contain check returns 0 for a key that was never written; getOnlineTimeSeconds does
        // the same.
        if (ONLINE.contain("state")) {
            return ONLINE.getLong("state", 0);
        } else {
            return 0;
        }
    }

    /**
     * 存储在线时长
     *
     * @param context
     * @param seconds
     */
    public static void setOnlineTimeSeconds(Context context, int seconds) {
        ShaPreUtils ONLINE = new ShaPreUtils(context, "OnLine");
        ONLINE.putValue("seconds", seconds);
    }

    public static int getOnlineTimeSeconds(Context context) {
        ShaPreUtils ONLINE = new ShaPreUtils(context, "OnLine");
        if (ONLINE.contain("seconds")) {
            return ONLINE.getInt("seconds", 0);
        } else {
            return 0;
        }
    }

    /**
     * 存储当天日期
     *
     * @param context
     */
    public static void setOnlineTimeToday(Context context) {
        ShaPreUtils ONLINE = new ShaPreUtils(context, "OnLine");
        Date curDate = new Date(System.currentTimeMillis());
        // The day is saved as yyyy-MM-dd text in the default locale; isToday parses it with the
        // same pattern.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String str = dateFormat.format(curDate);
        ONLINE.putValue("day", str);
    }

    public static boolean getOnlineTimeToday(Context context) throws ParseException {
        ShaPreUtils ONLINE = new ShaPreUtils(context, "OnLine");
        String day = (String) ONLINE.getValue("day", "");
        // A stored empty string, meaning never set, gives false; a null value or a day that
        // isToday accepts gives true.
        if (day == null || (!day.equals("") && isToday(day))) {
            return true;
        }
        return false;
    }


    /**
     * Both sides are parsed from yyyy-MM-dd text, so only calendar days are compared. A stored day
     * earlier than today gives false; today or a later day gives true. A parse failure is printed
     * and falls through to true.
     */
    public static boolean isToday(String lastTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String nowTime = dateFormat.format(new Date());
        Date lastDate;
        Date nowDate;
        try {
            lastDate = dateFormat.parse(lastTime);
            nowDate = dateFormat.parse(nowTime);
            if (!lastDate.before(nowDate)) {
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }
}
