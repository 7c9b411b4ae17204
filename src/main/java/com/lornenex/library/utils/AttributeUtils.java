/*
 * Walks every raw attribute in an AttributeSet and logs its index, name and value under a tag
 * taken from the context's class name. It hands each name to the listener together with one
 * TypedArray resolved for attrsid.
 */
package com.lornenex.library.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

/**
 * 类的描述:自定义View属性解析工具类
 */
public class AttributeUtils {
    /**
     * 设置AttributeSet的接口
     */
    public interface OnAttributeSetListener {
        /**
         * 监听AttributeSet的初始化
         *
         * @param attributeName
         */
        void onAttributeSet(String attributeName, TypedArray typedArray);
    }

    /**
     * 属性集解析的初始化
     *
     * @param attrs                   属性集
     * @param onAttributeSetListener  初始化属性集回调
     */
    public static void init(Context context, AttributeSet attrs, int[] attrsid, OnAttributeSetListener onAttributeSetListener) {
        String TAG = context.getClass().getSimpleName();
        TypedArray typedArray;
        // A null attribute set produces no callbacks and no TypedArray.
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, attrsid);
            int attribute_count = attrs.getAttributeCount();
            Log.i(TAG, "当前属性个数为:" + attribute_count);
            for (int i = 0; i < attribute_count; i++) {
                String attribute_Name = attrs.getAttributeName(i);
                String attribute_Value = attrs.getAttributeValue(i);
                Log.i(TAG, String.format("当前属性索引为:%d,索引名为:%s,索引值为:%s", i, attribute_Name, attribute_Value));
                onAttributeSetListener.onAttributeSet(attribute_Name, typedArray);
            }
            // The TypedArray is recycled after the loop, so listeners must read from it during the
            // callback and not keep it.
            typedArray.recycle();
        }
    }
}
