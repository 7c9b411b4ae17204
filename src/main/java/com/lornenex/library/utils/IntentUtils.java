package com.lornenex.library.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public class IntentUtils {
    /**
     * Activity对象
     */
    private Activity mActivity;
    /**
     * 意图对象
     */
    private Intent mIntent;

    /**
     * Keeps the activity's own incoming Intent for the getters. Every start method builds a new
     * Intent, so its existing extras stay with this Activity.
     */
    public IntentUtils(Activity activity) {
        mActivity = activity;
        mIntent = mActivity.getIntent();
    }

    /**
     * 跳转Activity方法
     *
     * @param mClass 目标Activity类
     */
    public void startActivity(Class<?> mClass) {
        Intent intent = new Intent(mActivity, mClass);
        Bundle mBundle = new Bundle();
        // Sends an empty "bundle" extra.
        intent.putExtra("bundle", mBundle);
        mActivity.startActivity(intent);
    }

    /**
     * 跳转Activity方法
     *
     * @param mClass  目标Activity类
     * @param mBundle 数据传输包
     */
    public void startActivity(Class<?> mClass, Bundle mBundle) {
        Intent intent = new Intent(mActivity, mClass);
        // With a null bundle, no "bundle" extra is sent.
        if (mBundle != null) {
            intent.putExtra("bundle", mBundle);
        }
        mActivity.startActivity(intent);
    }

    /**
     * 跳转Activity方法
     *
     * @param mClass      目标Activity类
     * @param requestCode 请求码
     */
    public void startActivityForResult(Class<?> mClass, int requestCode) {
        Intent intent = new Intent(mActivity, mClass);
        Bundle mBundle = new Bundle();
        // Same empty bundle as startActivity without a bundle.
        intent.putExtra("bundle", mBundle);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转Activity方法
     *
     * @param mClass      目标Activity类
     * @param mBundle     数据传输包
     * @param requestCode 请求码
     */
    public void startActivityForResult(Class<?> mClass, Bundle mBundle, int requestCode) {
        Intent intent = new Intent(mActivity, mClass);
        // As in startActivity, a null bundle sends no "bundle" extra.
        if (mBundle != null) {
            intent.putExtra("bundle", mBundle);
        }
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 在数据传输包中获取字符串
     *
     * @param key          欲查找的关键字
     * @param defaultValue 默认失败返回值
     * @return 关键字对应的数值
     */
    public String getBundleString(String key, String defaultValue) {
        // All getters look only inside the "bundle" extra. The default is returned when that extra
        // is absent, or when Bundle finds no value for the key.
        String value = defaultValue;
        if (mIntent.hasExtra("bundle")) {
            Bundle mBundle = mIntent.getBundleExtra("bundle");
            // Bundle also returns the default when the stored value is null.
            value = mBundle.getString(key, defaultValue);
        }
        return value;
    }

    /**
     * 在数据传输包中获取布尔值
     *
     * @param key          欲查找的关键字
     * @param defaultValue 默认失败返回值
     * @return 关键字对应的数值
     */
    public boolean getBundleBoolean(String key, boolean defaultValue) {
        boolean value = defaultValue;
        if (mIntent.hasExtra("bundle")) {
            Bundle mBundle = mIntent.getBundleExtra("bundle");
            // A value stored under the key with another type also yields the default.
            value = mBundle.getBoolean(key, defaultValue);
        }
        return value;
    }

    /**
     * 在数据传输包中获取int值
     *
     * @param key          欲查找的关键字
     * @param defaultValue 默认失败返回值
     * @return 关键字对应的数值
     */
    public int getBundleInt(String key, int defaultValue) {
        int value = defaultValue;
        if (mIntent.hasExtra("bundle")) {
            Bundle mBundle = mIntent.getBundleExtra("bundle");
            value = mBundle.getInt(key, defaultValue);
        }
        return value;
    }

    /**
     * 在数据传输包中获取float值
     *
     * @param key          欲查找的关键字
     * @param defaultValue 默认失败返回值
     * @return 关键字对应的数值
     */
    public float getBundleFloat(String key, float defaultValue) {
        float value = defaultValue;
        if (mIntent.hasExtra("bundle")) {
            Bundle mBundle = mIntent.getBundleExtra("bundle");
            value = mBundle.getFloat(key, defaultValue);
        }
        return value;
    }

    /**
     * 在数据传输包中获取double值
     *
     * @param key          欲查找的关键字
     * @param defaultValue 默认失败返回值
     * @return 关键字对应的数值
     */
    public double getBundleDouble(String key, double defaultValue) {
        double value = defaultValue;
        if (mIntent.hasExtra("bundle")) {
            Bundle mBundle = mIntent.getBundleExtra("bundle");
            value = mBundle.getDouble(key, defaultValue);
        }
        return value;
    }

    /**
     * 在数据传输包中获取short值
     *
     * @param key          欲查找的关键字
     * @param defaultValue 默认失败返回值
     * @return 关键字对应的数值
     */
    public short getBundleShort(String key, short defaultValue) {
        short value = defaultValue;
        if (mIntent.hasExtra("bundle")) {
            Bundle mBundle = mIntent.getBundleExtra("bundle");
            value = mBundle.getShort(key, defaultValue);
        }
        return value;
    }

    /**
     * 在数据传输包中获取long值
     *
     * @param key          欲查找的关键字
     * @param defaultValue 默认失败返回值
     * @return 关键字对应的数值
     */
    public long getBundleLong(String key, long defaultValue) {
        long value = defaultValue;
        if (mIntent.hasExtra("bundle")) {
            Bundle mBundle = mIntent.getBundleExtra("bundle");
            value = mBundle.getLong(key, defaultValue);
        }
        return value;
    }

    /**
     * 在数据传输包中获取对象
     *
     * @param key 欲查找的关键字
     * @return 关键字对应的数值
     */
    public Serializable getBundleSerializable(String key) {
        // Returns null when there is no "bundle" extra or no value for the key.
        Bundle mBundle = null;
        if (mIntent.hasExtra("bundle")) {
            mBundle = mIntent.getBundleExtra("bundle");
        }
        return mBundle == null ? null : mBundle.getSerializable(key);
    }
}
