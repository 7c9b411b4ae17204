package com.melmera.mogu.client.nim.view;

import com.melmera.mogu.client.app.base.BaseView;

/**
 * 发布动态回调接口
 */
public interface NIMDynamicPublishView extends BaseView {

}
