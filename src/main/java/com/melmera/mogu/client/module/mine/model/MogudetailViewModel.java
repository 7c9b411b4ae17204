/*
 * Pages the user's mushroom transactions into detaileList for the detail screen. refreshData sets
 * isRefresh, builds a new request and fixes 20 rows per page. loadMoreData fetches only while
 * fewer rows are held than the last total. getDetaileList appends the rows, advances the page,
 * stores the query timestamp and updates the empty flag. Unlike the other list screens,
 * refreshType becomes 1 while rows remain and 2 once all are loaded.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.mine.adapter.MogudetailAdapter;
import com.melmera.mogu.client.network.response.MoguTransactionResponse;

import java.util.ArrayList;
import java.util.List;

public class MogudetailViewModel extends ToolbarViewModel<MelmeraRepository> {

    public List<MoguTransactionResponse> detaileList;
    private boolean isRefresh=false;
    public SingleLiveEvent<Boolean> isListEmpty = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> refreshType = new SingleLiveEvent<>();
    public MogudetailAdapter adapter;
    private NullRequest nullRequest = new NullRequest();
    /**
     * Built on the shared nullRequest; the row count is set only in refreshData, so a load before
     * any refresh uses the request's own value.
     */
    private BaseListRequest<NullRequest> request = new BaseListRequest(nullRequest);
    private BackListResponse listResponse = new BackListResponse();
    public MogudetailViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
        setTitleText("蘑菇明细");
        detaileList = new ArrayList<>();
        // The adapter gets whichever activity is on top when this view model is built.
        adapter = new MogudetailAdapter(AppManager.getAppManager().currentActivity(), R.layout.item_mugodetail, detaileList);
    }

    public void refreshData() {
        isRefresh = true;
        request = new BaseListRequest(nullRequest);
        // Example: with a total of 45, pages return 20, 20 and 5 rows; after the third, 45 are
        // held and loadMoreData stops.
        request.setRows(20);
        getDetaileList();
    }

    public void loadMoreData() {
        if (detaileList.size() < listResponse.getTotal()) {
            isRefresh = false;
            getDetaileList();
        }
    }

    public void getDetaileList() {
        addDisposable(model.findPayMoguTransactionList(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribe(listBaseResponse -> {
                    // A reply with another sub code changes nothing, not even refreshType.
                    if ("200".equals(listBaseResponse.getSubCode())) {
                        //请求完成设置状态
                        refreshType.setValue(0);
                        if (isRefresh) {
                            detaileList.clear();
                        }
                        // Reply rows are added as they are, with no bean wrapping.
                        detaileList.addAll(listBaseResponse.getData().getList());
                        adapter.notifyDataSetChanged();
                        listResponse = listBaseResponse.getData();
                        request.setPage(request.getPage() + 1);
                        request.setQueryTimestamp(listBaseResponse.getData().getQueryTimestamp());
                        if (detaileList.size() == 0) {
                            isListEmpty.setValue(true);
                        } else {
                            isListEmpty.setValue(false);
                        }

                        // Example: 40 held of a total of 45 sets 1; 45 held sets 2.
                        if (detaileList.size() < listResponse.getTotal()) {
                            refreshType.setValue(1);
                        } else {
                            refreshType.setValue(2);
                        }
                    }
                }, throwable -> refreshType.setValue(0)));
    }
}
