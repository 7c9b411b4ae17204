/*
 * Stores the currently chosen HistorySellerCircleModel and a history of such models, each as JSON
 * in the "BUSINESSCIRCLE" store under "businesscircle_bean" and "businesscircle_list". One lazily
 * created instance holds the store. setBusinessCircle writes the current item and then calls
 * setBusinessCircleList. That method reloads the history, removes entries with the same name, puts
 * the new one first and saves the list back. clear empties both keys together with anything
 * written through setValue.
 */
package com.melmera.mogu.client.common.sp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.ShaPreUtils;
import com.melmera.mogu.client.module.business.entity.HistorySellerCircleModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 商圈
 */
public class BusinessCircleManager {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile BusinessCircleManager singleton = null;
    private ShaPreUtils BUSINESSCIRCLE;

    /**
     * Only the Context from the first call is used; later calls get the same instance.
     */
    public static BusinessCircleManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (BusinessCircleManager.class) {
                if (singleton == null)
                    singleton = new BusinessCircleManager(context);
            }
        }
        return singleton;
    }

    private BusinessCircleManager(Context context) {
        BUSINESSCIRCLE = new ShaPreUtils(context, "BUSINESSCIRCLE");
    }

    /**
     * Saving the current circle also records it in the history list, so the two keys stay in step.
     */
    public void setBusinessCircle(final HistorySellerCircleModel bean) {
        Gson gson = new Gson();
        String strJson = gson.toJson(bean);
        BUSINESSCIRCLE.putValue("businesscircle_bean", strJson);

        setBusinessCircleList(bean);
    }

    /**
     * Returns whatever Gson builds from the stored text; when nothing has been saved the text is
     * empty and Gson gives null, so callers must handle null.
     */
    public HistorySellerCircleModel getBusinessCircle() {
        String beanStr = BUSINESSCIRCLE.getValue("businesscircle_bean", "").toString();
        Gson gson = new Gson();
        Type type = new TypeToken<HistorySellerCircleModel>() {
        }.getType();
        return gson.fromJson(beanStr, type);
    }

    public void setBusinessCircleList(final HistorySellerCircleModel bean) {
        List<HistorySellerCircleModel> list = getBusinessCircleList();
        List<HistorySellerCircleModel> newlist = new ArrayList<>();
        if (list != null) {
            for (final HistorySellerCircleModel model : list) {
                // Objects.equals matches by name and treats two null names as equal, so each name
                // appears once after the save.
                if (!Objects.equals(model.getName(), bean.getName())) {
                    newlist.add(model);
                }
            }
            // Trimming runs only once more than 10 older entries remain; the new entry is added
            // after it.
            if (newlist != null && newlist.size() > 10) {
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
            BUSINESSCIRCLE.putValue("businesscircle_list", strJson);
        }
    }

    public List<HistorySellerCircleModel> getBusinessCircleList() {
        List<HistorySellerCircleModel> list;
        String listStr = BUSINESSCIRCLE.getValue("businesscircle_list", "").toString();
        if (listStr != null && !listStr.equals("")) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<HistorySellerCircleModel>>() {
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

    public void setValue(String SP_Key, Object SP_Value) {
        BUSINESSCIRCLE.putValue(SP_Key, SP_Value);
    }

    public String getValue(String SP_Key, Object SP_Value) {
        return BUSINESSCIRCLE.getValue(SP_Key, SP_Value).toString();
    }

    public void clear() {
        BUSINESSCIRCLE.clear();
    }
}
