/*
 * Loads a popularity list for one account id and shows it in PopularityAdapter. getAccountPopular
 * wraps the id in a UserInfoRequest and runs the repository call through scheduler and error
 * transformers tied to this ViewModel's lifetime. It then passes the list to
 * MoCommonUtil.setListData with no paging request and no page data. Tapping an item's head image
 * opens that entry's personal page.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.mine.adapter.PopularityAdapter;
import com.melmera.mogu.client.network.request.UserInfoRequest;
import com.melmera.mogu.client.util.MoCommonUtil;

public class PopularityViewModel extends BaseViewModel<MelmeraRepository> {


    public PopularityAdapter mAdapter = new PopularityAdapter();

    public PopularityViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);

        // Only the child view with id ivHead reacts. A tap on any other child view that reports
        // clicks does nothing here.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.ivHead) {
                MoCommonUtil.toPersonalPage(mAdapter.getItem(position).getAccountId());
            }
        });
    }

    /**
     * 描述：获取人气值
     */
    public void getAccountPopular(String accountId) {
        UserInfoRequest userInfoRequest = new UserInfoRequest(accountId);
        addDisposable(model.findAccountPopularityList(userInfoRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的过滤和处理
                .doOnSubscribe(this)                      // 请求与ViewModel周期同步
                .subscribe(requestBaseListResult -> {
                    // As in the other list screens, 2 is posted on the result, error and
                    // completion paths, so the refresh event fires even when the request fails.
                    getUC().getRefreshEvent().setValue(2);
                    if (requestBaseListResult.isOk()) {
                        // Passes null for both the request and the page info, and the return value
                        // is not kept, so no page state carries over between calls.
                        MoCommonUtil.setListData(null, getUC(), mAdapter, requestBaseListResult.getData(), null);
                    } else {
                        ToastUtils.showShort(requestBaseListResult.getSubMsg());
                    }
                }, throwable -> {
                    getUC().getRefreshEvent().setValue(2);
                }, () -> {
                    getUC().getRefreshEvent().setValue(2);
                }));
    }

}
