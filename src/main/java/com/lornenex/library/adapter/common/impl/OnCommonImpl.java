/*
 * Per-item callbacks: a boolean test on an item, a layout int, and binding into a
 * CommonViewHolder.
 */
package com.lornenex.library.adapter.common.impl;

import com.lornenex.library.adapter.common.viewholder.CommonViewHolder;

public interface OnCommonImpl<T> {
    boolean itemViewType (T mT);
    int itemViewLayout();
    void itemViewConvert (CommonViewHolder holder, T mT, int position);
}
