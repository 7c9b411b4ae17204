package com.melmera.mogu.client.module.news.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.news.adapter.MessageMeetAdapter;
import com.melmera.mogu.client.module.news.event.UnReadCountEvent;
import com.melmera.mogu.client.util.MoCommonUtil;

/**
 * @Description 聚会信息
 **/
public class MessageMeetViewModel extends ToolbarViewModel<MelmeraRepository> {
    public MessageMeetAdapter adapter = new MessageMeetAdapter();
    public BaseListRequest baseListRequest = new BaseListRequest(new NullRequest());

    public MessageMeetViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
    }

    public void pagePartyMessage() {
        addDisposable(model.pagePartyMessage(baseListRequest)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(MessageMeetViewModel.this)
                .subscribe((response) -> {
                    getUC().getRefreshEvent().setValue(2);
                    if (response.isOk()) {
                        baseListRequest = MoCommonUtil.setListData(baseListRequest, getUC(), adapter, response.getData().getList(), response.getData());
                        SPUtils.getInstance("message_unread_count").put("party_count", 0);
                        LiveEventBus.get("moguevent_unread_message_count").post(new UnReadCountEvent(2, 0));
                    } else {
                        ToastUtils.showShort(response.getSubMsg());
                    }
                }, (throwable) -> getUC().getRefreshEvent().setValue(2), () -> getUC().getRefreshEvent().setValue(2)));
    }

    @Override
    public void onRefresh() {
        baseListRequest.setPage(1);
        pagePartyMessage();
    }

    @Override
    public void onLoadMore() {
        pagePartyMessage();
    }
}
