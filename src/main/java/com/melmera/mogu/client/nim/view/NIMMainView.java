package com.melmera.mogu.client.nim.view;

import com.melmera.mogu.client.app.base.BaseView;

/**
 * 首页回调接口
 */
public interface NIMMainView extends BaseView {
}
