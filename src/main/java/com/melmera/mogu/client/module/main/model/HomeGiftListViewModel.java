/*
 * Backs a paged list of unread gift messages under a toolbar with a fixed title. giftMessageList
 * fetches one page with baseListRequest, appends it to giftList (clearing the list first when
 * isRefresh is set), notifies the adapter, then advances the page and stores the server's query
 * timestamp for the next call. refershType tells the view how loading ended: 0 after every success
 * or failure, followed by 1 when all items are held or 2 when more remain. RefreshData starts over
 * with a new request, and LoadMoreData fetches only while fewer items are held than the last
 * total. Pressing back returns the time span of the loaded messages to the current activity.
 */
package com.melmera.mogu.client.module.main.model;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.main.adapter.HomeGiftListAdapter;
import com.melmera.mogu.client.network.response.GiftMessageListResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeGiftListViewModel extends ToolbarViewModel<MelmeraRepository> {



    public UIChangeObservable uiChangeObservable;
    public HomeGiftListAdapter homeGiftListAdapter;
    /**
     * Shared by reference with homeGiftListAdapter, so changes made here appear once
     * notifyDataSetChanged is called.
     */
    private List<GiftMessageListResponse> giftList;


    //请求实体
    private boolean isRefresh = false;
    /**
     * Carries the page number and query timestamp from one call to the next; RefreshData replaces
     * it to restart paging.
     */
    private BaseListRequest baseListRequest = new BaseListRequest<>(new NullRequest());
    /**
     * Response of the last page loaded; LoadMoreData compares its total with giftList's size to
     * decide whether another page exists.
     */
    public BackListResponse getGiftResponse = new BackListResponse();

    public HomeGiftListViewModel(Application application, MelmeraRepository model) {
        super(application, model);
        setTitleText("礼物");
        uiChangeObservable = new UIChangeObservable();
        giftList = new ArrayList<>();
        // The adapter is built only after giftList is created, so it always holds the live list.
        homeGiftListAdapter = new HomeGiftListAdapter(R.layout.item_home_giftlist, giftList);
    }


    public void giftMessageList() {
        addDisposable(model.findUnreadGiftMessageList(baseListRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<BackListResponse<GiftMessageListResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BackListResponse<GiftMessageListResponse>> response) {
                        // 0 is sent on every outcome before any end state, so the view always
                        // receives a finish signal.
                        uiChangeObservable.refershType.setValue(0);
                        // A refresh replaces the list; a load-more appends the new page after the
                        // items already held.
                        if (isRefresh) {
                            giftList.clear();
                        }
                        giftList.addAll(response.getData().getList());
                        homeGiftListAdapter.notifyDataSetChanged();
                        // Updated only after a success; for example, after page n loads, the next
                        // LoadMoreData requests page n+1 with the timestamp from this response.
                        baseListRequest.setPage(baseListRequest.getPage() + 1);
                        baseListRequest.setQueryTimestamp(response.getData().getQueryTimestamp());
                        getGiftResponse = response.getData();
                        // For example, a total of 25 with 25 items held sends 1 (all loaded),
                        // while 20 held sends 2 (more to fetch).
                        if (getGiftResponse.getTotal() <= giftList.size()) {
                            uiChangeObservable.refershType.setValue(1);
                        } else {
                            uiChangeObservable.refershType.setValue(2);
                        }

                    }

                    @Override
                    public void onFailure(final String errorMessage, final int errorCode) {
                        // A failure leaves the page, timestamp and list untouched, so the next
                        // load asks for the same page again.
                        uiChangeObservable.refershType.setValue(0);
                    }
                }));
    }

    @Override
    public void backOnClick() {
        // With messages loaded, fromTime is taken from the last item and toTime from the first,
        // both as strings, and set as the result of the activity AppManager reports as current
        // before finishing; an empty list falls back to the default back action.
        if (giftList.size() > 0) {
            //起始时间：List中最后一条数据的时间
            String fromTime = String.valueOf(giftList.get(giftList.size() - 1).getMessageTime());
            //结束时间：List中第一条数据的时间
            String toTime = String.valueOf(giftList.get(0).getMessageTime());
            Intent intent = new Intent();
            intent.putExtra("toTime", toTime);
            intent.putExtra("fromTime", fromTime);
            AppManager.getAppManager().currentActivity().setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            super.backOnClick();
        }
    }

    public void RefreshData() {
        // A new request drops the previous page and timestamp, and isRefresh makes the next
        // success replace giftList instead of appending to it.
        baseListRequest = null;
        baseListRequest = new BaseListRequest<>(new NullRequest());
        isRefresh = true;
        giftMessageList();
    }

    public void LoadMoreData() {
        // Sends no request once giftList holds at least the reported total, for example 25 of 25,
        // and the view gets no refershType event in that case.
        if (giftList.size() < getGiftResponse.getTotal()) {
            isRefresh = false;
            giftMessageList();
        }
    }


    //单一状态改变
    public class UIChangeObservable {

        /**
         * Carries 0, 1 or 2 as set by giftMessageList.
         */
        public SingleLiveEvent<Integer> refershType = new SingleLiveEvent<>();

    }

}
