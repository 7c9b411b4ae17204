/*
 * Callback fired when the rotation view selects its last page.
 */
package com.lornenex.library.rotation.impl;

public interface OnRotationSwitchLastImpl {

    /**
     * 滚动到最后一条的接口回调方法
     */
    void onRotationSwitchLastItem();
}
