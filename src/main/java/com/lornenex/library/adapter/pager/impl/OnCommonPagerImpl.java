/*
 * Per-page callbacks: a layout int, and binding an item and its position into a View.
 */
package com.lornenex.library.adapter.pager.impl;

import android.view.View;

public interface OnCommonPagerImpl<T> {
    int itemViewLayout();
    void itemViewConvert (View view, T mT, int position);
}
