/*
 * Reads styled attributes for a custom view. The values for ids are fetched once, and each raw
 * attribute in the set is logged. The listener is then called once per raw attribute with its name
 * and that shared TypedArray. A null attributeSet does nothing.
 */
package com.melmera.mogu.basic.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

public class AttributeUtils {
    public static void init(Context context, AttributeSet attributeSet, int[] ids, OnAttributeSetListener onAttributeSetListener) {
        String localClassName = context.getClass().getSimpleName();
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ids);
            int size = attributeSet.getAttributeCount();
            Log.i(localClassName, "当前属性个数为:" + size);
            for (int i = 0; i < size; i++) {
                String name = attributeSet.getAttributeName(i);
                String value = attributeSet.getAttributeValue(i);
                Log.i(localClassName, String.format("当前属性索引为:%d,索引名为:%s,索引值为:%s", i, name, value));
                // The TypedArray is recycled after the loop, so listeners must read it during this
                // call and not keep it.
                onAttributeSetListener.onAttributeSet(name, typedArray);
            }
            typedArray.recycle();
        }
    }

    public interface OnAttributeSetListener {
        void onAttributeSet(String name, TypedArray typedArray);
    }
}
