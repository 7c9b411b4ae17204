/*
 * Keeps system messages as a JSON list in the SYSTEM_MESSAGE store. It uses a lazily created
 * singleton built with the Context from the first getInstance call, which is never rebuilt. Saving
 * reads the whole list, appends the new message at the end and writes the whole list back, with no
 * size limit and no duplicate check.
 */
package com.melmera.mogu.client.common.sharedpreferences;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.ShaPreUtils;
import com.melmera.mogu.client.entity.SystemMsgEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMsgManager {
    private static volatile SystemMsgManager messageManager;
    private ShaPreUtils shaPreUtils;

    public static SystemMsgManager getInstance(Context context) {
        if (messageManager == null) {
            synchronized (SystemMsgManager.class) {
                if (messageManager == null) {
                    messageManager = new SystemMsgManager(context);
                }
            }
        }
        return messageManager;
    }

    private SystemMsgManager(Context context) {
        shaPreUtils = new ShaPreUtils(context, "SYSTEM_MESSAGE");
    }

    /*添加一条系统消息*/
    public void saveMessage(SystemMsgEntity messagContent) {
        List<SystemMsgEntity> datalist = getMessageData();
        List<SystemMsgEntity> list = new ArrayList<>();
        // Appending goes into a new list, so the result of getMessageData is not modified.
        if (datalist != null && datalist.size() > 0) {
            list.addAll(datalist);
        }
        list.add(messagContent);
        Gson gson = new Gson();
        String strJson = gson.toJson(list);
        shaPreUtils.putValue("messageContent", strJson);
    }

    /**
     * 获取系统消息
     */
    public List<SystemMsgEntity> getMessageData() {
        // Never returns null: an absent entry, or JSON that parses to null or to an empty list,
        // gives a new empty list.
        List<SystemMsgEntity> list;
        String strJson = shaPreUtils.getValue("messageContent", "").toString();
        if (strJson != null && !strJson.equals("")) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<SystemMsgEntity>>() {
            }.getType();
            list = gson.fromJson(strJson, type);
            if (list == null || list.size() <= 0) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    /*清空所有SP值*/
    public void clear() {
        shaPreUtils.clear();
    }
}
