/*
 * Persists a WeChat user profile in the "WECHAT" preferences store in two forms: one key per
 * non-empty field, plus the whole entity as JSON under "wechat_info". set writes both forms,
 * setWeChatInfo writes only the JSON, and getWeChatInfo rebuilds the entity from that JSON. clear
 * works on the same store.
 */
package com.melmera.mogu.client.wxapi;

import android.content.Context;

import com.google.gson.Gson;
import com.lornenex.library.utils.ShaPreUtils;
import com.lornenex.library.utils.V;

public class WeChatManager {
    //保存登录信息
    public static void set(Context context, WeChatInfoEntity entity) {
        ShaPreUtils shaPreUtils = new ShaPreUtils(context, "WECHAT");
        // Empty fields are skipped, so a key saved earlier keeps its old value rather than being
        // cleared.
        if (!V.isEmpty(entity.getOpenid())) {//微信用户的openid
            shaPreUtils.putValue("openid",entity.getOpenid());
        }
        if (!V.isEmpty(entity.getNickname())) {//微信用户的昵称
            shaPreUtils.putValue("nickname",entity.getNickname());
        }
        if (!V.isEmpty(entity.getSex())) {//微信用户的性别
            shaPreUtils.putValue("sex",entity.getSex());
        }
        if (!V.isEmpty(entity.getHeadimgurl())) {//微信用户的头像
            shaPreUtils.putValue("headimgurl",entity.getHeadimgurl());
        }
        if (!V.isEmpty(entity.getProvince())) {//微信用户的省份
            shaPreUtils.putValue("province",entity.getProvince());
        }
        if (!V.isEmpty(entity.getCity())) {//微信用户的城市
            shaPreUtils.putValue("city",entity.getCity());
        }
        // The JSON copy is written in full, empty fields included, so it can disagree with the
        // per-field keys left over from an earlier login.
        setWeChatInfo(context, entity);
    }

    public static void clear(Context context) {
        ShaPreUtils shaPreUtils = new ShaPreUtils(context, "WECHAT");
        shaPreUtils.clear();
    }

    /**
     * 存入微信登录信息
     * @param context 上下文
     * @param cacheModel 用户信息实体
     **/
    public static void setWeChatInfo(Context context, WeChatInfoEntity cacheModel) {
        ShaPreUtils shaPreUtils = new ShaPreUtils(context,"WECHAT");
        Gson gson = new Gson();
        String info = gson.toJson(cacheModel);
        shaPreUtils.putValue("wechat_info", info);
    }

    /**
     * 获取wechat用户信息
     * @param context 上下文
     **/
    public static WeChatInfoEntity getWeChatInfo(Context context) {
        ShaPreUtils shaPreUtils = new ShaPreUtils(context,"WECHAT");
        // Reads "" when nothing has been saved; Gson.fromJson returns null for an empty string, so
        // callers must handle a null entity.
        String weChatInfo = shaPreUtils.getValue("wechat_info","").toString();
        Gson gson = new Gson();
        return gson.fromJson(weChatInfo, WeChatInfoEntity.class);
    }
}
