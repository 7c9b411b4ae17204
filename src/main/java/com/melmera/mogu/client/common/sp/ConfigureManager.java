/*
 * Holds app settings in the "CONFIGURE" store. These are a developer-mode flag, a notice flag, an
 * area-database flag and eight integer MESSAGE_* values, each under a key matching its name. One
 * lazily created instance is shared. Each getter casts the stored object to the expected type and
 * supplies the default used when the key is absent. Setters write one key each with no checks, and
 * clear removes every setting at once.
 */
package com.melmera.mogu.client.common.sp;

import android.content.Context;

import com.lornenex.library.utils.ShaPreUtils;

/**
 * 配置
 */
public class ConfigureManager {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile ConfigureManager singleton = null;
    private ShaPreUtils CONFIGURE;

    /**
     * Only the Context from the first call is used; later calls return the existing instance.
     */
    public static ConfigureManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (ConfigureManager.class) {
                if (singleton == null)
                    singleton = new ConfigureManager(context);
            }
        }
        return singleton;
    }

    private ConfigureManager(Context context) {
        CONFIGURE = new ShaPreUtils(context, "CONFIGURE");
    }

    /**
     * 获取开发者模式状态
     * @return true 开启 false 关闭
     */
    public boolean isDeveloperModel() {
        // Off until set. The cast unboxes the stored object, so this key must only ever hold a
        // Boolean.
        return (boolean) CONFIGURE.getValue("isDeveloperModel", false);
    }

    /**
     * 设置开发者模式状态
     * @param developerModel true 开启 false 关闭
     */
    public void setDeveloperModel(boolean developerModel) {
        CONFIGURE.putValue("isDeveloperModel", developerModel);
    }

    /**
     * 获取般里通知状态
     * @return true 开启 false 关闭
     */
    public boolean isNoticeState() {
        // Unlike the other two flags this one defaults to true, so notices count as on until
        // switched off.
        return (boolean) CONFIGURE.getValue("noticeState", true);
    }

    /**
     * 设置般里通知状态
     * @param noticeState true 开启 false 关闭
     */
    public void setNoticeState(boolean noticeState) {
        CONFIGURE.putValue("noticeState", noticeState);
    }


    /**
     * 获取地区数据库状态
     * @return
     */
    public boolean isAreaDBState() {
        // False until setAreaDBState(true) is called, and again after clear.
        return (boolean) CONFIGURE.getValue("areaDBState", false);
    }

    /**
     * 设置地区数据库状态
     * @param areaDBState
     */
    public void setAreaDBState(boolean areaDBState) {
        CONFIGURE.putValue("areaDBState", areaDBState);
    }

    /**
     * Each MESSAGE_* getter returns 0 when its key was never written; the int cast requires an
     * Integer to be stored under the key.
     */
    public int getMESSAGE_HOT() {
        return (int) CONFIGURE.getValue("MESSAGE_HOT", 0);
    }

    public void setMESSAGE_HOT(int MESSAGE_HOT) {
        CONFIGURE.putValue("MESSAGE_HOT", MESSAGE_HOT);
    }


    public int getMESSAGE_ACTIVITY() {
        return (int) CONFIGURE.getValue("MESSAGE_ACTIVITY", 0);
    }

    public void setMESSAGE_ACTIVITY(int MESSAGE_ACTIVITY) {
        CONFIGURE.putValue("MESSAGE_ACTIVITY", MESSAGE_ACTIVITY);
    }

    public int getMESSAGE_SYSTEM() {
        return (int) CONFIGURE.getValue("MESSAGE_SYSTEM", 0);
    }

    public void setMESSAGE_SYSTEM(int MESSAGE_SYSTEM) {
        CONFIGURE.putValue("MESSAGE_SYSTEM", MESSAGE_SYSTEM);
    }


    public int getMESSAGE_GIFT() {
        return (int) CONFIGURE.getValue("MESSAGE_GIFT", 0);
    }

    public void setMESSAGE_GIFT(int MESSAGE_GIFT) {
        CONFIGURE.putValue("MESSAGE_GIFT", MESSAGE_GIFT);
    }

    public int getMESSAGE_REFUND() {
        return (int) CONFIGURE.getValue("MESSAGE_REFUND", 0);
    }

    public void setMESSAGE_REFUND(int MESSAGE_REFUND) {
        CONFIGURE.putValue("MESSAGE_REFUND", MESSAGE_REFUND);
    }

    public int getMESSAGE_EVALUATE() {
        return (int) CONFIGURE.getValue("MESSAGE_EVALUATE", 0);
    }

    public void setMESSAGE_EVALUATE(int MESSAGE_EVALUATE) {
        CONFIGURE.putValue("MESSAGE_EVALUATE", MESSAGE_EVALUATE);
    }

    public int getMESSAGE_CARDTICKET() {
        return (int) CONFIGURE.getValue("MESSAGE_CARDTICKET", 0);
    }

    public void setMESSAGE_CARDTICKET(int MESSAGE_CARDTICKET) {
        CONFIGURE.putValue("MESSAGE_CARDTICKET", MESSAGE_CARDTICKET);
    }

    public int getMESSAGE_DYNAMIC() {
        return (int) CONFIGURE.getValue("MESSAGE_DYNAMIC", 0);
    }

    public void setMESSAGE_DYNAMIC(int MESSAGE_DYNAMIC) {
        CONFIGURE.putValue("MESSAGE_DYNAMIC", MESSAGE_DYNAMIC);
    }


    /**
     * Writes any key into the same store the typed accessors use. Passing a key such as
     * "noticeState" here replaces that setting, and the value's type must suit the getter's cast.
     */
    public void setValue(String SP_Key, Object SP_Value) {
        CONFIGURE.putValue(SP_Key, SP_Value);
    }

    /**
     * Returns the stored value, or the given default, as text via toString.
     */
    public String getValue(String SP_Key, Object SP_Value) {
        return CONFIGURE.getValue(SP_Key, SP_Value).toString();
    }

    public void clear() {
        CONFIGURE.clear();
    }

}
