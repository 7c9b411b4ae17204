/*
 * Drives a circle's page. It loads the circle detail and then a paged list of posts, wrapping each
 * post in a CircleTopicItemViewModel whose item mode follows its image count. itemBinding maps
 * those modes to four layouts. Paging goes through one shared request whose page and timestamp are
 * updated from each response, and refreshData() replaces it to start over. The post button chooses
 * between publishing, phone binding and login from stored user data, and the activity reacts to
 * the uc events.
 */
package com.melmera.mogu.client.module.circle.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.base.adapter.MultiItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.circle.activity.LaunchingDynamicsActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.bean.ReviewImgBean;
import com.melmera.mogu.client.module.mine.activity.BindPhoneActivity;
import com.melmera.mogu.client.network.request.FindCircleDetailRequest;
import com.melmera.mogu.client.network.request.FindDynamicAppListRequest;
import com.melmera.mogu.client.network.response.FindCircleDetailResponse;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;
import com.melmera.mogu.client.network.response.TokenInfoResponse;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Describe: 圈子内容页面
 */
public class CircleViewModel extends BaseViewModel<MelmeraRepository> {

    /**
     * Raw type holding the last page; it stays null until the first post page succeeds.
     */
    private BackListResponse backListResponse;
    //圈子详情
    public ObservableField<String> id = new ObservableField<>();
    /**
     * Circle detail for the header; it is only set on success.
     */
    public ObservableField<FindCircleDetailResponse> findCircleDetailEntity = new ObservableField<>();
    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter();
    /**
     * Keeps page number and timestamp between calls; refreshData() replaces it.
     */
    private BaseListRequest<FindDynamicAppListRequest> dynamicAppRequest = new BaseListRequest<>();
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Rebuilt on each list call with only the circle id.
     */
    FindDynamicAppListRequest appListRequest;

