/*
 * Backs the hot feed screen: it first loads recommended circles into the head view model, then
 * pages hot dynamics into a list shared with the adapter. requestData starts the chain
 * findRecommendCircle then findDynamicHotAppList. refreshData resets paging and sets isRefresh so
 * the next successful page replaces the list, while loadingData appends the next page only while
 * the list is shorter than the last known total. Each page response and each error posts "loaded"
 * on uc.loadMore so the view can stop its loading indicator.
 */
package com.melmera.mogu.client.module.main.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.main.adapter.CircleFragmentAdapter;
import com.melmera.mogu.client.module.main.bean.ReviewImgBean;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;
import com.melmera.mogu.client.network.response.FindRecommendCircleResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门模块
 */
public class HotCircleViewModel extends BaseViewModel<MelmeraRepository> {
    /**
     * 分页请求实体
     */
    BaseListRequest hotAppRequest = new BaseListRequest(new NullRequest());

    /**
     * Holds the last successful page's metadata; before any page succeeds, loadingData compares
     * against whatever total a fresh BackListResponse reports.
     */
    BackListResponse backListResponse = new BackListResponse();

    public List<FindRecommendCircleResponse> data = new ArrayList<>();

    /**
     * ObservableField<CircleHeadViewModel>  主要作用是当APP数据刷新时收到通知
     * 让所有订阅者刷新,详情可查看官方提供类
     */
    public ObservableField<CircleHeadViewModel> observableHeadViewModel = new ObservableField<>(new CircleHeadViewModel(this));

    /**
     * This same instance is handed to the adapter below, so it is changed in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    public List<FindDynamicHotAppResponse> list = new ArrayList<>();

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Only fires releaseNews; the view decides what to open.
     */
    public BindingCommand onDevelopmentTrendCommand = new BindingCommand<>(() -> uc.releaseNews.call());


    /**
     * 是否刷新
     */
    boolean isRefresh = false;

    /**
     * One-shot events the view observes, so a value is delivered once rather than replayed on
     * resubscribe.
     */
    public class UIChangeObservable {

        /**
         * 加载更多
         */
        public SingleLiveEvent<String> loadMore = new SingleLiveEvent<>();

        //查看大图
        public SingleLiveEvent<ReviewImgBean> reviewImg = new SingleLiveEvent<>();

        public SingleLiveEvent releaseNews = new SingleLiveEvent<>();
    }


    public CircleFragmentAdapter adapter = new CircleFragmentAdapter(list);

    public HotCircleViewModel(Application application, MelmeraRepository model) {
        super(application, model);
    }

    /**
     * 加载更多数据
     */
    public void loadingData() {
        // Example: 20 items loaded with a total of 45 fetches the next page; 45 of 45 shows the
        // toast and posts "loaded". isRefresh is cleared so the new page is appended.
        if (list.size() < backListResponse.getTotal()) {
            isRefresh = false;
            uc.loadMore.setValue("openLoading");
            findDynamicHotAppList();
        } else {
            ToastUtils.showLong("已经没有了哦~");
            uc.loadMore.setValue("loaded");
        }
    }

    /**
     * 刷新
     */
    public void refreshData() {
        //创建列表初始请求参数实体
        isRefresh = true;
        // A fresh request drops the advanced page number and the saved query timestamp from
        // earlier loads.
        hotAppRequest = new BaseListRequest(new NullRequest());
        findDynamicHotAppList();
    }


    public void requestData() {
        findRecommendCircle();
    }


    public void findRecommendCircle() {
        //创建列表初始请求参数实体
        addDisposable(model.findRecommendCircle(new BaseListRequest(new NullRequest()))
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    for (FindRecommendCircleResponse circle : response.getData()) {
                        // Nothing here clears the head's data first, so calling this again appends
                        // the circles again.
                        observableHeadViewModel.get().data.add(new CircleItemViewModel(this, circle));
                    }
                    // The hot list is requested only after circles succeed; if the circle request
                    // fails, only "loaded" is posted and no hot list is fetched.
                    findDynamicHotAppList();
                }, throwable -> uc.loadMore.setValue("loaded"), () -> {
                }));
    }


    /**
     * 热门动态
     */
    public void findDynamicHotAppList() {

        addDisposable(model.findDynamicHotAppList(hotAppRequest)
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    // On any other subCode the page does not advance, and the list and the last
                    // total are unchanged; "loaded" is sent either way.
                    if ("200".equals(response.getSubCode())) {
                        // The total is kept for the next loadingData check.
                        backListResponse = response.getData();
                        // The page advances only on success, so a failed request is retried with
                        // the same page next time.
                        hotAppRequest.setPage(hotAppRequest.getPage() + 1);

                        //保存刷新时间
                        hotAppRequest.setQueryTimestamp(backListResponse.getQueryTimestamp());
                        // Clearing happens inside the success branch, so a failed refresh keeps
                        // the old items on screen.
                        if (isRefresh) {
                            list.clear();
                        }

                        list.addAll(response.getData().getList());
                        // A full notify is used because the list may have been cleared and
                        // refilled in one step.
                        adapter.notifyDataSetChanged();


                    }
                    uc.loadMore.setValue("loaded");

                }, throwable -> uc.loadMore.setValue("loaded"), () -> {
                }));
    }


}
