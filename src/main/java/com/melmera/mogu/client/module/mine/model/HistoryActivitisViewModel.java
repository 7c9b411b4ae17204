/*
 * Shows the current user's joined parties under a fixed title and opens a party page when a row is
 * tapped. Parties load page by page into historyList, which MineActivityAdapter displays.
 * refreshData replaces the paging request and reloads. loadMore fetches the next page only while
 * fewer rows are held than the last reported total. getHistoryParty advances the page and query
 * timestamp after each successful response and reports through refreshType and
 * isfemptyViewActivity.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.mine.adapter.MineActivityAdapter;
import com.melmera.mogu.client.module.mine.bean.MineActivityBean;
import com.melmera.mogu.client.network.response.SelectJoinedPartyResponse;
import com.melmera.mogu.client.util.MoCommonUtil;

/**
 * Description :我的历史活动页面ViewModel
 */
public class HistoryActivitisViewModel extends ToolbarViewModel<MelmeraRepository> {

    public ObservableArrayList<MineActivityBean> historyList = new ObservableArrayList<>();
    public MineActivityAdapter activityAdapter = new MineActivityAdapter(R.layout.item_mineactivity, historyList);
    //是否显示空布局
    public SingleLiveEvent<Boolean> isfemptyViewActivity = new SingleLiveEvent<>();
    //上拉下拉 信号量 0 ==上拉刷新成功
    public SingleLiveEvent<Integer> refreshType = new SingleLiveEvent<>();
    private boolean isRefresh = false;//是否是刷新状态，是：刷新，否：加载
    /**
     * Holds the last page's metadata; loadMore compares its total with historyList.size().
     */
    private BackListResponse getHistoryResponse = new BackListResponse<>();
    /**
     * Built at construction as well, so getHistoryParty can run before any refreshData call.
     */
    private BaseListRequest<NullRequest> getHistoryRequest = new BaseListRequest<>(new NullRequest());

    public HistoryActivitisViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
        setTitleText("我的聚会");
        activityAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (MoCommonUtil.isNoFastClick()) {
                // Taps are gated by isNoFastClick and open the party by its id.
                MoCommonUtil.toPartyPage(historyList.get(position).getSelectJoinedPartyResponse().getPartyId());
            }
        });
    }

    //刷新
    public void refreshData() {
        isRefresh = true;
        getHistoryRequest = null;
        getHistoryRequest = new BaseListRequest<>(new NullRequest());
        getHistoryParty();
    }

    //加载更多
    public void loadMore() {
        // Example: with total 25 and 20 rows held, another page is fetched; with 25 held, the call
        // does nothing.
        if (historyList.size() < getHistoryResponse.getTotal()) {
            isRefresh = false;
            getHistoryParty();
        }
    }


    /**
     * 获取历史参团活动列表
     */
    public void getHistoryParty() {
        addDisposable(model.selectHistoryParty(getHistoryRequest)
                .compose(RxSchedulers.<BaseResponse<BackListResponse<SelectJoinedPartyResponse>>>observable_io_main()).subscribe(listBaseResponse -> {
                    // refreshType is reset to 0 for every response, before the sub-code check.
                    refreshType.setValue(0);
                    // Responses with other sub-codes leave the list and the paging unchanged.
                    if ("200".equals(listBaseResponse.getSubCode())) {
                        // Rows are cleared only after a successful refresh, so a failed one keeps
                        // the existing rows.
                        if (isRefresh) {
                            historyList.clear();
                        }
                        for (SelectJoinedPartyResponse selectJoinedPartyResponse : listBaseResponse.getData().getList()) {
                            historyList.add(new MineActivityBean(selectJoinedPartyResponse));
                        }
                        activityAdapter.notifyDataSetChanged();

                        if (historyList == null || historyList.size() == 0) {
                            isfemptyViewActivity.setValue(true);
                        } else {
                            isfemptyViewActivity.setValue(false);
                        }
                        getHistoryResponse = listBaseResponse.getData();
                        // The page advances by one, and the next request carries this response's
                        // queryTimestamp.
                        getHistoryRequest.setPage(getHistoryRequest.getPage() + 1);
                        getHistoryRequest.setQueryTimestamp(getHistoryResponse.getQueryTimestamp());
                        // Here 1 is sent once every row is held and 2 while more remain. For
                        // example, total 25 with 20 rows gives 2, and with 25 rows gives 1.
                        if (getHistoryResponse.getTotal() <= historyList.size()) {
                            refreshType.setValue(1);
                        } else {
                            refreshType.setValue(2);
                        }
                    }
                }, throwable -> {
                    // Errors only reset refreshType; rows and paging stay as they were.
                    refreshType.setValue(0);
                })
        );
    }

    @Override
    public void onDestroy() {
        // After this, historyList and getHistoryRequest are null, so no paging call or row tap may
        // run on this instance.
        super.onDestroy();
        historyList = null;
        getHistoryRequest = null;
    }
}