    //动态列表，按图片数量选择布局（18 为布局中的变量 id）
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Example: a post with 3 images gets mode 3000 and layout item_circle_topic4. A mode outside
     * 0, 1000, 2000 and 3000 leaves no layout set.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        int itemMode = (int) item.getItemMode();
        switch (itemMode) {
            case 0:
                itemBinding.set(BR.itemViewModel, R.layout.item_circle_topic1);
                break;
            case 1000:
                itemBinding.set(BR.itemViewModel, R.layout.item_circle_topic2);
                break;
            case 2000:
                itemBinding.set(BR.itemViewModel, R.layout.item_circle_topic3);
                break;
            case 3000:
                itemBinding.set(BR.itemViewModel, R.layout.item_circle_topic4);
                break;
        }
    });

    /**
     * A stored user id opens the publish page for this circle; without one, tourists go to phone
     * binding and others to login.
     */
    public BindingCommand onDevelopmentTrendCommand = new BindingCommand(() -> {
        if (TextUtils.isEmpty(SPUtils.getInstance("user_info").getString("user_info_id"))) {
            // Only the first authority is checked; a visitor who never signed in has no token info.
            TokenInfoResponse info = model.getTokenInfo();
            // Only the first authority is read, so a non-null token info needs a non-empty
            // authority list.
            if (info != null && "ROLE_MUNCHEE_TOURIST".equals(info.getAuthoritys().get(0).getAuthority())) {
                startActivity(BindPhoneActivity.class);
            } else {
                startActivity(SelectLoginActivity.class);
            }
        } else {
            startActivity(LaunchingDynamicsActivity.class, "circleId", id.get());
        }
    });

    public CircleViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
    }

    /**
     * 加载更多数据
     */
    public void loadingData() {
        // Before any page has loaded there is nothing to page from, so loading just stops.
        if (backListResponse == null) {
            uc.loadMore.setValue("loaded");
            return;
        }
        // Example: with a total of 30 and 10 items shown, the next page is requested.
        if (observableList.size() < backListResponse.getTotal()) {
            uc.loadMore.setValue("openLoading");
            findDynamicAppList(id.get());
        } else {
            ToastUtils.showLong("已经没有了哦~");
            uc.loadMore.setValue("loaded");
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        observableList.clear();
        // Unlike the comment refresh, the new request is built with an empty parameter already
        // set; findDynamicAppList() replaces it anyway.
        dynamicAppRequest = new BaseListRequest<>(new FindDynamicAppListRequest());
        // Clearing first means the reloaded first page replaces the old posts instead of adding to
        // them.
        findDynamicAppList(id.get());
    }


    /**
     * 圈子详情
     *
     * @param id
     */
    public void findCircleDetail(String id) {
        addDisposable(model.findCircleDetail(new FindCircleDetailRequest(id))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<FindCircleDetailResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<FindCircleDetailResponse> findCircleDetailResponseBaseResponse) {
                        // Only the header entity changes; the post list is loaded separately.
                        findCircleDetailEntity.set(findCircleDetailResponseBaseResponse.getData());
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        // Ends any loading indicator even though this call does not page.
                        uc.loadMore.setValue("loaded");
                    }
                }));
    }

    /**
     * 动态列表(分页)
     */
    public void findDynamicAppList(String id) {
        appListRequest = new FindDynamicAppListRequest();
        appListRequest.setCircleId(id);
        // Only the circle id is in the parameter; page and timestamp stay on dynamicAppRequest.
        dynamicAppRequest.setParameter(appListRequest);
        addDisposable(model.findDynamicAppList(dynamicAppRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BackListResponse<FindDynamicHotAppResponse>> findCircleHotDynamicResponseBaseResponse) {
                        // Kept for loadingData(); getPage() and getList() on it must be non-null
                        // below.
                        backListResponse = findCircleHotDynamicResponseBaseResponse.getData();
                        uc.loadMore.setValue("loaded");
                        //刷新之后的下一页
                        dynamicAppRequest.setPage(backListResponse.getPage() + 1);
                        //设置时间戳，保证分页数据一致
                        dynamicAppRequest.setQueryTimestamp(backListResponse.getQueryTimestamp());

                        // Each post becomes a new item added to the end, so pages add up until
                        // refreshData() clears them.
                        for (FindDynamicHotAppResponse each : findCircleHotDynamicResponseBaseResponse.getData().getList()) {
                            // Example: 0 images give mode 0, 1 gives 1000, 2 gives 2000, 3 or more
                            // give 3000; getDynamicImages() must be non-null.
                            switch (each.getDynamicImages().size()) {
                                case 0:
                                    CircleTopicItemViewModel itemViewModel = new CircleTopicItemViewModel<>(CircleViewModel.this, each);
                                    itemViewModel.multiItemType(0);
                                    observableList.add(itemViewModel);
                                    break;
                                case 1:
                                    CircleTopicItemViewModel itemViewModel1 = new CircleTopicItemViewModel<>(CircleViewModel.this, each);
                                    itemViewModel1.multiItemType(1000);
                                    observableList.add(itemViewModel1);
                                    break;
                                case 2:
                                    CircleTopicItemViewModel itemViewModel2 = new CircleTopicItemViewModel<>(CircleViewModel.this, each);
                                    itemViewModel2.multiItemType(2000);
                                    observableList.add(itemViewModel2);
                                    break;
                                default:
                                    CircleTopicItemViewModel itemViewModel3 = new CircleTopicItemViewModel<>(CircleViewModel.this, each);
                                    itemViewModel3.multiItemType(3000);
                                    observableList.add(itemViewModel3);
                                    break;
                            }
                        }
                        // Checked after adding, so the empty state fires only when no posts are
                        // held at all; nothing here sets it back to false.
                        if (ListUtils.isEmpty(observableList)) {
                            uc.isFEmpty.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        // Paging state is left as it was, so the next load repeats the same page.
                        uc.loadMore.setValue("loaded");
                    }
                }));
    }


    /**
     * One-shot events for the activity: loading state strings, the empty feed flag and image
     * viewing.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> loadMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isFEmpty = new SingleLiveEvent<>();
        public SingleLiveEvent<ReviewImgBean> reviewImg = new SingleLiveEvent<>();
    }
}
