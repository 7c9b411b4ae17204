/*
 * Wraps one SharePreUtil store named "CONFIGURE" behind a lazily created shared instance, exposing
 * a developer-mode flag, an area-database flag and eight integer message counters as getter/setter
 * pairs. Each pair reads and writes one fixed key, falling back to false or 0 when nothing is
 * stored. The context passed on the first getInstance call builds the store, and later contexts
 * are ignored. The generic setValue, getValue and clear act on the same store, so they can
 * overwrite or wipe the typed keys.
 */
package com.melmera.mogu.client.partyc.nimsdk.manager;

import android.content.Context;

import com.melmera.mogu.basic.utils.SharePreUtil;

/**
 * <pre>
 *     desc   : 控制开关厂
 *              保存配置信息,初始
 * </pre>
 */
public class GlobalSwitchManager {

    /**
     * Volatile is needed for the double-checked locking below, so a thread that sees a non-null
     * reference also sees a fully constructed instance.
     */
    private static volatile GlobalSwitchManager singleton;
    private SharePreUtil CONFIGURE;

    /**
     * Only the first call's context is used; every later call returns the same instance whatever
     * context it passes.
     */
    public static GlobalSwitchManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (GlobalSwitchManager.class) {
                // Checked again under the lock because two threads can both pass the outer check,
                // and only the first may construct.
                if (singleton == null) {
                    singleton = new GlobalSwitchManager(context);
                }
            }
        }
        return singleton;
    }
    private GlobalSwitchManager(Context context) {
        CONFIGURE = new SharePreUtil(context,"CONFIGURE");
    }

    /**
     * 是否是开发模式
     *
     * @return
     */
    public boolean isDeveloperModel() {
        // The cast assumes the key holds a boolean; an absent key yields the false default.
        return (boolean) CONFIGURE.getValue("isDeveloperModel", false);
    }

    /**
     * 设置开发模式
     */
    public void setDeveloperModel(boolean open) {
        CONFIGURE.putValue("isDeveloperModel", open);
    }

    /**
     * 地址信息
     * @return
     */
    public boolean isAreaDBState() {
        return (boolean) CONFIGURE.getValue("areaDBState", false);
    }

    /**
     * 地址信息
     */
    public void setAreaDBState(boolean open) {
        CONFIGURE.putValue("areaDBState", open);
    }

    /**
     * 首页申请标示
     * @return
     */
    public int getMESSAGE_HOT() {
        // Absent counters read as 0, so a fresh store means zero for every message counter.
        return (int) CONFIGURE.getValue("MESSAGE_HOT", 0);
    }

    /**
     * 首页申请标示
     */
    public void setMESSAGE_HOT(int o) {
        CONFIGURE.putValue("MESSAGE_HOT", o);
    }

    public int getMESSAGE_ACTIVITY() {
        return (int) CONFIGURE.getValue("MESSAGE_ACTIVITY", 0);
    }

    public void setMESSAGE_ACTIVITY(int o) {
        CONFIGURE.putValue("MESSAGE_ACTIVITY", o);
    }

    /**
     * 我的申请标示
     * @return
     */
    public int getMESSAGE_SYSTEM() {
        return (int) CONFIGURE.getValue("MESSAGE_SYSTEM", 0);
    }

    /**
     * 我的申请标示
     */
    public void setMESSAGE_SYSTEM(int o) {
        CONFIGURE.putValue("MESSAGE_SYSTEM", o);
    }

    /**
     * 我的申请标示礼物消息
     * @return
     */
    public int getMESSAGE_GIFT() {
        return (int) CONFIGURE.getValue("MESSAGE_GIFT", 0);
    }

    /**
     * 我的申请标示礼物消息
     */
    public void setMESSAGE_GIFT(int o) {
        CONFIGURE.putValue("MESSAGE_GIFT", o);
    }

    /**
     * 退款提醒
     * @return
     */
    public int getMESSAGE_REFUND() {
        return (int) CONFIGURE.getValue("MESSAGE_REFUND", 0);
    }

    /**
     * 退款提醒
     */
    public void setMESSAGE_REFUND(int o) {
        CONFIGURE.putValue("MESSAGE_REFUND", o);
    }

    /**
     * 我的评价
     * @return
     */
    public int getMESSAGE_EVALUATE() {
        return (int) CONFIGURE.getValue("MESSAGE_EVALUATE", 0);
    }

    /**
     * 我的评价
     */
    public void setMESSAGE_EVALUATE(int o) {
        CONFIGURE.putValue("MESSAGE_EVALUATE", o);
    }

    /**
     * 消费券
     * @return
     */
    public int getMESSAGE_CARDTICKET() {
        return (int) CONFIGURE.getValue("MESSAGE_CARDTICKET", 0);
    }

    /**
     * 消费券
     */
    public void setMESSAGE_CARDTICKET(int o) {
        CONFIGURE.putValue("MESSAGE_CARDTICKET", o);
    }

    /**
     * 动态
     * @return
     */
    public int getMESSAGE_DYNAMIC() {
        return (int) CONFIGURE.getValue("MESSAGE_DYNAMIC", 0);
    }

    /**
     * 动态
     */
    public void setMESSAGE_DYNAMIC(int o) {
        CONFIGURE.putValue("MESSAGE_DYNAMIC", o);
    }

    /**
     * Shares the typed accessors' key space, so writing for example a String under "MESSAGE_HOT"
     * would make the int cast in getMESSAGE_HOT fail.
     */
    public void setValue(String key, Object value) {
        CONFIGURE.putValue(key, value);
    }

    public String getValue(String key, Object defaultValue) {
        // Returns the stored value's string form, so a counter of 3 comes back as "3" and callers
        // must parse it themselves.
        return CONFIGURE.getValue(key, defaultValue).toString();
    }

    /**
     * Delegates to the store's clear, which also resets the developer flag and counters read
     * through the typed getters.
     */
    public void clear() {
        CONFIGURE.clear();
    }

}
