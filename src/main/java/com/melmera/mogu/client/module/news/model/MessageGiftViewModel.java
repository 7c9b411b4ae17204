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
import com.melmera.mogu.client.module.news.adapter.MessageGiftAdapter;
import com.melmera.mogu.client.module.news.event.UnReadCountEvent;
import com.melmera.mogu.client.util.MoCommonUtil;

/**
 * @Description 消息礼物
 **/
public class MessageGiftViewModel extends ToolbarViewModel<MelmeraRepository> {
    public MessageGiftAdapter adapter = new MessageGiftAdapter();
    public BaseListRequest baseListRequest = new BaseListRequest(new NullRequest());

    public MessageGiftViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
    }

    public void findGiftMessageList() {
        addDisposable(model.findGiftMessageList(baseListRequest)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(MessageGiftViewModel.this)
                .subscribe((response) -> {
                    getUC().getRefreshEvent().setValue(2);
                    if (response.isOk()) {
                        baseListRequest = MoCommonUtil.setListData(baseListRequest, getUC(), adapter, response.getData().getList(), response.getData());
                        SPUtils.getInstance("message_unread_count").put("gift_count", 0);
                        LiveEventBus.get("moguevent_unread_message_count").post(new UnReadCountEvent(1, 0));
                    } else {
                        ToastUtils.showShort(response.getSubMsg());
                    }
                }, (throwable) -> getUC().getRefreshEvent().setValue(2), () -> getUC().getRefreshEvent().setValue(2)));
    }

    @Override
    public void onRefresh() {
        baseListRequest.setPage(1);
        findGiftMessageList();
    }

    @Override
    public void onLoadMore() {
        findGiftMessageList();
    }
}
