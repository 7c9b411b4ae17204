/*
 * Single callback through which HuodongPaymentOrederPresenter delivers the channel list from
 * either the bond or the goods channel request.
 */
package com.melmera.mogu.client.module.huodong.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.huodong.entity.HuodongPayChannelListModel;

import java.util.List;

public interface HuodongPaymentOrederView extends BaseView {
    void getChannelList(List<HuodongPayChannelListModel> channelList);
}
