/*
 * Keeps a user's session in named key-value stores opened through ShaPreUtils. The USER store
 * holds access and refresh tokens, a JSON user profile, and the credit and mushroom values. The
 * TOKEN store holds a JSON TokenInfoEntity, and the OnLine store holds online state, seconds and
 * the day. Every method opens its store afresh from the given Context, so the class itself holds
 * no state. toLogined combines isLogined, which tests the access token, with isBinded, which reads
 * the token info's first authority, to decide whether the caller may go on.
 */
package com.melmera.mogu.client.common.sharedpreferences;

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

public class LoginManager {
    /**
     * Returns true only when an access token is stored and the account counts as bound. Otherwise
     * it starts UserLoginActivity (no token) or BindingPhoneActivity (tourist role) from the given
     * Context and returns false, so callers should proceed only on true.
     */
    public static boolean toLogined(Context mContext){
        boolean logined = true;
        if(!isLogined(mContext)){
           Intent intent = new Intent(mContext, UserLoginActivity.class);
           mContext.startActivity(intent);
           logined = false;
        }else {
            if(!isBinded(mContext)){
                Intent intent = new Intent(mContext, BindingPhoneActivity.class);
                mContext.startActivity(intent);
                logined = false;
            }else {
                logined = true;
            }
        }
        return logined;
    }

