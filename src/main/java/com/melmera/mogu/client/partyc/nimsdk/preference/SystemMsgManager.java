/*
 * Keeps SystemMsgModel entries as one JSON array string under the key "messageContent" in a
 * SharePreUtil store named "SYSTEM_MESSAGE", behind a lazily created shared instance. saveMessage
 * reads the whole list through getMessageData, appends to it and writes the result back, so
 * entries stay in save order.
 */
package com.melmera.mogu.client.partyc.nimsdk.preference;

import android.content.Context;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.melmera.mogu.basic.utils.SharePreUtil;
import com.melmera.mogu.client.partyc.nimsdk.model.SystemMsgModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 系统消息存储
 * </pre>
 */
public class SystemMsgManager {

    private static volatile SystemMsgManager messageManager;
    private SharePreUtil SYSTEM_MESSAGE;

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
        SYSTEM_MESSAGE = new SharePreUtil(context, "SYSTEM_MESSAGE");
    }

    /**
     * 保存消息数据
     *
     * @param message
     */
    public void saveMessage(SystemMsgModel message) {
        List<SystemMsgModel> messageData = getMessageData();
        List<SystemMsgModel> value = new ArrayList<>();
        if (messageData != null && messageData.size() > 0) {
            value.addAll(messageData);
        }
        // Nothing is deduplicated; saving the same message twice stores it twice.
        value.add(message);
        //转成json字符串
        String json = new Gson().toJson(value);
        SYSTEM_MESSAGE.putValue("messageContent", json);
    }

    /**
     * 获取消息数据
     *
     * @return
     */
    public List<SystemMsgModel> getMessageData() {
        String json = SYSTEM_MESSAGE.getValue("messageContent", "").toString();
        // An empty string is the default for a missing key, so a fresh store returns an empty list
        // without calling Gson.
        if (json == null || json.equals("")) return new ArrayList<>();
        // The anonymous TypeToken subclass captures the generic list type, so Gson builds
        // SystemMsgModel elements rather than generic maps.
        List<SystemMsgModel> value = new Gson().fromJson(json, new TypeToken<List<SystemMsgModel>>() {
        }.getType());
        // A stored "null" or "[]" parses to null or an empty list, and both become a fresh empty
        // list, so callers never receive null.
        if (value != null && value.size() > 0) {
            return value;
        } else {
            return new ArrayList<>();
        }
    }

    public void clear() {
        SYSTEM_MESSAGE.clear();
    }

}
