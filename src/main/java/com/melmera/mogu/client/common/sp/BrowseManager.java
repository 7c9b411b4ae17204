/*
 * Keeps a newest-first list of BrowseEntity records as one JSON string under "browse_records" in
 * the "BROWSERECORDS" store. One lazily created instance holds that store. setBrowseRecords loads
 * the list through getBrowseRecords, drops any entry with the same user id, puts the new record in
 * front and writes the whole list back. setValue, getValue and clear act on the same store, so
 * clear also erases the record list.
 */
package com.melmera.mogu.client.common.sp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.ShaPreUtils;
import com.melmera.mogu.client.entity.BrowseEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录
 */
public class BrowseManager {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile BrowseManager singleton = null;
    private ShaPreUtils BROWSE;

    /**
     * Only the Context from the first call is used; later calls return the existing instance
     * whatever context they pass.
     */
    public static BrowseManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (BrowseManager.class) {
                if (singleton == null)
                    singleton = new BrowseManager(context);
            }
        }
        return singleton;
    }

    private BrowseManager(Context context) {
        BROWSE = new ShaPreUtils(context, "BROWSERECORDS");
    }

    /**
     * 保存浏览记录
     *
     * @param bean
     */
    public void setBrowseRecords(BrowseEntity bean) {
        List<BrowseEntity> list = getBrowseRecords();
        List<BrowseEntity> newlist = new ArrayList<>();
        if (list != null) {
            for (final BrowseEntity model : list) {
                // Leaves out the earlier record for this user id, so each user id appears once
                // after the save.
                if (model.getUserId() != bean.getUserId()) {
                    newlist.add(model);
                }
            }
            // Trimming runs only when more than 100 older records remain, before the new one is
            // added.
            if (newlist != null && newlist.size() > 100) {
                newlist.remove(list.size() - 1);
            }
            newlist.add(0, bean);
        } else {
            newlist = new ArrayList<>();
            newlist.add(0, bean);
        }

        if (newlist != null) {
            Gson gson = new Gson();
            String strJson = gson.toJson(newlist);
            BROWSE.putValue("browse_records", strJson);
        }
    }

    /**
     * 获取浏览记录
     *
     * @return
     */
    public List<BrowseEntity> getBrowseRecords() {
        List<BrowseEntity> list;
        String listStr = BROWSE.getValue("browse_records", "").toString();
        if (listStr != null && !listStr.equals("")) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<BrowseEntity>>() {
            }.getType();
            list = gson.fromJson(listStr, type);

            // A parse that gives null or an empty list is replaced by a fresh empty list, so
            // callers never receive null.
            if (list != null && list.size() > 0) {
            } else {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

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