    /**
     * Logged-in means only that the access_token entry in the USER store is non-empty by
     * V.isEmpty; the TOKEN store is not consulted here.
     */
    public static boolean isLogined(Context context){
        String accessToken = getAccesstoken(context);
        if(!V.isEmpty(accessToken)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Counts as bound when no token info is stored, when it has no authority list, or when the
     * first authority is anything but ROLE_MUNCHEE_TOURIST. Only the first authority is read, and
     * each getTokenInfo call re-reads and re-parses the stored JSON.
     */
    public static boolean isBinded(Context context){
        return getTokenInfo(context) == null|| getTokenInfo(context).getAuthoritys() == null ||
                !getTokenInfo(context).getAuthoritys().get(0).getAuthority().equals("ROLE_MUNCHEE_TOURIST");
    }

    /**
     * 清空用户信息
     */
    public static void clearUserInfo(Context context){
        // The USER store is where both tokens, the profile, credit and mushroom values are
        // written, so after this isLogined reads an empty token; the TOKEN and OnLine stores are
        // separate and not touched.
        ShaPreUtils USER = new ShaPreUtils(context, "USER");
        USER.clear();
    }

    /**
     * Sha存储用户信息
     */
    public static void setUserInfo(Context context, UserInfoEntity userInfoEntity){
        ShaPreUtils USER = new ShaPreUtils(context, "USER");
        Gson gson = new Gson();
        String value = gson.toJson(userInfoEntity);
        USER.putValue("user_info",value);
    }

    /**
     * 获取Sha存储的用户信息
     */
    public static UserInfoEntity getUserInfo(Context context){
        ShaPreUtils USER = new ShaPreUtils(context, "USER");
        // An absent entry reads as the empty-string default, and then a fresh empty UserInfoEntity
        // is returned instead of null.
        String value = USER.getValue("user_info","").toString(); //获取到json串
        UserInfoEntity userInfoEntity = new UserInfoEntity();
        if(value!=null&&!value.equals("")){
            Gson gson = new Gson();
            userInfoEntity = gson.fromJson(value, UserInfoEntity.class);
        }
        return userInfoEntity;
    }

    /**
     * 存储信用额度
     */
    public static void setCredit(Context context,String credit){
        ShaPreUtils USER = new ShaPreUtils(context, "USER");
        USER.putValue("user_credit",credit);
    }

    /**
     * 获取信用额度
     */
    public static String getCredit(Context context){
        ShaPreUtils USER = new ShaPreUtils(context, "USER");
        // Defaults to the string "0" when no credit was stored; the result is cast, so the value
        // must have been stored as a String.
        return (String)USER.getValue("user_credit","0");
    }

    /**
     * 存储蘑菇币
     */
    public static void setMushroom(Context context,String mushroom){
        ShaPreUtils USER = new ShaPreUtils(context, "USER");
        USER.putValue("user_mushroom",mushroom);
    }

    /**
     * 获取蘑菇币
     */
    public static String getMushroom(Context context){
        ShaPreUtils USER =  new ShaPreUtils(context, "USER");
        return (String) USER.getValue("user_mushroom","0");
    }



    /**
     * 向sha中存储登陆后用户的accessToken
     */
    public static void setAccessToken(Context context, String accesstoken){
        ShaPreUtils USER = new ShaPreUtils(context, "USER");
        USER.putValue("access_token",accesstoken);
    }
    /**
     * 获取accessToken
     */
    public static String getAccesstoken(Context context){
        ShaPreUtils USER = new ShaPreUtils(context, "USER");
        return USER.getValue("access_token","").toString();
    }

    /**
     * 向sha中存储登陆后用户的refreshToken
     */
    public static void setRefreshToken(Context context, String refresh_token){
        ShaPreUtils USER = new ShaPreUtils(context, "USER");
        USER.putValue("refresh_token",refresh_token);
    }
    /**
     * 获取refreshToken
     */
    public static String getRefreshToken(Context context){
        ShaPreUtils USER = new ShaPreUtils(context, "USER");
        return USER.getValue("refresh_token","").toString();
    }





    /**
     * Sha清除存储的token信息
     */
    public static void clearTokenInfo(Context context){
        ShaPreUtils TOKEN = new ShaPreUtils(context, "TOKEN");
        TOKEN.clear();
    }

    /**
     * Sha存储token信息
     */
    public static void setTokenInfo(Context context, TokenInfoEntity tokenInfoEntity){
        ShaPreUtils TOKEN =  new ShaPreUtils(context, "TOKEN");
        Gson gson = new Gson();
        String value = gson.toJson(tokenInfoEntity);
        TOKEN.putValue("token_info",value);
    }

    /**
     * 获取Sha存储的token信息
     */
    public static TokenInfoEntity getTokenInfo(Context context){
        ShaPreUtils TOKEN = new ShaPreUtils(context, "TOKEN");
        // With nothing stored the value is the empty string and Gson returns null for it, which is
        // the null case isBinded and SearchHistoryManager test for.
        String value = TOKEN.getValue("token_info","").toString(); //获取到json串
        Gson gson = new Gson();
        return gson.fromJson(value, TokenInfoEntity.class);
    }

    /**
     * 设置在线状态
     */
    public static void  setOnlineTimeState(Context context, long onlinetime){
        ShaPreUtils ONLINE = new ShaPreUtils(context, "OnLine");
        ONLINE.putValue("state", onlinetime);
    }
    /**
     * 获取在线状态
     */
    public static long  getOnlineTimeState(Context context){
        ShaPreUtils ONLINE = new ShaPreUtils(context, "OnLine");
        // The contain check makes a never-written key read as 0, the same as the getLong default.
        if (ONLINE.contain("state")){
            return  ONLINE.getLong("state",0L);
        }
        return 0L;
    }

    /**
     * 设置上线时长
     */
    public static void  setOnlineTimeSeconds(Context context, int onlineSeconds){
        ShaPreUtils ONLINE = new ShaPreUtils(context, "OnLine");
        ONLINE.putValue("seconds", onlineSeconds);
    }
    /**
     * 获取上线时长
     */
    public static int getOnlineTimeSeconds(Context context){
        ShaPreUtils ONLINE = new ShaPreUtils(context, "OnLine");
        if (ONLINE.contain("seconds")){
            return  ONLINE.getInt("seconds",0);
        }
        return 0;
    }

    /**
     * 设置当天日期
     */
    public static void  setOnlineTimeToday(Context context){
        ShaPreUtils ONLINE = new ShaPreUtils(context, "OnLine");
        Date curDate = new Date(System.currentTimeMillis());
        // Only year, month and day are kept, in the default locale, so isToday can compare whole
        // days.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = simpleDateFormat.format(curDate);
        ONLINE.putValue("day", date);
    }

    /**
     * 存储的日期是否为当天
     */
    public static boolean getOnlineTimeToday(Context context)throws ParseException {
        ShaPreUtils ONLINE = new ShaPreUtils(context, "OnLine");
        String lastday = (String)  ONLINE.getValue("day","");
        // Three outcomes: a null read counts as today, a never-set day (empty default) counts as
        // not today, and any stored string goes to isToday.
        if (lastday == null) return true;
        else {
            if (lastday.equals(""))return false;
            else return isToday(lastday);
        }
    }

    /**
     * 是否今天
     */
    public static boolean isToday(String lastTime){
        // The stored day and today's formatted date are parsed with the same pattern, so each
        // becomes midnight of its day. For example, a day saved yesterday parses to an earlier
        // instant than today's midnight and yields false, while today's or a later day yields
        // true.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String nowTime = simpleDateFormat.format(new Date());
        try {
            Date last = simpleDateFormat.parse(lastTime);
            Date now = simpleDateFormat.parse(nowTime);
            if(last.getTime()<now.getTime())return false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }



}
