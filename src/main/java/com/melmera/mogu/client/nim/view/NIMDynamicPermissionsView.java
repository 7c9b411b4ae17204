package com.melmera.mogu.client.nim.view;

import com.melmera.mogu.client.app.base.BaseView;

/**
 * 动态权限回调接口
 */
public interface NIMDynamicPermissionsView extends BaseView {
    /**
     * 不看他的动态请求成功
     */
    void toNotSeeDynamicSuccess();

    /**
     * 不看他的动态请求失败
     */
    void toNotSeeDynamicError();
}
