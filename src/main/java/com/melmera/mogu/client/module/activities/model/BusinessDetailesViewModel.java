/*
 * Backs the seller detail page: it holds a seller id set by its caller, loads the seller's detail
 * into headData for the header, and appends the seller's comments to a list shown by an adapter.
 * Map and launch-party clicks are relayed as an observable event and a page start. The id must be
 * set before either load, as both requests are built from it. Failures are ignored, leaving the
 * fields unchanged.
 */
package com.melmera.mogu.client.module.activities.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.activities.activity.LaunchPartyActivity;
import com.melmera.mogu.client.module.activities.adapter.BusinessDetailsAdapter;
import com.melmera.mogu.client.network.request.FindSellerCommentItemRequest;
import com.melmera.mogu.client.network.request.FindSellerDetailRequest;
import com.melmera.mogu.client.network.response.FindSellerCommentItemResponse;
import com.melmera.mogu.client.network.response.FindSellerDetailResponse;

public class BusinessDetailesViewModel extends ToolbarViewModel<MelmeraRepository> {

    public ObservableField<String> id = new ObservableField<>();

    public ObservableField<FindSellerDetailResponse> headData = new ObservableField<>();

    /**
     * Shared with the adapter below, so items added here show once notifyDataSetChanged is called.
     */
    public ObservableList<FindSellerCommentItemResponse> list = new ObservableArrayList<>();

    /**
     * Declared after list so this field initializer receives the already created list.
     */
    public BusinessDetailsAdapter adapter = new BusinessDetailsAdapter(R.layout.item_business_detailes,list);

    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand toAmapClick = new BindingCommand(() -> {
        //跳转到高德地图
        uc.toMap.call();
    });

    public BindingCommand toPartyClick = new BindingCommand(() -> {
        startActivity(LaunchPartyActivity.class,"","");
    });

    public BusinessDetailesViewModel(Application application, MelmeraRepository model) {
        super(application, model);
    }

    /**
     * Holds events the view observes for work a view model cannot do itself, such as opening the
     * map.
     */
    public class UIChangeObservable{
        public SingleLiveEvent toMap = new SingleLiveEvent();
    }

    /**
     * 查看饭馆信息
     */
    public void findSellerDetail(){
        addDisposable(model.findSellerDetail(new FindSellerDetailRequest(id.get()))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<FindSellerDetailResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<FindSellerDetailResponse> t) {
                        // Replaces the header data with the response body.
                        headData.set(t.getData());
                    }

                    @Override
                    public void onFailure(String message, int code) {

                    }
                }));
    }

    /**
     * 查询商家评论列表
     */
    public void findSellerCommentList(){
        // The seller id request is wrapped in the list request type the repository call takes.
        BaseListRequest<FindSellerCommentItemRequest> request = new BaseListRequest<>(new FindSellerCommentItemRequest(id.get()));
        addDisposable(model.findSellerCommentList(request).compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<BackListResponse<FindSellerCommentItemResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BackListResponse<FindSellerCommentItemResponse>> t) {
                        // Items are appended after any already in the list; the list is not
                        // cleared here, so each call adds to what earlier calls loaded.
                        for (FindSellerCommentItemResponse item:t.getData().getList()){
                            list.add(item);
                        }
                        // One notify covers the whole appended batch.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message, int code) {

                    }
                }));
    }
}
