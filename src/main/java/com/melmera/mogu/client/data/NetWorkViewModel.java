/*
 * Passes the application and a MelmeraRepository up to BaseViewModel and exposes, through uc, two
 * SingleLiveEvent fields that mark when a refresh or a load-more has finished.
 */
package com.melmera.mogu.client.data;

import android.app.Application;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;

public class NetWorkViewModel extends BaseViewModel<MelmeraRepository> {

    public NetWorkViewModel(Application application, MelmeraRepository model) {
        super(application, model);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Because this is a non-static inner class, each instance belongs to one enclosing view model.
     */
    public class UIChangeObservable {
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();    //完成刷新
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();      //完成加载更多
    }

    public void requestNetWork() {
        // TODO: 请求网络数据
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
