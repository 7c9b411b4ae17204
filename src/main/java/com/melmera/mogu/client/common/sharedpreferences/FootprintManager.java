/*
 * Keeps a per-user, most-recent-first list of visited activities as Gson JSON under
 * footprint_list. The list lives in a preference file named FOOTPRINT plus the logged-in user's IM
 * token. getInstance replaces the singleton when isStale sees a login state or token different
 * from the one the constructor captured, so each account gets its own file. While logged out,
 * setFootprintList is ignored and getFootprintList returns an empty list.
 */
package com.melmera.mogu.client.common.sharedpreferences;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.ShaPreUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.entity.FootprintEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：我的足迹类 每一个用户独有(登录中需调用 未登录返回空）
 */
public class FootprintManager {
    /**
     * Per-user store: base name plus IM token when logged in, fixed once the singleton is built (a
     * new one is built after a login or logout); when logged out the bare base name is used.
     */
    private String FileName = "FOOTPRINT";
    private ShaPreUtils FOOTPRINT;
    private boolean isLogined = false;

    public static FootprintManager getInstance(Context context) {
        // The instance is checked again under the lock, so concurrent callers after a login change
        // build only one replacement.
        if (singleton == null || singleton.isStale(context)) {
            synchronized (FootprintManager.class) {
                if (singleton == null || singleton.isStale(context)) {
                    singleton = new FootprintManager(context);
                }
            }
        }
        return singleton;
    }

    private boolean isStale(Context context) {
        boolean logined = LoginManager.isLogined(context) && LoginManager.getTokenInfo(context) != null;
        // Example: an instance built while logged out has isLogined false; a call after login
        // computes logined true, the states differ, and a new instance opens the token-specific
        // file.
        return logined != isLogined || (logined && !FileName.equals(
                "FOOTPRINT" + V.getString(LoginManager.getTokenInfo(context).getImToken())));
    }

    private static volatile FootprintManager singleton = null;

    private FootprintManager(Context context) {
        // getInstance builds a new instance when a later login or logout changes these.
        isLogined = LoginManager.isLogined(context) && LoginManager.getTokenInfo(context) != null;
        if (isLogined) {
            FileName += V.getString(LoginManager.getTokenInfo(context).getImToken());
        }
        FOOTPRINT = new ShaPreUtils(context, FileName);
    }

    /**
     * 添加我的足迹（活动id重复的会被覆盖）
     */
    public void setFootprintList(FootprintEntity bean) {
        if (isLogined) {
            List<FootprintEntity> list = getFootprintList();
            List<FootprintEntity> newlist = new ArrayList<>();
            if (list != null) {
                for (FootprintEntity model : list) {
                    // An older footprint with the same activity id is left out, so revisiting an
                    // activity moves it to the front instead of duplicating it.
                    if (model.getActivityId() != bean.getActivityId()) {
                        newlist.add(model);
                    }
                }
                // No size cap is applied here, unlike the browse and circle lists, so the list
                // grows by one for each new activity id.
                newlist.add(0, bean);
            } else {
                newlist = new ArrayList<>();
                newlist.add(0, bean);
            }
            Gson gson = new Gson();
            String strJson = gson.toJson(newlist);
            FOOTPRINT.putValue("footprint_list", strJson);
        }
    }

    public List<FootprintEntity> getFootprintList() {
        List<FootprintEntity> list;
        if (isLogined) {
            // An empty string means nothing was saved; a parsed null or empty result is also
            // replaced by a new ArrayList.
            String listStr = FOOTPRINT.getValue("footprint_list", "").toString();
            if (listStr == null || listStr.equals("")) {
                list = new ArrayList<>();
            } else {
                Gson gson = new Gson();
                Type type = new TypeToken<List<FootprintEntity>>() {
                }.getType();
                list = gson.fromJson(listStr, type);
                if (list == null || list.size() <= 0) {
                    list = new ArrayList<>();
                }
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    /***************************************
     自定义
     ***************************************/
    public void setValue(String SP_Key, Object SP_Value) {
        FOOTPRINT.putValue(SP_Key, SP_Value);
    }

    public String getValue(String SP_Key, Object SP_Value) {
        return FOOTPRINT.getValue(SP_Key, SP_Value).toString();
    }

    public void clear() {
        // Wipes the whole file of the current user, or the bare FOOTPRINT file when logged out.
        FOOTPRINT.clear();
    }
}
