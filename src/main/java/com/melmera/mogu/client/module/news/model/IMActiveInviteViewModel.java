package com.melmera.mogu.client.module.news.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.news.adapter.IMActiveInviteAdapter;
import com.melmera.mogu.client.network.response.SelectJoinedPartyResponse;
import com.melmera.mogu.client.util.MoCommonUtil;

public class IMActiveInviteViewModel extends ToolbarViewModel<MelmeraRepository> {
    public IMActiveInviteAdapter adapter = new IMActiveInviteAdapter();
    public BaseListRequest baseListRequest = new BaseListRequest(new NullRequest());
    public UIChangeObservable changeObservable = new UIChangeObservable();


    public IMActiveInviteViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
        initAdapterEvent();
    }

    private void initAdapterEvent() {
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            //通知选中的聚会
            changeObservable.itemSelectEvent.setValue(this.adapter.getItem(position));
        }));
    }

    public void selectMyParty() {
        addDisposable(model.selectMyPartyList(baseListRequest)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe((response) -> {
                    getUC().getRefreshEvent().setValue(2);
                    if (response.isOk()) {
                        baseListRequest = MoCommonUtil.setListData(baseListRequest, getUC(), adapter, response.getData().getList(), response.getData());
                    } else {
                        ToastUtils.showShort(response.getSubMsg());
                    }
                }, (throwable) -> getUC().getRefreshEvent().setValue(2), () -> getUC().getRefreshEvent().setValue(2)));
    }

    @Override
    public void onRefresh() {
        baseListRequest.setPage(1);
        selectMyParty();
    }

    @Override
    public void onLoadMore() {
        selectMyParty();
    }

    public class UIChangeObservable {
        public SingleLiveEvent<SelectJoinedPartyResponse> itemSelectEvent = new SingleLiveEvent<>();
    }
}
