/*
 * Drives a filter screen with three bound lists: districts, top-level categories and
 * subcategories. requestData fills the district list from a fixed table and fetches the top-level
 * categories. Picking a category stores it in id and calls findSCategoryList, which fetches that
 * category's children, shows or hides the subcategory section through isSClass and replaces
 * observableSClassList. The chosen district, category and subcategory stay in areaCode, id and
 * sclassId, and onNextClick fires nextEvent for the view. Item view models reach back into this
 * class through uc and these selection fields.
 */
package com.melmera.mogu.client.module.activities.model;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.activities.bean.AreaBean;
import com.melmera.mogu.client.network.request.FindCategoryListRequest;
import com.melmera.mogu.client.network.response.FindCategoryListResponse;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ScreenViewModel extends ToolbarViewModel<MelmeraRepository> {

    public ObservableField<AreaBean> areaCode=new ObservableField<>();
    public ObservableField<FindCategoryListResponse> id=new ObservableField<>();
    /**
     * Selected subcategory; ScreenItemViewModel resets it to null whenever another top-level
     * category is picked.
     */
    public ObservableField<FindCategoryListResponse> sclassId=new ObservableField<>();

    /**
     * Holds a View visibility constant; it starts as GONE, so the subcategory section stays hidden
     * until a category's children have loaded.
     */
    public ObservableInt isSClass=new ObservableInt(View.GONE);
    public ObservableField<String> SClassTitle=new ObservableField<>();

    public BindingRecyclerViewAdapter adapter=new BindingRecyclerViewAdapter<>();
    public BindingRecyclerViewAdapter areaAdapter=new BindingRecyclerViewAdapter<>();
    public BindingRecyclerViewAdapter sClassAdapter=new BindingRecyclerViewAdapter<>();

    public ObservableList<ScreenItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableList<AreaItemViewModel> observableAreaList = new ObservableArrayList<>();
    public ObservableList<SClassItemViewModel> observableSClassList = new ObservableArrayList<>();

    /**
     * Each row layout receives its item view model through the BR.data variable, so these layouts
     * must declare a variable named data.
     */
    public ItemBinding<AreaItemViewModel> itemAreaBinding = ItemBinding.of(BR.data, R.layout.item_area);
    public ItemBinding<ScreenItemViewModel> itemBinding = ItemBinding.of(BR.data, R.layout.item_screen);
    public ItemBinding<SClassItemViewModel> itemSClassBinding = ItemBinding.of(BR.data, R.layout.item_sclass);

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {

        public SingleLiveEvent requestEditable = new SingleLiveEvent<>();
        public SingleLiveEvent requestAreaEditable = new SingleLiveEvent<>();
        public SingleLiveEvent requestSClassEditable = new SingleLiveEvent<>();
        public SingleLiveEvent nextEvent = new SingleLiveEvent<>();

    }

    public BindingCommand onNextClick = new BindingCommand<>(() -> {
        uc.nextEvent.call();
    });


    public ScreenViewModel(Application application, MelmeraRepository model) {
        super(application, model);
        setTitleText("筛选");
    }

    /**
     * Neither list is cleared here, so a second call appends another copy of the districts and the
     * categories.
     */
    public void requestData() {
        getAreaList();
        findCategoryList();
    }

    public void getAreaList() {
        List<AreaBean> arrayList = new ArrayList<>();
        arrayList.add(new AreaBean("全部", ""));
        arrayList.add(new AreaBean("和平", "210102"));
        arrayList.add(new AreaBean("沈河", "210103"));
        arrayList.add(new AreaBean("大东", "210104"));
        arrayList.add(new AreaBean("皇姑", "210105"));
        arrayList.add(new AreaBean("铁西", "210106"));
        arrayList.add(new AreaBean("浑南", "210112"));
        arrayList.add(new AreaBean("沈北", "210113"));
        arrayList.add(new AreaBean("于洪", "210114"));

        // The rows are built synchronously, so the district list is complete before
        // findCategoryList starts its request.
        for (AreaBean areaBean : arrayList) {
            observableAreaList.add(new AreaItemViewModel(this, areaBean));
        }

    }

    public void findCategoryList() {
        addDisposable(model.findCategoryList(new FindCategoryListRequest())
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<List<FindCategoryListResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FindCategoryListResponse>> response) {
                        // A null or empty result leaves the category list unchanged.
                        if (!ListUtils.isEmpty(response.getData())) {
                            for (FindCategoryListResponse bean : response.getData()) {
                                observableList.add(new ScreenItemViewModel(ScreenViewModel.this, bean));
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msgCode, int code) {

                    }
                }));

    }

    public void findSCategoryList() {
        // id is read when this method is called, so it must already hold a category;
        // ScreenItemViewModel sets it just before calling.
        FindCategoryListRequest request = new FindCategoryListRequest(id.get().getCategoryId());
        addDisposable(model.findCategoryList(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<List<FindCategoryListResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FindCategoryListResponse>> response) {
                        // Uses whatever category id holds when the response arrives: an empty
                        // category id hides the subcategory section and any other value shows it.
                        isSClassList(id.get().getCategoryId());
                        // Cleared before filling, so each category's subcategories replace the
                        // previous ones, and a null or empty result leaves the list empty.
                        observableSClassList.clear();
                        if (!ListUtils.isEmpty(response.getData())) {
                            for (FindCategoryListResponse bean : response.getData()) {
                                observableSClassList.add(new SClassItemViewModel(ScreenViewModel.this, bean));
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msgCode, int code) {

                    }
                }));
    }

    /**
     * Maps a category id to a visibility: null or empty gives GONE, and anything else gives
     * VISIBLE.
     */
    private void isSClassList(String id){
        if (TextUtils.isEmpty(id)) isSClass.set(View.GONE);
        else isSClass.set(View.VISIBLE);
    }

}
