package com.lornenex.library.adapter.pager.impl;

import android.view.View;

/**
 * Describe: Multi-type, multi-view pagerAdapter static layout interface ( No need to care about viewHolder)
 */

public interface OnPagerCommonImpl<T> {

    /**
     * Layout resource inflated for each page.
     */
    int itemViewLayout();

    /**
     * Binds data to the inflated view of the page at position.
     */
    void itemViewConvert(View itemView, T data, int position);

}
