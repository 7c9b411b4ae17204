/*
 * Drives the screen for publishing a new post. It loads recommended circles and party links into
 * two bound lists, then publishes text plus optional images. The publish path starts in upAlbum,
 * which uploads files through AliOssUtils. On success, upAlbum turns each returned string into a
 * resource bean and calls insertDynamic. insertDynamic checks the input and builds an
 * InsertDynamicRequest from the circleId, partyId and context fields. On success it opens the new
 * post and finishes this screen. All network calls are registered through addDisposable.
 */
package com.melmera.mogu.client.module.circle.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.entity.UpOssEntity;
import com.melmera.mogu.client.module.circle.activity.CircleTieziActivity;
import com.melmera.mogu.client.module.main.model.SelectCircleItemViewModel;
import com.melmera.mogu.client.network.request.InsertDynamicRequest;
import com.melmera.mogu.client.network.request.InsertDynamicRequest.DynamicInfoResourcesListBean;
import com.melmera.mogu.client.network.response.FindRecommendCircleResponse;
import com.melmera.mogu.client.network.response.InsertDynamicResponse;
import com.melmera.mogu.client.network.response.PartyLinkListResponse;
import com.melmera.mogu.client.partyc.alapi.AliOssUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LaunchingDynamicsViewModel extends ToolbarViewModel<MelmeraRepository> {

    /**
     * circleId marks a matching recommended circle once the list loads, and a non-empty partyId
     * makes the post a party post. context holds the typed text.
     */
    public ObservableField<String> circleId = new ObservableField<>();
    public ObservableField<String> partyId = new ObservableField<>();
    public ObservableField<String> context = new ObservableField<>();

    public ObservableList<SelectCircleItemViewModel> observableHeadList = new ObservableArrayList<>();
    public ObservableList<PartyLinkItemViewModel> observablePartyLink = new ObservableArrayList<>();
    /**
     * Separate adapters and item bindings keep the circle strip and the party-link list apart,
     * though both bind through BR.itemViewModel.
     */
    public BindingRecyclerViewAdapter circleAdapter = new BindingRecyclerViewAdapter();
    public BindingRecyclerViewAdapter partyLinkAdapter = new BindingRecyclerViewAdapter();
    // 18 is the data-binding variable id used by the item layouts
    public ItemBinding<SelectCircleItemViewModel> itemBinding = ItemBinding.of(BR.itemViewModel, R.layout.item_select_circle);
    public ItemBinding<PartyLinkItemViewModel> partyLinkItemBinding = ItemBinding.of(BR.itemViewModel, R.layout.item_party_link);

    public BindingCommand onNextClick = new BindingCommand(() -> {
        // Only raises the upImg event; nothing in this class uploads or posts until upAlbum or
        // insertDynamic is called.
        this.uc.upImg.call();
    });

    /**
     * Set true when insertDynamic sends its request; the failure path signals through uc.isPost
     * rather than this field.
     */
    public ObservableField<Boolean> isPost = new ObservableField<>(false);
    public UIChangeObservable uc = new UIChangeObservable();

    public LaunchingDynamicsViewModel(@NonNull Application application, MelmeraRepository model) {
        super(application, model);
        setTitleText("发起动态");
    }

    /**
     * Both loads start together and append to their lists without clearing them first.
     */
    public void refreshData() {
        findRecommendCircle();
        partyLinkList();
    }

    /**
     * Fetches recommended circles with an empty-parameter list request. Errors and completion are
     * ignored, leaving observableHeadList as it was.
     */
    public void findRecommendCircle() {
        addDisposable(model.findRecommendCircle(new BaseListRequest<>(new NullRequest()))
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(circleResponseBackListResponse -> {
                    // After each circle is appended, the whole list so far is rescanned for
                    // circleId, and a match gets isEditable 1. With 3 circles the scan covers 1,
                    // then 2, then 3 items.
                    for (FindRecommendCircleResponse circleResponse : circleResponseBackListResponse.getData()) {
                        observableHeadList.add(new SelectCircleItemViewModel(this, circleResponse));
                        if (circleId.get() != null) {
                            for (SelectCircleItemViewModel itemViewModel : observableHeadList) {
                                if (circleId.get().equals(itemViewModel.response.getCircleId())) {
                                    itemViewModel.isEditable.set(1);
                                }
                            }
                        }
                    }

                }, throwable -> {
                }, () -> {
                }));
    }

    public void partyLinkList() {
        addDisposable(model.partyLinkList(new NullRequest())
                .compose(RxSchedulers.flowable_io_main())
                .compose(RxUtils.flowableExceptionTransformer())
                .subscribeWith(new RxSubscriber<BaseResponse<List<PartyLinkListResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PartyLinkListResponse>> t) {
                        // An empty or missing data list adds nothing, and failures are ignored.
                        if (!ListUtils.isEmpty(t.getData())) {
                            for (PartyLinkListResponse data : t.getData()) {
                                observablePartyLink.add(new PartyLinkItemViewModel(LaunchingDynamicsViewModel.this, data));
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {

                    }
                }));
    }

    public void insertDynamic(List<DynamicInfoResourcesListBean> list) {
        // Publishing needs at least one resource or non-empty text; it stops with a toast only
        // when both are missing.
        if (ListUtils.isEmpty(list) && TextUtils.isEmpty(context.get())) {
            ToastUtils.showShort("请填写话题内容");
            return;
        }
        // The dialog and isPost are set before the request goes out; success and failure both
        // dismiss the dialog.
        showEasyDialog();
        isPost.set(true);
        InsertDynamicRequest request = new InsertDynamicRequest();
        // accountId is sent as an empty string; this class does not supply the account.
        request.setAccountId("");
        request.setDynamicDesc(context.get());
        request.setCircleId(circleId.get());
        // isParty is derived from partyId. A non-empty id gives true, and null or empty gives
        // false while that partyId value is still sent.
        request.setIsParty(!TextUtils.isEmpty(partyId.get()));
        request.setPartyId(partyId.get());
        request.setDynamicInfoResourcesList(list);
        addDisposable(model.insertDynamic(request)
                .compose(RxSchedulers.flowable_io_main())
                .compose(RxUtils.flowableExceptionTransformer())
                .subscribeWith(new RxSubscriber<BaseResponse<InsertDynamicResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<InsertDynamicResponse> t) {
                        dismissEasyDialog();
                        // The id in the response opens the new post under the circleId extra, then
                        // this screen finishes.
                        startActivity(CircleTieziActivity.class, "circleId", t.getData().getId());
                        finish();
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                        ToastUtils.showShort(message);
                        uc.isPost.setValue(false);
                        dismissEasyDialog();
                    }
                }));
    }

    public void upAlbum(List<UpOssEntity> list) {
        // Uploads the local files first and publishes only afterwards, with the returned strings
        // as resource entries.
        AliOssUtils.getInstance().uploadImage(list, new AliOssUtils.OnOkCallBackListener() {
            @Override
            public void onSuccess(List<String> strings) {
                List<DynamicInfoResourcesListBean> info = new ArrayList<>();
                // If the upload returns no strings, insertDynamic is not called, so nothing is
                // published from this path.
                if (!ListUtils.isEmpty(strings)) {
                    for (String s : strings) {
                        info.add(new DynamicInfoResourcesListBean(s));
                    }
                    insertDynamic(info);
                }
            }

            @Override
            public void onFailure(String s) {
                // Upload failure only closes the dialog; nothing is posted.
                dismissDialog();
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    /**
     * Single-shot events for the view. checkLink carries the index of a tapped party link, and
     * isPost carries false after a failed publish.
     */
    public class UIChangeObservable {
        public SingleLiveEvent requestEditable = new SingleLiveEvent<>();
        public SingleLiveEvent upImg = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> checkLink = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isPost = new SingleLiveEvent<Boolean>();
    }

}
