/*
 * Loads a paged cash-out history into CashOutAdapter, which is given the observable cashOutList as
 * its data. refershData restarts with a fresh request and marks the next result to replace the
 * list. loadMoreData asks for another page only while fewer rows are held than the last reported
 * total. After each response with sub-code "200", getCashOutList appends or replaces rows, moves
 * the request to the next page, copies the server's query timestamp into it, and posts refreshType
 * and isfemptyViewActivity for the view.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.mine.adapter.CashOutAdapter;
import com.melmera.mogu.client.module.mine.bean.CashOutBean;
import com.melmera.mogu.client.network.response.CashOutResponse;

import java.util.List;

public class CashOutViewModel extends BaseViewModel<MelmeraRepository> {
    public ObservableArrayList cashOutList = new ObservableArrayList<>();
    /**
     * cashOutList is passed in as the adapter's data, and getCashOutList calls
     * notifyDataSetChanged after it changes the list.
     */
    public CashOutAdapter cashOutAdapter = new CashOutAdapter(R.layout.item_mine_cashout, cashOutList);
    public SingleLiveEvent<Boolean> isfemptyViewActivity = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> refreshType = new SingleLiveEvent<>();
    /**
     * Decides whether the next successful response clears the list first. refershData and
     * loadMoreData set it before each call.
     */
    private boolean isRefresh=false;
    private BaseListRequest<NullRequest> getCashOutRequest = new BaseListRequest(new NullRequest());
    /**
     * Replaced by the data of each successful response, and loadMoreData compares its total with
     * the number of rows held.
     */
    private BackListResponse getCashOutResponse = new BackListResponse();


    public CashOutViewModel(Application application, MelmeraRepository model) {
        super(application, model);

    }
    /**
     * The pull-down refresh
     */
    public void refershData(){
        isRefresh=true;
        getCashOutRequest = null;
        // A new request starts paging again from its initial page and does not carry over the
        // previous run's query timestamp.
        getCashOutRequest = new BaseListRequest(new NullRequest());
        getCashOutList();
    }

    /**
     * Pull up loading
     */
    public void loadMoreData(){
        // With a total of 25 and 20 rows held, another page is requested; with 25 rows held,
        // nothing happens.
        if (cashOutList.size() < getCashOutResponse.getTotal()) {
            isRefresh=false;
            getCashOutList();
        }
    }

    public void getCashOutList() {
        addDisposable(model.findWithdrawDepositList(getCashOutRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribe(baseResponse -> {
                    if ("200".equals(baseResponse.getSubCode())){
                        // 0 is posted first, then 1 or 2 further down once the total is known.
                        refreshType.setValue(0);
                        if (isRefresh){
                            cashOutList.clear();
                        }
                        List<CashOutResponse> list = baseResponse.getData().getList();
                        for (CashOutResponse item : list) {
                            cashOutList.add(new CashOutBean(item));
                        }
                        cashOutAdapter.notifyDataSetChanged();
                        if(null == cashOutList || cashOutList.size() == 0){
                            isfemptyViewActivity.setValue(true);
                        }else {
                            isfemptyViewActivity.setValue(false);
                        }
                        getCashOutResponse = baseResponse.getData();
                        // Page and timestamp move forward only on success, so the next load after
                        // an error or a non-200 response asks for the same page again.
                        getCashOutRequest.setPage(getCashOutRequest.getPage()+1);
                        getCashOutRequest.setQueryTimestamp(getCashOutResponse.getQueryTimestamp());
                        // 1 is posted when every row is held, for example a total of 20 with 20
                        // rows; otherwise 2.
                        if (getCashOutResponse.getTotal()<=cashOutList.size()){
                            refreshType.setValue(1);
                        }else {
                            refreshType.setValue(2);
                        }
                    }
                }, throwable -> {
                    // A failed load changes nothing, as with a sub-code other than "200".
                }));
    }

}
