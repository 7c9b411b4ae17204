package com.lornenex.library.adapter.pager.impl;

/**
 * describe: Callback when the rotation pager switches to an item
 */

public interface OnPagerRotationSwitchImpl {

    /**
     * Receives the index passed to onPageSelected.
     */
    void onRotationSwitchItem(int position);

}
