/*
 * Stores the user's chosen city and county as Gson JSON strings in a preference store named
 * ADDRESS, together with a most-recent-first list of picked cities. setAddressCity writes the city
 * and then pushes it onto the recent list through setRecentlyAddress. That method reads the list
 * back with getRecentlyAddress, drops entries with the same city name, trims the list and writes
 * it out again. Readers turn a missing or empty value into an empty model or list rather than
 * null.
 */
package com.melmera.mogu.client.common.sharedpreferences;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.ShaPreUtils;
import com.melmera.mogu.client.module.address.entity.AddressCityModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：地址操作类
 */
public class AddressManager {
    private static volatile AddressManager singleton = null;

    /**
     * The first caller's Context opens the store; later calls return that same instance.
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

    public AddressManager(Context context) {
        ADDRESS = new ShaPreUtils(context, "ADDRESS");
    }

    private ShaPreUtils ADDRESS;

    /**
     * 添加用户选城市信息
     */
    public void setAddressCity(AddressCityModel bean) {
        Gson gson = new Gson();
        String strJson = gson.toJson(bean);
        ADDRESS.putValue("address", strJson);
        //同时添加一条最近访问信息
        setRecentlyAddress(bean);
    }

    public AddressCityModel getAddressCity() {
        // With nothing saved the string is empty and Gson yields null, so the fallback below
        // returns an empty model instead of null. "address" is where the city list
        // (AddressActivity, through module.address.manager.AddressManager) saves the picked city.
        String beanStr = ADDRESS.getValue("address", "").toString();
        Gson gson = new Gson();
        Type type = new TypeToken<AddressCityModel>() {
        }.getType();
        AddressCityModel bean = gson.fromJson(beanStr, type);
        if (bean == null) {
            bean = new AddressCityModel();
        }
        return bean;
    }

    /**
     * 添加用户选区县信息
     */
    public void setAddressCounty(AddressCityModel bean) {
        Gson gson = new Gson();
        String strJson = gson.toJson(bean);
        // Only the county is written here; unlike setAddressCity, nothing is added to the recent
        // list.
        ADDRESS.putValue("county", strJson);
    }

    public AddressCityModel getAddressCounty() {
        // Uses the same empty-string fallback as getAddressCity, so nothing saved yields a fresh
        // empty model.
        String beanStr = ADDRESS.getValue("county", "").toString();
        Gson gson = new Gson();
        Type type = new TypeToken<AddressCityModel>() {
        }.getType();
        AddressCityModel bean = gson.fromJson(beanStr, type);
        if (bean == null) {
            bean = new AddressCityModel();
        }
        return bean;
    }

    /**
     * 添加最近访问
     */
    public void setRecentlyAddress(AddressCityModel bean) {
        // Rebuilds the list: keep the entries whose city name differs from bean's, cap the result,
        // then put bean first. Example: stored [A, B, C] plus bean B gives [B, A, C].
        List<AddressCityModel> oldRecentlyAddress = getRecentlyAddress();
        List<AddressCityModel> newRecentlyAddress = new ArrayList<>();
        if (oldRecentlyAddress != null) {
            for (AddressCityModel model : oldRecentlyAddress) {
                //如果城市名重复，不保存
                if (!model.getCityName().equals(bean.getCityName())) {
                    newRecentlyAddress.add(model);
                }
            }
            // With more than seven survivors the last, oldest one is dropped before bean is
            // prepended, so eight survivors become seven plus bean. Through this method alone the
            // list never grows past eight.
            if (newRecentlyAddress.size() > 7) {
                newRecentlyAddress.remove(newRecentlyAddress.size() - 1);
            }
            newRecentlyAddress.add(0, bean);
        } else {
            newRecentlyAddress = new ArrayList<>();
            newRecentlyAddress.add(0, bean);
        }
        Gson gson = new Gson();
        String strJson = gson.toJson(newRecentlyAddress);
        ADDRESS.putValue("list_recently", strJson);
    }

    public List<AddressCityModel> getRecentlyAddress() {
        String listStr = ADDRESS.getValue("list_recently", "").toString();
        List<AddressCityModel> list;
        // Gson parses an empty string to null, so the empty case is caught first; a parsed empty
        // array is also replaced by a new list.
        if (listStr == null || listStr.equals("")) {
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<AddressCityModel>>() {
            }.getType();
            list = gson.fromJson(listStr, type);
            if (list == null || list.size() <= 0) {
                list = new ArrayList<>();
            }
        }
        return list;
    }

    /***************************************
     自定义
     ***************************************/
    public void setValue(String SP_Key, Object SP_Value) {
        ADDRESS.putValue(SP_Key, SP_Value);
    }

    public String getValue(String SP_Key, Object SP_Value) {
        return ADDRESS.getValue(SP_Key, SP_Value).toString();
    }

    public void clear() {
        // Also removes the saved city, the county and the recent list.
        ADDRESS.clear();
    }

}
