/*
 * Appends SystemMessageModel items to one JSON list under "messageContent" in the "SYSTEM_MESSAGE"
 * store. saveMessage loads every message through getMessageData, adds the new one at the end and
 * writes the whole list back. clear is the only way messages are removed, so the list keeps
 * arrival order with no de-duplication or cap.
 */
package com.melmera.mogu.client.common.sp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.ShaPreUtils;
import com.melmera.mogu.client.module.message.entity.SystemMessageModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageManager {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile SystemMessageManager messageManager = null;
    private ShaPreUtils shaPreUtils;

    public static SystemMessageManager getInstance(Context context) {
        if (messageManager == null) {
            synchronized (SystemMessageManager.class) {
                if (messageManager == null)
                    messageManager = new SystemMessageManager(context);
            }
        }
        return messageManager;
    }

    private SystemMessageManager(Context context) {
        shaPreUtils = new ShaPreUtils(context, "SYSTEM_MESSAGE");
    }

    public void saveMessage(SystemMessageModel messagContent) {
        List<SystemMessageModel> datalist = getMessageData();

        List<SystemMessageModel> list = new ArrayList<>();
        if (datalist != null && datalist.size() > 0) {
            list.addAll(datalist);
        }
        // Appended at the end, so the oldest message stays first. Every save re-serializes the
        // entire list, so each save costs more as messages build up.
        list.add(messagContent);

        if (list != null) {
            Gson gson = new Gson();
            String strJson = gson.toJson(list);
            shaPreUtils.putValue("messageContent", strJson);
        }
    }

    public List<SystemMessageModel> getMessageData() {
        List<SystemMessageModel> list;
        String messageStr = shaPreUtils.getValue("messageContent", "").toString();
        if (messageStr != null && !messageStr.equals("")) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<SystemMessageModel>>() {
            }.getType();
            list = gson.fromJson(messageStr, type);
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

    public void clear() {
        shaPreUtils.clear();
    }

}
