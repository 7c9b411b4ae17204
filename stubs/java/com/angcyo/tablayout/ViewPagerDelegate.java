// Stand-in for DslTabLayout (not served): the bridge between a DslTabLayout and the pager it drives.
package com.angcyo.tablayout;

public interface ViewPagerDelegate {
    /** The pager's current page. */
    int onGetCurrentItem();

    /** The tab selection moved from fromIndex to toIndex (reselect: the same tab again; fromUser: a tap). */
    void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}
