package com.melmera.mogu.client.nim.view;

import com.melmera.mogu.client.app.base.BaseView;

/**
 * 黑名单列表数据回调
 */
public interface NIMBlackListView extends BaseView {

}
