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
import com.melmera.mogu.client.module.news.adapter.MessageCommentAdapter;
import com.melmera.mogu.client.module.news.event.UnReadCountEvent;
import com.melmera.mogu.client.util.MoCommonUtil;

/**
 * @Description 评论信息
 **/
public class MessageCommentViewModel extends ToolbarViewModel<MelmeraRepository> {
    public MessageCommentAdapter adapter = new MessageCommentAdapter();
    public UIChangeObservable changeObservable = new UIChangeObservable();
    public BaseListRequest baseListRequest = new BaseListRequest(new NullRequest());

    public MessageCommentViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
    }

    public class UIChangeObservable {

    }

    public void findCommentMessageList() {
        addDisposable(model.findCommentMessageList(baseListRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(MessageCommentViewModel.this)
                .subscribe((response) -> {
                    getUC().getRefreshEvent().setValue(2);
                    if (response.isOk()) {
                        baseListRequest = MoCommonUtil.setListData(baseListRequest, getUC(), adapter, response.getData().getList(), response.getData());

                        SPUtils.getInstance("message_unread_count").put("comment_count", 0);
                        //清除未读数
                        LiveEventBus.get("moguevent_unread_message_count").post(new UnReadCountEvent(0, 0));
                    } else {
                        ToastUtils.showShort(response.getSubMsg());
                    }
                }, (throwable) -> getUC().getRefreshEvent().setValue(2), () -> {
                    getUC().getRefreshEvent().setValue(2);
                }));
    }

    @Override
    public void onRefresh() {
        baseListRequest.setPage(1);
        findCommentMessageList();
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        findCommentMessageList();
        super.onLoadMore();
    }
}
