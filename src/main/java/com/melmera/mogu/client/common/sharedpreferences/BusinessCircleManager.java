/*
 * Remembers business-circle searches for the logged-in user: the last chosen circle as one JSON
 * object, and a most-recent-first history of circles. Both are stored with Gson in a preference
 * file named BUSINESSCIRCLE plus the user's IM token. setBusinessCircle saves the object and then
 * pushes it onto the history, which setBusinessCircleList rebuilds from getBusinessCircleList.
 * getInstance swaps in a new instance when isStale sees a different login state or token. While
 * logged out, writes are ignored and reads give empty values.
 */
package com.melmera.mogu.client.common.sharedpreferences;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.ShaPreUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.module.business.entity.HistorySellerCircleModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：商圈搜索记录类（历史）
 */
public class BusinessCircleManager {
    /**
     * Same per-user naming as the browse store: base name plus IM token when logged in, fixed when
     * the singleton is built (a new one is built after a login or logout).
     */
    private String FileName = "BUSINESSCIRCLE";
    private ShaPreUtils BUSINESSCIRCLE;
    private boolean isLogined = false;

    public static BusinessCircleManager getInstance(Context context) {
        // The check is repeated under the lock, so only one thread replaces a stale instance and
        // the others return that fresh one.
        if (singleton == null || singleton.isStale(context)) {
            synchronized (BusinessCircleManager.class) {
                if (singleton == null || singleton.isStale(context)) {
                    singleton = new BusinessCircleManager(context);
                }
            }
        }
        return singleton;
    }

    private boolean isStale(Context context) {
        boolean logined = LoginManager.isLogined(context) && LoginManager.getTokenInfo(context) != null;
        // A logged-out instance turns stale as soon as someone logs in. A logged-in one turns
        // stale when the user logs out or the token changes, because the recomputed file name then
        // differs.
        return logined != isLogined || (logined && !FileName.equals(
                "BUSINESSCIRCLE" + V.getString(LoginManager.getTokenInfo(context).getImToken())));
    }

    private static volatile BusinessCircleManager singleton = null;

    private BusinessCircleManager(Context context) {
        // getInstance builds a new instance when a later login or logout changes these.
        isLogined = LoginManager.isLogined(context) && LoginManager.getTokenInfo(context) != null;
        if (isLogined) {
            FileName += V.getString(LoginManager.getTokenInfo(context).getImToken());
        }
        BUSINESSCIRCLE = new ShaPreUtils(context, FileName);
    }

    /**
     * 保存商圈信息
     */
    public void setBusinessCircle(HistorySellerCircleModel bean) {
        if (isLogined) {
            Gson gson = new Gson();
            String strJson = gson.toJson(bean);
            BUSINESSCIRCLE.putValue("businesscircle_bean", strJson);
            //保存商圈搜索历史列表
            setBusinessCircleList(bean);
        }
    }

    public HistorySellerCircleModel getBusinessCircle() {
        // Starting from an empty model means a logged-out caller gets an empty object rather than
        // null. A missing entry is an empty string, which Gson parses to null, and that falls back
        // the same way.
        HistorySellerCircleModel bean = new HistorySellerCircleModel();
        if (isLogined) {
            String beanStr = BUSINESSCIRCLE.getValue("businesscircle_bean", "").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<HistorySellerCircleModel>() {
            }.getType();
            bean = gson.fromJson(beanStr, type);
            if (bean == null) {
                bean = new HistorySellerCircleModel();
            }
        }
        return bean;
    }

    /**
     * 添加商圈搜索记录（名称重复的会被覆盖）
     */
    public void setBusinessCircleList(HistorySellerCircleModel bean) {
        if (isLogined) {
            List<HistorySellerCircleModel> list = getBusinessCircleList();
            List<HistorySellerCircleModel> newlist = new ArrayList<>();
            if (list != null) {
                for (HistorySellerCircleModel model : list) {
                    // TextUtils.equals treats two nulls as equal, so a search with no name also
                    // replaces an earlier nameless one.
                    if (!TextUtils.equals(model.getName(), bean.getName())) {
                        newlist.add(model);
                    }
                }
                // Trimming applies only when more than nine older entries survive the name filter.
                if (newlist.size() > 9) {
                    newlist.remove(list.size() - 1);
                }
                newlist.add(0, bean);
            } else {
                newlist = new ArrayList<>();
                newlist.add(0, bean);
            }
            Gson gson = new Gson();
            String strJson = gson.toJson(newlist);
            BUSINESSCIRCLE.putValue("businesscircle_list", strJson);
        }
    }

    public List<HistorySellerCircleModel> getBusinessCircleList() {
        List<HistorySellerCircleModel> list;
        if (isLogined) {
            // Empty text means nothing has been saved yet; Gson would return null for it, so a new
            // empty list is used instead.
            String listStr = BUSINESSCIRCLE.getValue("businesscircle_list", "").toString();
            if (listStr == null || listStr.equals("")) {
                list = new ArrayList<>();
            } else {
                Gson gson = new Gson();
                Type type = new TypeToken<List<HistorySellerCircleModel>>() {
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
        BUSINESSCIRCLE.putValue(SP_Key, SP_Value);
    }

    public String getValue(String SP_Key, Object SP_Value) {
        // Reads the same per-user file as the history methods, but without their login check.
        return BUSINESSCIRCLE.getValue(SP_Key, SP_Value).toString();
    }

    public void clear() {
        BUSINESSCIRCLE.clear();
    }
}
