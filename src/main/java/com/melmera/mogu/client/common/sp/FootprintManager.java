/*
 * Keeps a newest-first list of FootprintEntity items as JSON under "foot_print" in the "FOOTPRINT"
 * store. One lazily created instance holds the store. setFootprintList loads the list through
 * getFootprintList, removes entries with the same activity id, prepends the new one and writes the
 * list back. Unlike the browse and business-circle histories there is no size limit, so the list
 * grows with each distinct activity id.
 */
package com.melmera.mogu.client.common.sp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.ShaPreUtils;
import com.melmera.mogu.client.entity.FootprintEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 足迹
 */
public class FootprintManager {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile FootprintManager singleton = null;
    private ShaPreUtils FOOTPRINT;

    public static FootprintManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (FootprintManager.class) {
                if (singleton == null)
                    singleton = new FootprintManager(context);
            }
        }
        return singleton;
    }

    private FootprintManager(Context context) {
        FOOTPRINT = new ShaPreUtils(context, "FOOTPRINT");
    }


    public void setFootprintList(final FootprintEntity bean) {
        List<FootprintEntity> list = getFootprintList();
        List<FootprintEntity> newlist = new ArrayList<>();
        if (list != null) {
            for (final FootprintEntity model : list) {
                // Leaves out the earlier entry for this activity id, so each activity appears once
                // after the save.
                if (model.getActivityId() != bean.getActivityId()) {
                    newlist.add(model);
                }
            }
            newlist.add(0, bean);
        } else {
            newlist = new ArrayList<>();
            newlist.add(0, bean);
        }

        if (newlist != null) {
            Gson gson = new Gson();
            String strJson = gson.toJson(newlist);
            FOOTPRINT.putValue("foot_print", strJson);
        }
    }

    public List<FootprintEntity> getFootprintList() {
        List<FootprintEntity> list;
        String listStr = FOOTPRINT.getValue("foot_print", "").toString();
        if (listStr != null && !listStr.equals("")) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<FootprintEntity>>() {
            }.getType();
            list = gson.fromJson(listStr, type);

            // A null or empty parse result becomes a new empty list, so callers never receive
            // null.
            if (list != null && list.size() > 0) {
            } else {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }


    /**
     * Uses the same store as the footprint list, and clear wipes that list too.
     */
    public void setValue(String SP_Key, Object SP_Value) {
        FOOTPRINT.putValue(SP_Key, SP_Value);
    }

    public String getValue(String SP_Key, Object SP_Value) {
        return FOOTPRINT.getValue(SP_Key, SP_Value).toString();
    }

    public void clear() {
        FOOTPRINT.clear();
    }
}
