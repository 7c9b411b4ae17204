/*
 * View contract for MessageCenterPresenter: BaseView plus one callback that receives the loaded
 * UserMessageModel.
 */
package com.melmera.mogu.client.module.message.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.message.entity.UserMessageModel;

public interface MessageCenterView extends BaseView {
     void getMessageCenterData(UserMessageModel userMessageModel);
}
