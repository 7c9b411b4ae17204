/*
 * Drives the home screen: banners, the popularity ranking, a paged daily party list, follow and
 * unfollow actions, a seven-day award popup flag and an unread-gift indicator. refreshData resets
 * paging and reloads the banners, the ranking and the first party page; loadingData fetches the
 * next party page into partyList, the list that homeAdapter displays. Results reach the view
 * through changeObservable's single-shot events or through the observable fields isShowGift and
 * follow. setReadByTimeSpan marks gifts in a time span as read and then queries unread gifts again
 * so that isShowGift updates. Every request is passed to addDisposable.
 */
package com.melmera.mogu.client.module.main.model;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.main.activity.SearchActivity;
import com.melmera.mogu.client.module.main.activity.SeeMoreListActivity;
import com.melmera.mogu.client.module.main.adapter.HomeAdapter;
import com.melmera.mogu.client.network.request.RemoveUserConcernRequest;
import com.melmera.mogu.client.network.request.SetReadByTimeSpanRequest;
import com.melmera.mogu.client.network.response.BannerResponse;
import com.melmera.mogu.client.network.response.DisplaySevenDayResponse;
import com.melmera.mogu.client.network.response.PartyListResponse;
import com.melmera.mogu.client.network.response.PopularityListResponse;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel<MelmeraRepository> {


    //请求实体
    private NullRequest nullRequest = new NullRequest();
    /**
     * Used by getPartyList. The gift query builds its own first-page request.
     */
    private BaseListRequest<NullRequest> baseListRequest = new BaseListRequest<>(nullRequest);
    /**
     * Response of the last party page; its total decides whether refreshType ends at 1 or 2.
     */
    private BackListResponse listResponse = new BackListResponse();
    /**
     * Shared by reference with homeAdapter, so notifyDataSetChanged is enough to show changes.
     */
    public List<PartyListResponse> partyList = new ArrayList<>();
    /**
     * Set by refreshData and cleared by loadingData; getPartyList clears partyList before
     * appending only while this is true.
     */
    private boolean isRefresh = false;

    /**
     * Bound flag for the gift indicator, set only by giftMessageList; it holds null until the
     * first query completes.
     */
    public ObservableField<Boolean> isShowGift = new ObservableField<>();
    /**
     * Chooses what a successful follow does: 0 reloads the popularity ranking, and any other value
     * sends isFollow true instead. It starts at 0.
     */
    public ObservableField<Integer> follow = new ObservableField<>(0);

    public HomeViewModel(Application application, MelmeraRepository model) {
        super(application, model);
    }

    public BindingCommand seeMoreList = new BindingCommand<>(() -> {
        startActivity(SeeMoreListActivity.class);
    });

    public BindingCommand searchClick = new BindingCommand<>(() -> {
        startActivity(SearchActivity.class);
    });

    public UIChangeObservable changeObservable = new UIChangeObservable();
    /**
     * Declared after partyList, and field initializers run in text order, so the adapter receives
     * the list that already exists.
     */
    public HomeAdapter homeAdapter = new HomeAdapter(R.layout.item_home, partyList);

    //单一状态改变
    public class UIChangeObservable {

        public SingleLiveEvent<List<BannerResponse>> bannerResponseSingleLiveEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<PopularityListResponse>> popularityList = new SingleLiveEvent<>();
        /**
         * 0 after every party response or failure, followed by 1 when all parties are loaded or 2
         * when more remain.
         */
        public SingleLiveEvent<Integer> refreshType = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isShowDialog = new SingleLiveEvent<>();
        /**
         * True when partyList is empty after a party response.
         */
        public SingleLiveEvent<Boolean> isNoData = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isFollow = new SingleLiveEvent<>();

    }


    //刷新
    public void refreshData() {
        // isRefresh and a new request must be in place before getPartyList runs, so that the first
        // page replaces the existing parties.
        isRefresh = true;
        baseListRequest = new BaseListRequest<>(nullRequest);
        getBannerList();
        gethomePopularList();
        getPartyList();
    }

    public void loadingData() {
        // The existing request keeps its advanced page, so this fetch appends the next page.
        isRefresh = false;
        getPartyList();
    }

    //首页Banner列表
    public void getBannerList() {
        addDisposable((Disposable) model.findAppBannerList(nullRequest)
                .compose(RxSchedulers.flowable_io_main())
                .compose(RxUtils.flowableExceptionTransformer())
                .subscribeWith(new RxSubscriber<BaseResponse<List<BannerResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BannerResponse>> response) {
                        // Banners are published exactly as received.
                        changeObservable.bannerResponseSingleLiveEvent.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(final String errorMessage, final int errorCode) {
                        // Failures are only logged; the view gets no banner event.
                        Log.e("HOME_TAG", errorMessage);
                    }
                }));
    }

    //首页获取人气数据
    public void gethomePopularList() {
        addDisposable((Disposable) model.popularityRanking(nullRequest)
                .compose(RxSchedulers.flowable_io_main())
                .compose(RxUtils.flowableExceptionTransformer())
                .subscribeWith(new RxSubscriber<BaseResponse<List<PopularityListResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PopularityListResponse>> response) {
                        // The ranking is passed to the view without conversion.
                        changeObservable.popularityList.setValue(response.getData());
                    }

                    // Failures are ignored, so the view keeps whatever ranking it last showed.
                    @Override
                    public void onFailure(final String errorMessage, final int errorCode) {

                    }
                }));
    }

    //获取每日派对列表
    public void getPartyList() {
        addDisposable(model.eachDayParty(baseListRequest)
                .compose(RxSchedulers.flowable_io_main())
                .compose(RxUtils.flowableExceptionTransformer())
                .subscribe(response -> {
                            // 0 is sent first on every response so the view always receives a
                            // finish signal.
                            changeObservable.refreshType.setValue(0);
                            // Only sub-code "200" changes the list; the empty check and the paging
                            // steps below run for every response.
                            if ("200".equals(response.getSubCode())) {
                                if (isRefresh) {
                                    partyList.clear();
                                }
                                partyList.addAll(response.getData().getList());
                                homeAdapter.notifyDataSetChanged();
                            }
                            if (partyList.size() == 0) {
                                changeObservable.isNoData.setValue(true);
                            } else {
                                changeObservable.isNoData.setValue(false);
                            }
                            listResponse = response.getData();
                            // For example, after page n, loadingData asks for page n+1 with the
                            // timestamp this response returned.
                            baseListRequest.setPage(baseListRequest.getPage() + 1);
                            baseListRequest.setQueryTimestamp(listResponse.getQueryTimestamp());
                            // For example, a total of 12 with 12 parties held sends 1, while 10
                            // held sends 2.
                            if (listResponse.getTotal() <= partyList.size()) {
                                changeObservable.refreshType.setValue(1);
                            } else {
                                changeObservable.refreshType.setValue(2);
                            }
                        }, throwable -> {
                            //加载失败
                            changeObservable.refreshType.setValue(0);
                        }
                ));
    }


    //首页添加关注
    public void addHomeFollow(final String accountId) {
        // A new request is built on each call rather than reused across calls.
        RemoveUserConcernRequest concernRequest = new RemoveUserConcernRequest(accountId);
        concernRequest.setConcernAccountId(accountId);
        addDisposable(model.insertUserConcern(concernRequest)
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    if (response.getSubCode().equals("200")) {
                        ToastUtils.showShort("关注成功");
                        // With follow at 0 the ranking reloads; otherwise the view is told through
                        // isFollow that the account is now followed.
                        if (follow.get() == 0) {
                            gethomePopularList();
                        } else {
                            changeObservable.isFollow.setValue(true);
                        }
                    } else if (response.getSubCode().equals("27021")) {
                        ToastUtils.showShort("无法关注自己");
                    } else {
                        ToastUtils.showShort(response.getSubMsg());
                    }
                }, throwable -> Log.e("HOME_TAG", "insertUserConcern failed", throwable)));
    }

    //取消关注
    public void removeUserConcern(String accountId) {
        addDisposable(model.removeUserConcern(new RemoveUserConcernRequest(accountId))
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    // Only sub-code "200" sends isFollow false and shows the toast; other
                    // sub-codes change nothing.
                    if ("200".equals(response.getSubCode())) {
                        changeObservable.isFollow.setValue(false);
                        ToastUtils.showShort("取消关注");
                    }
                }, throwable -> Log.e("HOME_TAG", "removeUserConcern failed", throwable)));
    }

    //七天奖励活动，活动介绍提示框
    public void displaySevenDay() {
        addDisposable((Disposable) model.displaySevenDayAwardActivity(nullRequest)
                .compose(RxSchedulers.flowable_io_main())
                .compose(RxUtils.flowableExceptionTransformer())
                .subscribeWith(new RxSubscriber<BaseResponse<DisplaySevenDayResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<DisplaySevenDayResponse> response) {
                        // Popup value 0 hides the dialog, and any other value shows it.
                        if (response.getData().getPopup() == 0) {
                            changeObservable.isShowDialog.setValue(false);
                        } else {
                            changeObservable.isShowDialog.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(final String errorMessage, final int errorCode) {
                        // A failure shows the error text and keeps the dialog hidden.
                        ToastUtils.showShort(errorMessage);
                        changeObservable.isShowDialog.setValue(false);
                    }
                }));
    }


    //查询未读礼物消息，决定是否显示礼物提示
    public void giftMessageList() {
        // Each query uses a new request, so the indicator depends on the first page only and the
        // party paging state is never touched.
        addDisposable(model.findUnreadGiftMessageList(new BaseListRequest<>(nullRequest))
                .compose(RxSchedulers.flowable_io_main())
                .subscribe(response -> {
                    if (response.isOk()) {
                        // A null or empty list hides the indicator; any unread gift shows it.
                        if (response.getData().getList() == null || response.getData().getList().size() == 0) {
                            isShowGift.set(false);
                        } else {
                            isShowGift.set(true);
                        }
                    } else {
                        ToastUtils.showShort(response.getSubMsg());
                    }
                }, throwable -> {
                    // On error the indicator is hidden rather than left in its previous state.
                    isShowGift.set(false);
                }));
    }

    /**
     * Read once, when the view model is created, from the user_info preferences; setReadByTimeSpan
     * sends it as the request's toId.
     */
    public String id = SPUtils.getInstance("user_info").getString("user_info_id");
    //上传未读消息已读
    public void setReadByTimeSpan(String toTime, String fromTime) {
        // toTime and fromTime are passed through exactly as the caller supplies them.
        SetReadByTimeSpanRequest setReadByTimeSpanRequest = new SetReadByTimeSpanRequest();
        setReadByTimeSpanRequest.setToTime(toTime);
        setReadByTimeSpanRequest.setToId(id);
        setReadByTimeSpanRequest.setFromTime(fromTime);
        addDisposable(model.setReadByTimeSpan(setReadByTimeSpanRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Querying again after marking messages read lets isShowGift reflect the
                        // gifts that remain unread.
                        giftMessageList();
                    }

                    @Override
                    public void onFailure(final String errorMessage, final int errorCode) {
                        ToastUtils.showShort(errorMessage);
                    }
                }));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        nullRequest = null;
    }

}
