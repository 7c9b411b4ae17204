/*
 * Keeps a per-user, most-recent-first list of browsed users as Gson JSON, in a preference file
 * named BROWSERECORDS followed by the logged-in user's IM token. getInstance swaps in a new
 * singleton whenever isStale finds that the login state or token differs from the one captured
 * earlier, so each account reads and writes its own file. While logged out, the list methods do
 * nothing and reads return an empty list. setValue, getValue and clear still reach the bare
 * BROWSERECORDS file in that state.
 */
package com.melmera.mogu.client.common.sharedpreferences;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.ShaPreUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.entity.BrowseEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：浏览记录类 每一个用户独有(登录中需调用 未登录返回空）
 */
public class BrowseManager {
    private String FileName = "BROWSERECORDS";
    private ShaPreUtils BROWSE;
    private boolean isLogined = false;

    public static BrowseManager getInstance(Context context) {
        // The check runs twice, outside and inside the lock, so a login change seen by two threads
        // still yields one replacement instance.
        if (singleton == null || singleton.isStale(context)) {
            synchronized (BrowseManager.class) {
                if (singleton == null || singleton.isStale(context)) {
                    singleton = new BrowseManager(context);
                }
            }
        }
        return singleton;
    }

    private boolean isStale(Context context) {
        // Counts as logged in only when the login flag is set and token info exists. For a
        // logged-in user the file name is recomputed and compared, so switching accounts without
        // logging out also forces a rebuild. Example: an instance built for token X, now asked
        // with token Y, compares BROWSERECORDSY with BROWSERECORDSX and is stale.
        boolean logined = LoginManager.isLogined(context) && LoginManager.getTokenInfo(context) != null;
        return logined != isLogined || (logined && !FileName.equals(
                "BROWSERECORDS" + V.getString(LoginManager.getTokenInfo(context).getImToken())));
    }

    private static volatile BrowseManager singleton = null;

    private BrowseManager(Context context) {
        // Login state and file name are fixed when the singleton is built; getInstance builds a new
        // instance when a later login or logout changes them.
        isLogined = LoginManager.isLogined(context) && LoginManager.getTokenInfo(context) != null;
        if (isLogined) {
            FileName += V.getString(LoginManager.getTokenInfo(context).getImToken());
        }
        BROWSE = new ShaPreUtils(context, FileName);
    }

    /**
     * 添加浏览记录（用户id重复的浏览记录会被覆盖）
     */
    public void setBrowseRecords(BrowseEntity bean) {
        if (isLogined) {
            //获取旧集合
            List<BrowseEntity> list = getBrowseRecords();
            //新集合
            List<BrowseEntity> newlist = new ArrayList<>();
            if (list != null) {
                for (BrowseEntity model : list) {
                    //如果有重复的Id，不保存
                    if (model.getUserId() != bean.getUserId()) {
                        newlist.add(model);
                    }
                }
                if (newlist.size() > 99) {
                    newlist.remove(list.size() - 1);
                }
                newlist.add(0, bean);
            } else {
                newlist = new ArrayList<>();
                newlist.add(0, bean);
            }
            Gson gson = new Gson();
            String strJson = gson.toJson(newlist);
            BROWSE.putValue("browse_list", strJson);
        }
    }

    public List<BrowseEntity> getBrowseRecords() {
        List<BrowseEntity> list;
        if (isLogined) {
            String listStr = BROWSE.getValue("browse_list", "").toString();
            if (listStr == null || listStr.equals("")) {
                list = new ArrayList<>();
            } else {
                Gson gson = new Gson();
                Type type = new TypeToken<List<BrowseEntity>>() {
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
        BROWSE.putValue(SP_Key, SP_Value);
    }

    public String getValue(String SP_Key, Object SP_Value) {
        return BROWSE.getValue(SP_Key, SP_Value).toString();
    }

    public void clear() {
        BROWSE.clear();
    }
}
