/*
 * Loads the groups of one circle into item view models shown through one fixed row layout.
 * findCircleGroupList sets a new parameter on the shared baseListRequest, appends the rows on
 * success, and moves the request to the next page and the first page's queryTimestamp. loadingData
 * and requestData both fetch the next page this way, and refreshData clears the list and replaces
 * the request to start again. The view follows loadMore to stop its spinner and isFEmpty to show
 * an empty state.
 */
package com.melmera.mogu.client.module.circle.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.network.request.FindCircleGroupListRequest;
import com.melmera.mogu.client.network.response.FindCircleGroupListResponse;

import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Group list for one circle. A single baseListRequest is reused until a refresh, so the page number
 * carries across calls.
 */
public class CircleGroupViewModel extends BaseViewModel<MelmeraRepository> {
    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter<>();
    public ObservableField<String> id = new ObservableField<>();
    /**
     * Rebuilt on each fetch from the circle id passed in.
     */
    private FindCircleGroupListRequest request;
    /**
     * 请求参数
     **/
    private BaseListRequest baseListRequest = new BaseListRequest();
    /**
     * 返回值
     **/
    private BackListResponse<FindCircleGroupListResponse> backListResponse;

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //是否开始加入聊天
        public SingleLiveEvent<String> joinGroup = new SingleLiveEvent<>();
        //是否为空
        public SingleLiveEvent<Boolean> isFEmpty = new SingleLiveEvent<>();
        public SingleLiveEvent<String> loadMore = new SingleLiveEvent<>();
    }

    public ObservableList<CircleGroupItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<CircleGroupItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_circle_group);

    public CircleGroupViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
    }

    /**
     * 加载更多数据
     */
    public void loadingData() {
        // No check against the last total is made here, so each call asks for the next page.
        findCircleGroupList(id.get());
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        observableList.clear();
        // A new request resets the page number and queryTimestamp held by the old one.
        baseListRequest = new BaseListRequest();
        findCircleGroupList(id.get());
    }

    public void requestData() {
        // Uses the current request too, so after earlier loads it asks for the next page rather
        // than the first.
        findCircleGroupList(id.get());
    }

    /**
     * 查询分组数据
     */
    private void findCircleGroupList(String circleId) {
        request = new FindCircleGroupListRequest();
        request.setCircleId(circleId);
        baseListRequest.setParameter(request);
        addDisposable((Disposable) model.findCircleGroupList(baseListRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<BackListResponse<FindCircleGroupListResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BackListResponse<FindCircleGroupListResponse>> result) {
                        backListResponse = result.getData();
                        uc.loadMore.setValue("loaded");
                        //同意获取下一页的数据
                        baseListRequest.setPage(baseListRequest.getPage() + 1);
                        //数据唯一标识,值为接口中第一页的queryTimestamp
                        baseListRequest.setQueryTimestamp(backListResponse.getQueryTimestamp());
                        // A null or empty page adds nothing, yet the page number above has already
                        // moved on: an empty page 3 leaves the request on page 4.
                        if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                            for (int i = 0; i < result.getData().getList().size(); i++) {
                                observableList.add(new CircleGroupItemViewModel(CircleGroupViewModel.this, result.getData().getList().get(i)));
                            }
                        }
                        // Fires only when nothing is held at all after a success.
                        if (ListUtils.isEmpty(observableList)) {
                            uc.isFEmpty.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A failure leaves the page number unchanged, so the next load asks for
                        // the same page.
                        uc.loadMore.setValue("loaded");
                    }
                }));
    }
}
