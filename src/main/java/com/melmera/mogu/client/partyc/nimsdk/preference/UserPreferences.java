/*
 * Stores per-account notification settings in a preferences file named after the current
 * MelmeraCache account: an on/off toggle and a status-bar config that is converted to JSON by
 * hand. getStatusConfig rebuilds the config field by field from the same keys setStatusConfig
 * writes, so the two must change together. The file is chosen on every call, so the account must
 * be set before reading or writing; with a null account the name becomes "Melmera.null".
 */
package com.melmera.mogu.client.partyc.nimsdk.preference;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Per-account IM settings: whether new messages are announced, and how.
 */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "status_bar_notification_config";

    public static boolean getNotificationToggle() {
        // Defaults to on when the toggle was never set.
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static void setNotificationToggle(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_NOTIFICATION_TOGGLE, on).apply();
    }

    /** Null until a config has been saved for this account. */
    @SuppressWarnings("unchecked")
    public static StatusBarNotificationConfig getStatusConfig() {
        String text = getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Missing booleans read as false and a missing icon id as 0 through the ...Value getters.
        JSONObject json = JSON.parseObject(text);
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = json.getBooleanValue("ring");
        config.vibrate = json.getBooleanValue("vibrate");
        config.hideContent = json.getBooleanValue("hideContent");
        config.downTimeToggle = json.getBooleanValue("downTimeToggle");
        config.downTimeBegin = json.getString("downTimeBegin");
        config.downTimeEnd = json.getString("downTimeEnd");
        config.notificationSmallIconId = json.getIntValue("notificationSmallIconId");
        // The entrance activity is stored by class name and resolved by reflection. An unknown
        // name gives a null entrance instead of failing the whole load.
        String entrance = json.getString("notificationEntrance");
        if (!TextUtils.isEmpty(entrance)) {
            try {
                config.notificationEntrance = (Class<? extends Activity>) Class.forName(entrance);
            } catch (ClassNotFoundException e) {
                config.notificationEntrance = null;
            }
        }
        return config;
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // Null deletes the saved config, so getStatusConfig returns null again.
        if (config == null) {
            getSharedPreferences().edit().remove(KEY_STATUS_BAR_NOTIFICATION_CONFIG).apply();
            return;
        }
        JSONObject json = new JSONObject();
        json.put("ring", config.ring);
        json.put("vibrate", config.vibrate);
        json.put("hideContent", config.hideContent);
        json.put("downTimeToggle", config.downTimeToggle);
        json.put("downTimeBegin", config.downTimeBegin);
        json.put("downTimeEnd", config.downTimeEnd);
        json.put("notificationSmallIconId", config.notificationSmallIconId);
        // Written only when set; when the name is missing on reading, the entrance keeps the new
        // config's default.
        if (config.notificationEntrance != null) {
            json.put("notificationEntrance", config.notificationEntrance.getName());
        }
        // Fields of StatusBarNotificationConfig not listed above are not saved, and they come back
        // with their defaults.
        getSharedPreferences().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, json.toJSONString()).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        // The file name depends on the account; for example, account "u1" uses "Melmera.u1".
        return MelmeraCache.getContext().getSharedPreferences("Melmera." + MelmeraCache.getAccount(), Context.MODE_PRIVATE);
    }
}
