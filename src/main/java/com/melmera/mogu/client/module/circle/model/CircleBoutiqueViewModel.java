/*
 * Builds the featured-post list for one circle, page by page, as item view models whose layout
 * depends on how many images each post has. findFineDynamicAppList builds a request once, then
 * reuses it and moves its page forward after each success. loadingData fetches only while fewer
 * items are held than the last reply's total, and refreshData clears both list and request to
 * start over. Taps on images are passed up through uc.reviewImg, and the new-post command sends
 * users who are not logged in to binding or login first.
 */
package com.melmera.mogu.client.module.circle.model;

import android.app.Application;
import android.text.TextUtils;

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
import com.melmera.mogu.client.network.request.FindDynamicAppListRequest;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;

import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CircleBoutiqueViewModel extends BaseViewModel<MelmeraRepository> {
    public ObservableField<String> id = new ObservableField<>();
    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    // 按图片数量选择条目布局
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // The mode values are the ones set in onSuccess: 0, 1000, 2000 and 3000 stand for posts
        // with 0, 1, 2 and 3 or more images.
        switch ((int) item.getItemMode()) {
            case 0:
                itemBinding.set(BR.itemViewModel, R.layout.item_circle_boutique1);
                break;
            case 1000:
                itemBinding.set(BR.itemViewModel, R.layout.item_circle_boutique2);
                break;
            case 2000:
                itemBinding.set(BR.itemViewModel, R.layout.item_circle_boutique3);
                break;
            case 3000:
                itemBinding.set(BR.itemViewModel, R.layout.item_circle_boutique4);
                break;
        }
    });

    public class UIChangeObservable{
        public SingleLiveEvent<Boolean> isFEmpty = new SingleLiveEvent<>();
        public SingleLiveEvent<String> loadMore = new SingleLiveEvent<>();
        //点击图片进行缩放
        public SingleLiveEvent<ReviewImgBean> reviewImg = new SingleLiveEvent<>();
    }
    public UIChangeObservable uc = new UIChangeObservable();

    /** 请求参数 **/
    private BaseListRequest baseListRequest;
    /**返回类**/
    private BackListResponse backListResponse;

    public CircleBoutiqueViewModel(Application application, MelmeraRepository model) {
        super(application, model);
    }

    /**
     * 加载更多数据
     */
    public void loadingData() {
        // With a total of 25 and 10 items held, another page is requested; with 25 held, the toast
        // is shown instead.
        if(backListResponse == null || observableList.size() < backListResponse.getTotal()){
            //展示加载更多动画
            uc.loadMore.setValue("openLoading");
            //获取精华列表
            findFineDynamicAppList(id.get());
        }else {
            ToastUtils.showLong("已经没有了哦~");
            uc.loadMore.setValue("loaded");
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        observableList.clear();
        // Setting the request to null makes the next fetch rebuild it, so paging restarts from a
        // fresh request.
        baseListRequest = null;
        findFineDynamicAppList(id.get());
    }

    /**
     * 查询精华数据
     */
    private void findFineDynamicAppList(String circleId) {
        // The circle id is read only when the request is built, so later calls reuse the first id
        // until a refresh.
        if (baseListRequest == null) {
            FindDynamicAppListRequest goodRequest = new FindDynamicAppListRequest();
            goodRequest.setCircleId(circleId);
            baseListRequest = new BaseListRequest(goodRequest);
        }
        addDisposable((Disposable) model.findFineDynamicAppList(baseListRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<BackListResponse<FindDynamicHotAppResponse>>>(){
                    @Override
                    public void onSuccess(BaseResponse<BackListResponse<FindDynamicHotAppResponse>> result) {
                        // Stored before the page is moved on so that loadingData sees the new
                        // total.
                        backListResponse = result.getData();
                        uc.loadMore.setValue("loaded");
                        //同意获取下一页的数据
                        baseListRequest.setPage(baseListRequest.getPage() + 1);
                        //数据唯一标识,值为接口中第一页的queryTimestamp
                        baseListRequest.setQueryTimestamp(backListResponse.getQueryTimestamp());

                        for(FindDynamicHotAppResponse option : result.getData().getList()){
                            // A post with 5 images falls to the default case, gets mode 3000 and
                            // so uses item_circle_boutique4.
                            switch (option.getDynamicImages().size()){
                                case 0:
                                    CircleBoutiqueItemViewModel itemViewModel = new CircleBoutiqueItemViewModel(CircleBoutiqueViewModel.this,option);
                                    itemViewModel.multiItemType(0);
                                    observableList.add(itemViewModel);
                                    break;
                                case 1:
                                    CircleBoutiqueItemViewModel itemViewModel1  = new CircleBoutiqueItemViewModel(CircleBoutiqueViewModel.this,option);
                                    itemViewModel1.multiItemType(1000);
                                    observableList.add(itemViewModel1);
                                    break;
                                case 2:
                                    CircleBoutiqueItemViewModel itemViewModel2  = new CircleBoutiqueItemViewModel(CircleBoutiqueViewModel.this,option);
                                    itemViewModel2.multiItemType(2000);
                                    observableList.add(itemViewModel2);
                                    break;
                                default:
                                    CircleBoutiqueItemViewModel itemViewModel3 = new CircleBoutiqueItemViewModel(CircleBoutiqueViewModel.this,option);
                                    itemViewModel3.multiItemType(3000);
                                    observableList.add(itemViewModel3);
                                    break;
                            }
                        }

                        // The empty event fires only when nothing is held after a success, which
                        // means the first page came back empty.
                        if (ListUtils.isEmpty(observableList)) {
                            uc.isFEmpty.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A failure only stops the spinner; the request keeps its page, so the
                        // next load retries the same page.
                        uc.loadMore.setValue("loaded");
                    }
                }));

    }


    /** 新建讨论按钮点击 **/
    public BindingCommand onDevelopmentTrendCommand = new BindingCommand(() -> {
        // An empty stored user id is treated as not logged in.
        if (TextUtils.isEmpty(SPUtils.getInstance("user_info").getString("user_info_id"))) {
            // A token whose first authority is the tourist role is sent to phone binding; anyone
            // else without a user id goes to login.
            if (model.getTokenInfo() != null && "ROLE_MUNCHEE_TOURIST".equals(model.getTokenInfo().getAuthoritys().get(0).getAuthority())){
                startActivity(BindPhoneActivity.class);
            }else {
                startActivity(SelectLoginActivity.class);
            }
        } else {
            // Only a logged-in user reaches the post editor, which gets this circle's id.
            startActivity(LaunchingDynamicsActivity.class,"circleId",id.get());
        }
    });
}
