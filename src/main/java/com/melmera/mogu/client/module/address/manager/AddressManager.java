/*
 * Saves the chosen city and a history of chosen cities as JSON strings in one preference store
 * named "ADDRESS", with Gson doing the conversion. One shared instance is created lazily.
 * setAddress writes both keys, while setValue, getValue and clear work on the same store.
 */
package com.melmera.mogu.client.module.address.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.ShaPreUtils;
import com.melmera.mogu.client.module.address.entity.AreaCityModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：地址相关的管理类
 */
public class AddressManager {

    /**
     * volatile so that the check outside the lock sees a fully built instance.
     */
    private static volatile AddressManager singleton = null;

    /**
     * Only the first call uses its context; later calls return the existing instance whatever they
     * pass.
     */
    public static AddressManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (AddressManager.class) {
                if (singleton == null) {
                    singleton = new AddressManager(context);
                }
            }
        }
        return singleton;
    }

    private ShaPreUtils ADDRESS;

    public AddressManager(Context context) {
        ADDRESS = new ShaPreUtils(context, "ADDRESS");
    }

    public void setAddress(AreaCityModel bean) {
        Gson gson = new Gson();
        String strJson = gson.toJson(bean);
        ADDRESS.putValue("address", strJson);
        setRecentlyAddress(bean);
    }

    /**
     * If the stored value is the empty default, Gson returns null for empty input, so callers can
     * get null here.
     */
    public AreaCityModel getAddress() {
        String beanStr = ADDRESS.getValue("address", "").toString();
        Gson gson = new Gson();
        Type type = new TypeToken<AreaCityModel>() {}.getType();
        return gson.fromJson(beanStr, type);
    }

    /**
     * Keeps at most one entry per city name and appends the new city last, so the newest ends the
     * list: stored [A, B, C] plus B gives [A, C, B]. The list has no size cap.
     */
    public void setRecentlyAddress(AreaCityModel bean) {
        List<AreaCityModel> newRecentlyAddress = new ArrayList<>();
        List<AreaCityModel> oldrecentlyAddress = getRecentlyAddress();
        if (oldrecentlyAddress != null && oldrecentlyAddress.size() > 0) {
            for (AreaCityModel model : oldrecentlyAddress) {
                if (!model.getCityName().equals(bean.getCityName())) {
                    newRecentlyAddress.add(model);
                }
            }
        }
        newRecentlyAddress.add(bean);
        Gson gson = new Gson();
        String strJson = gson.toJson(newRecentlyAddress);
        ADDRESS.putValue("recently_address", strJson);
    }

    /**
     * Never returns null: with no stored string, or JSON that parses to null or an empty list, an
     * empty ArrayList comes back.
     */
    public List<AreaCityModel> getRecentlyAddress() {
        List<AreaCityModel> beanList = new ArrayList<>();
        String listStr = ADDRESS.getValue("recently_address", "").toString();
        if (listStr != null && !listStr.equals("")) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<AreaCityModel>>() {}.getType();
            beanList = gson.fromJson(listStr, type);
            if (beanList == null || beanList.size() <= 0) {
                beanList = new ArrayList<>();
            }
        }
        return beanList;
    }

    public void setValue(String SP_Key, Object SP_Value) {
        ADDRESS.putValue(SP_Key, SP_Value);
    }

    public String getValue(String SP_Key, Object SP_Value) {
        return ADDRESS.getValue(SP_Key, SP_Value).toString();
    }

    public void clear() {
        ADDRESS.clear();
    }

}
