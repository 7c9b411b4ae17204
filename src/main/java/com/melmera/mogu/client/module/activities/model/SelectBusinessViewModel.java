/*
 * Backs a paged seller picker that can filter by area, class and keyword. requestData clears the
 * rows and restarts paging, and loadingData asks for the next page with the same filters. Both go
 * through findSellerList, which keeps the page number and query timestamp in baseListRequest
 * between calls. Paging progress reaches the view through uc.loadMore and uc.isFEmpty.
 * findSellerRecommendList appends recommendations to the same observableList, and row clicks
 * return through uc.backActivityEvent.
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
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.network.request.FindSellerListRequest;
import com.melmera.mogu.client.network.request.FindSellerRecommendListRequest;
import com.melmera.mogu.client.network.response.FindSellerListResponse;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectBusinessViewModel extends ToolbarViewModel<MelmeraRepository> {

    public ObservableField<String> areaCode = new ObservableField<>();
    public ObservableField<String> classCode = new ObservableField<>();
    public ObservableField<String> keyword = new ObservableField<>();

    public ObservableField<String> selectTitle = new ObservableField<>("猜您喜欢聚会方式/地点");

    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter<>();
    public BindingRecyclerViewAdapter recommendedBusinessesAdapter = new BindingRecyclerViewAdapter<>();
    public BindingRecyclerViewAdapter screenAdapter = new BindingRecyclerViewAdapter<>();

    /**
     * Carries the paging state from one response to the next request; requestData replaces it so
     * that a new search starts from a fresh request object.
     */
    private BaseListRequest<FindSellerListRequest> baseListRequest = new BaseListRequest<>();

    public UIChangeObservable uc;

    /**
     * The last page response, from which the query timestamp is copied into the next request.
     */
    private BackListResponse<FindSellerListResponse> backListResponse;

    public ObservableList<SelectBusinessItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableList<ScreenTextItemViewModel> observableScreenList = new ObservableArrayList<>();
    public ItemBinding<SelectBusinessItemViewModel> itemBinding = ItemBinding.of(BR.model, R.layout.item_select_business);
    public ItemBinding<ScreenTextItemViewModel> itemScreenBinding = ItemBinding.of(BR.model, R.layout.item_screen_text);


    public BindingCommand toScreenClick=new BindingCommand<>(()->{
        uc.toScreenEvent.call();
    });

    public class UIChangeObservable {

        public SingleLiveEvent toScreenEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<FindSellerListResponse> backActivityEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> loadMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isFEmpty = new SingleLiveEvent<>();
    }

    public SelectBusinessViewModel(Application application, MelmeraRepository model) {
        super(application, model);
        // Commands such as toScreenClick read uc only when they run, so creating it here, after
        // the field initializers, is early enough.
        uc = new UIChangeObservable();
        setTitleText("选择地址");
    }

    public void refreshData() {
    }

    public void loadingData() {
        // baseListRequest is kept as it is, so this fetches the page after the last one loaded,
        // using the current filter values.
        findSellerList(new FindSellerListRequest(areaCode.get(), classCode.get(), keyword.get()));
    }

    /**
     * Clears the rows and starts again from the first page.
     */
    public void requestData() {
        observableList.clear();
        // A new request object drops the previous page number and timestamp.
        baseListRequest = new BaseListRequest<>();
        findSellerList(new FindSellerListRequest(areaCode.get(), classCode.get(), keyword.get()));
    }


    public void findSellerRecommendList() {
        addDisposable(model.findSellerRecommendList(new FindSellerRecommendListRequest())
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<List<FindSellerListResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FindSellerListResponse>> response) {
                        // Recommendations are appended to observableList, the same list the paged
                        // search fills, and the list is not cleared first.
                        if (!ListUtils.isEmpty(response.getData())) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                observableList.add(new SelectBusinessItemViewModel(SelectBusinessViewModel.this, response.getData().get(i)));
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msgCode, int code) {

                    }
                }));
    }


    private void findSellerList(FindSellerListRequest sellerListRequest) {
        // The filters are attached to the shared request object, which still carries the page
        // number and timestamp from the previous response.
        baseListRequest.setParameter(sellerListRequest);
        addDisposable(model.findSellerList(baseListRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<BackListResponse<FindSellerListResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BackListResponse<FindSellerListResponse>> response) {
                        // Sent first on every successful response, so a closeLoad value set later
                        // in this callback replaces it.
                        uc.loadMore.setValue("loaded");
                        backListResponse = response.getData();
                        // The next request asks for the page after the one the server reports: if
                        // page 2 comes back, page 3 is requested next.
                        baseListRequest.setPage(response.getData().getPage() + 1);
                        // The server's query timestamp is sent back with the next page request.
                        baseListRequest.setQueryTimestamp(backListResponse.getQueryTimestamp());
                        if (!ListUtils.isEmpty(response.getData().getList())) {
                            uc.isFEmpty.setValue(false);
                            for (int i = 0; i < response.getData().getList().size(); i++) {
                                observableList.add(new SelectBusinessItemViewModel(SelectBusinessViewModel.this, response.getData().getList().get(i)));
                            }
                            // Loading is closed once the rows held equal the server's total: two
                            // pages of 10 against a total of 20 give 20 rows. Rows added by
                            // findSellerRecommendList also count toward this size.
                            if (observableList.size() == response.getData().getTotal()) {
                                uc.loadMore.setValue("closeLoad");
                            }
                        } else {
                            // isFEmpty is true whenever the returned page has no rows, whatever
                            // earlier pages held.
                            uc.isFEmpty.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(String msgCode, int code) {
                        // A failure only reports loaded and leaves the page and timestamp
                        // untouched, so the next loadingData asks for the same page again.
                        uc.loadMore.setValue("loaded");
                    }
                }));
    }


}
