/*
 * Per-item callbacks binding into a RecyclerViewHolder: a boolean item test, a layout int, and
 * convert.
 */
package com.lornenex.library.adapter.recyclerview.impl;

import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;

public interface OnRecyclerImpl <T>{
    boolean itemViewType(T mT);
    int itemViewLayout();
    void itemViewConvert (RecyclerViewHolder holder, T mT, int position);
}
