package com.melmera.mogu.client.nim.view;

import com.melmera.mogu.client.app.base.BaseView;

/**
 * 好友列表回调
 */
public interface NIMFriendListView extends BaseView {

}
