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
import com.melmera.mogu.client.module.news.adapter.MessageSystemAdapter;
import com.melmera.mogu.client.module.news.event.UnReadCountEvent;
import com.melmera.mogu.client.util.MoCommonUtil;

/**
 * @Description 消息系统
 **/
public class MessageSystemViewModel extends ToolbarViewModel<MelmeraRepository> {
    public MessageSystemAdapter adapter = new MessageSystemAdapter();
    public UIChangeObservable changeObservable = new UIChangeObservable();
    public BaseListRequest baseListRequest = new BaseListRequest(new NullRequest());

    public MessageSystemViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
        initAdapter();
    }

    private void initAdapter() {
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
        });

    }

    public void pageInformMessage() {
        addDisposable(model.pageInformMessage(baseListRequest)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(MessageSystemViewModel.this)
                .subscribe((response) -> {
                    getUC().getRefreshEvent().setValue(2);
                    if (response.isOk()) {
                        baseListRequest = MoCommonUtil.setListData(baseListRequest, getUC(), adapter, response.getData().getList(), response.getData());
                        SPUtils.getInstance("message_unread_count").put("system_count", 0);
                        LiveEventBus.get("moguevent_unread_message_count").post(new UnReadCountEvent(3, 0));
                    } else {
                        ToastUtils.showShort("数据错误");
                    }
                }, (throwable) -> getUC().getRefreshEvent().setValue(2), () -> getUC().getRefreshEvent().setValue(2)));
    }

    public class UIChangeObservable {


    }

    @Override
    public void onRefresh() {
        baseListRequest.setPage(1);
        pageInformMessage();
    }

    @Override
    public void onLoadMore() {
        pageInformMessage();
    }
}
