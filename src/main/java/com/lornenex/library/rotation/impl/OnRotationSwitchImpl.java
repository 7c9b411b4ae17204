package com.lornenex.library.rotation.impl;

/**
 * Receives the index of the page the ViewPager has just selected.
 */
public interface OnRotationSwitchImpl {

    /**
     * 选中Current Item 接口回调方法
     *
     * @param currentItem
     */
    void onRotationSwitchItem(int currentItem);
}
