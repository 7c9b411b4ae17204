/*
 * Keeps app-wide flags and per-category message counts in one preference store named CONFIGURE,
 * which the first getInstance call opens. Each typed getter reads its key with a fixed default and
 * casts the result, and its setter writes the same key, so the two must use the same key string.
 * setValue and getValue give untyped access to the same store, and clear wipes every key at once,
 * flags and counts alike.
 */
package com.melmera.mogu.client.common.manager;

import android.content.Context;

import com.lornenex.library.utils.ShaPreUtils;

/**
 * 类描述：全局操作
 */
public class GlobalSwitchManager {
    private static volatile GlobalSwitchManager singleton = null;

    /**
     * Only the Context of the first call is used; later calls return the existing instance
     * whatever Context they pass. The volatile field, checked again inside the lock, keeps two
     * threads from each building an instance.
     */
    public static GlobalSwitchManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (GlobalSwitchManager.class) {
                if (singleton == null) {
                    singleton = new GlobalSwitchManager(context);
                }
            }
        }
        return singleton;
    }

    private GlobalSwitchManager(Context context) {
        CONFIGURE = new ShaPreUtils(context, "CONFIGURE");
    }

    private ShaPreUtils CONFIGURE;

    /**
     * 是否开启开发者模式
     */
    public boolean isDeveloperModel() {
        return (boolean) CONFIGURE.getValue("isDeveloperModel", false);
    }

    /**
     * 设置开启开发者模式
     */
    public void setDeveloperModel(boolean developerModel) {
        CONFIGURE.putValue("isDeveloperModel", developerModel);
    }

    /**
     * 地址信息库存状态（有无）
     */
    public boolean isAreaDBState() {
        return (boolean) CONFIGURE.getValue("areaDBState", false);
    }

    /**
     * 设置地址信息库存状态（有无）
     */
    public void setAreaDBState(boolean areaDBState) {
        CONFIGURE.putValue("areaDBState", areaDBState);
    }

    /**
     * 通知状态
     */
    public boolean isNoticeState() {
        // Unlike the other flags, this one defaults to true, so notices count as on until
        // setNoticeState(false) is stored.
        return (boolean) CONFIGURE.getValue("noticeState", true);
    }

    /**
     * 设置通知状态
     */
    public void setNoticeState(boolean noticeState) {
        CONFIGURE.putValue("noticeState", noticeState);
    }

    /**
     * 消息数量-热点
     */
    public int getMESSAGE_HOT() {
        // A count reads 0 until its setter has run, and the same pattern holds for every MESSAGE_*
        // key below.
        return (int) CONFIGURE.getValue("MESSAGE_HOT", 0);
    }

    /**
     * 设置消息数量-热点
     */
    public void setMESSAGE_HOT(int MESSAGE_HOT) {
        CONFIGURE.putValue("MESSAGE_HOT", MESSAGE_HOT);
    }

    /**
     * 消息数量-活动
     */
    public int getMESSAGE_ACTIVITY() {
        return (int) CONFIGURE.getValue("MESSAGE_ACTIVITY", 0);
    }

    /**
     * 设置消息数量-活动
     */
    public void setMESSAGE_ACTIVITY(int MESSAGE_ACTIVITY) {
        CONFIGURE.putValue("MESSAGE_ACTIVITY", MESSAGE_ACTIVITY);
    }

    /**
     * 消息数量-系统
     */
    public int getMESSAGE_SYSTEM() {
        return (int) CONFIGURE.getValue("MESSAGE_SYSTEM", 0);
    }

    /**
     * 设置消息数量-系统
     */
    public void setMESSAGE_SYSTEM(int MESSAGE_SYSTEM) {
        CONFIGURE.putValue("MESSAGE_SYSTEM", MESSAGE_SYSTEM);
    }

    /**
     * 消息数量-礼物
     */
    public int getMESSAGE_GIFT() {
        return (int) CONFIGURE.getValue("MESSAGE_GIFT", 0);
    }

    /**
     * 设置消息数量-礼物
     */
    public void setMESSAGE_GIFT(int MESSAGE_GIFT) {
        CONFIGURE.putValue("MESSAGE_GIFT", MESSAGE_GIFT);
    }

    /**
     * 消息数量-退款
     */
    public int getMESSAGE_REFUND() {
        return (int) CONFIGURE.getValue("MESSAGE_REFUND", 0);
    }

    /**
     * 设置消息数量-退款
     */
    public void setMESSAGE_REFUND(int MESSAGE_REFUND) {
        CONFIGURE.putValue("MESSAGE_REFUND", MESSAGE_REFUND);
    }

    /**
     * 消息数量-评价
     */
    public int getMESSAGE_EVALUATE() {
        return (int) CONFIGURE.getValue("MESSAGE_EVALUATE", 0);
    }

    /**
     * 设置消息数量-评价
     */
    public void setMESSAGE_EVALUATE(int MESSAGE_EVALUATE) {
        CONFIGURE.putValue("MESSAGE_EVALUATE", MESSAGE_EVALUATE);
    }

    /**
     * 消息数量-卡券
     */
    public int getMESSAGE_CARDTICKET() {
        return (int) CONFIGURE.getValue("MESSAGE_CARDTICKET", 0);
    }

    /**
     * 设置消息数量-卡券
     */
    public void setMESSAGE_CARDTICKET(int MESSAGE_CARDTICKET) {
        CONFIGURE.putValue("MESSAGE_CARDTICKET", MESSAGE_CARDTICKET);
    }

    /**
     * 消息数量-动态
     */
    public int getMESSAGE_DYNAMIC() {
        return (int) CONFIGURE.getValue("MESSAGE_DYNAMIC", 0);
    }

    /**
     * 设置消息数量-动态
     */
    public void setMESSAGE_DYNAMIC(int MESSAGE_DYNAMIC) {
        CONFIGURE.putValue("MESSAGE_DYNAMIC", MESSAGE_DYNAMIC);
    }


    /***************************************
     自定义
     ***************************************/
    public void setValue(String SP_Key, Object SP_Value) {
        CONFIGURE.putValue(SP_Key, SP_Value);
    }

    public String getValue(String SP_Key, Object SP_Value) {
        // The value comes back through toString, so a stored boolean reads as "true" or "false"
        // and an int as its decimal digits.
        return CONFIGURE.getValue(SP_Key, SP_Value).toString();
    }

    public void clear() {
        // Removes every key in CONFIGURE, so each getter then returns its default again: developer
        // mode off, notices on, counts 0.
        CONFIGURE.clear();
    }
}
