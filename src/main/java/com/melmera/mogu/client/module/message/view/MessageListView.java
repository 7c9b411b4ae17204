/*
 * Callbacks for MessageListPresenter: a page of MessageList items with its hasNextPage flag, or a
 * failure notice.
 */
package com.melmera.mogu.client.module.message.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.message.entity.MessageList;

import java.util.List;

public interface MessageListView extends BaseView {
    void getMessageListContent(List<MessageList> data, boolean hasNextPage);
    void getMessageListFail();
}
