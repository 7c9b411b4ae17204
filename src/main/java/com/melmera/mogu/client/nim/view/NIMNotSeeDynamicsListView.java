package com.melmera.mogu.client.nim.view;

import com.melmera.mogu.client.app.base.BaseView;

/**
 * 不看他的最新动态的人回调接口
 */
public interface NIMNotSeeDynamicsListView extends BaseView {
}
