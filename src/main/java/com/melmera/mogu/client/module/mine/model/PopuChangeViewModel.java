/*
 * Shows a paged list of log entries, fetched by findGiftGiveLog, in PopuChangeAdapter. onRefresh
 * resets baseListRequest to page 1 with 20 rows and then fetches. onLoadMore fetches with whatever
 * request setListData last returned, so the page state lives in baseListRequest between calls.
 * Each successful result is handed to MoCommonUtil.setListData together with the base UI events.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.mine.adapter.PopuChangeAdapter;
import com.melmera.mogu.client.util.MoCommonUtil;

public class PopuChangeViewModel extends ToolbarViewModel<MelmeraRepository> {

    public PopuChangeAdapter adapter = new PopuChangeAdapter();   // 蘑菇记录
    /**
     * After every successful page, this is replaced by the request that setListData returns, and
     * onLoadMore then sends that request as it is.
     */
    public BaseListRequest baseListRequest = new BaseListRequest<>(new NullRequest());   // 分页获取数据

    public PopuChangeViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
    }

    /**
     * 描述：获取账户变动
     */
    public void getGiftGiveLog() {
        addDisposable(model.findGiftGiveLog(baseListRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的过滤和处理
                .doOnSubscribe(this)                      // 请求与ViewModel周期同步
                .subscribe(requestBaseListResult -> {
                    // The refresh event is set to 2 on the result, error and completion paths, so
                    // it fires even when the request fails. On a successful page it is set twice,
                    // once on the result and once on completion.
                    getUC().getRefreshEvent().setValue(2);
                    if (requestBaseListResult.isOk()) {
                        baseListRequest = MoCommonUtil.setListData(baseListRequest, getUC(), adapter, requestBaseListResult.getData().getList(), requestBaseListResult.getData());
                    } else {
                        ToastUtils.showShort(requestBaseListResult.getSubMsg());
                    }
                }, throwable -> {
                    getUC().getRefreshEvent().setValue(2);
                }, () -> {
                    getUC().getRefreshEvent().setValue(2);
                }));
    }


    @Override
    public void onRefresh() {
        // Page and row count are reset only here, while load-more keeps whatever page state the
        // previous result left behind.
        baseListRequest.setPage(1);
        baseListRequest.setRows(20);
        getGiftGiveLog();
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        getGiftGiveLog();
        super.onLoadMore();
    }
}
