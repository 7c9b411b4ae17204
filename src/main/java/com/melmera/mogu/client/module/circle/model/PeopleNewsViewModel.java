/*
 * Loads another user's profile page: user info, photo album and a paged list of their posts, plus
 * follow and unfollow actions. refreshData chains the requests in order: userHomepageInfo, then
 * findPhotoAlbumList, then findUserDynamicList. Each request starts only after the previous one
 * returns, and the album step moves on even when it fails. Paging state lives in baseListRequest
 * and backListResponse, and loadingData compares the reported total with mList to decide whether
 * another page exists. isRefresh decides whether a page replaces mList or extends it.
 */
package com.melmera.mogu.client.module.circle.model;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.circle.activity.CircleTieziActivity;
import com.melmera.mogu.client.module.circle.adapter.DynamicOthersAdapter;
import com.melmera.mogu.client.module.circle.adapter.PeopleHeadPhotoAdapter;
import com.melmera.mogu.client.module.circle.fragment.AlbumFragment;
import com.melmera.mogu.client.network.request.FindOthersPhotoAlbumRequest;
import com.melmera.mogu.client.network.request.FindUserDynamicRequest;
import com.melmera.mogu.client.network.request.RemoveUserConcernRequest;
import com.melmera.mogu.client.network.request.UserInfoRequest;
import com.melmera.mogu.client.network.response.FindUserDynamicResponse;
import com.melmera.mogu.client.network.response.PhotoAlbumResponse;
import com.melmera.mogu.client.network.response.UserInfoResponse;
import com.melmera.mogu.client.util.SharePopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PeopleNewsViewModel extends ToolbarViewModel<MelmeraRepository> {
    /**
     * The viewed user's account id; each request in this class sends it.
     */
    public ObservableField<String> id = new ObservableField<>();
    private boolean isRefresh;
    public ObservableField<UserInfoResponse> userInfoData = new ObservableField<UserInfoResponse>(new UserInfoResponse());
    public ObservableList<PhotoAlbumResponse> mPhotoList = new ObservableArrayList<>();
    public List<FindUserDynamicResponse> mList = new ArrayList<>();
    public ObservableField<String> dynamicNum = new ObservableField<>();
    /**
     * The adapters receive these lists at construction; this class changes the lists in place and
     * then calls notifyDataSetChanged.
     */
    public DynamicOthersAdapter adapter = new DynamicOthersAdapter(mList);
    public PeopleHeadPhotoAdapter photoAdapter = new PeopleHeadPhotoAdapter(mPhotoList, userInfoData);
    /**
     * Latest page response; while it is null, loadingData reports loaded without fetching.
     */
    BackListResponse<FindUserDynamicResponse> backListResponse;
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Carries page number and query timestamp between page requests; refreshData replaces it with
     * a new instance to drop that state.
     */
    BaseListRequest<FindUserDynamicRequest> baseListRequest = new BaseListRequest<>();
    public SharePopupWindow popupWindow;

    public PeopleNewsViewModel(@NonNull Application application, MelmeraRepository model) {
        super(application, model);
        setRight2IconVisible(View.VISIBLE);
        setRightIconVisible(View.VISIBLE);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The dynamic at the tapped position is opened directly from the row click.
            startActivity(CircleTieziActivity.class, "circleId", mList.get(position).getDynamicId());
        });
        // Any photo tap opens the album screen for the whole user, passing the user id under
        // circleId; the tapped position is not used.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("circleId", id.get());
            startContainerActivity(AlbumFragment.class.getCanonicalName(), bundle);
        });
    }

    public void removeConcern() {
        addDisposable(model.removeUserConcern(new RemoveUserConcernRequest(id.get()))
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    // Only subCode 200 reloads the page and shows the unfollow toast. The popup is
                    // dismissed in every case, including on error.
                    if ("200".equals(response.getSubCode())) {
                        refreshData();
                        ToastUtils.showShort("取消关注");
                    }
                    if (popupWindow != null) {
                        popupWindow.dismissPopu();
                    }
                }, throwable -> {
                    if (popupWindow != null) {
                        popupWindow.dismissPopu();
                    }
                }));
    }

    public void addFollow() {
        // Follow sends the same request type as unfollow, carrying the user id.
        addDisposable(model.insertUserConcern(new RemoveUserConcernRequest(id.get()))
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    // getSubCode() must be non-null here because equals is called on it. Any other
                    // subCode, and any error, shows the failure toast.
                    if (response.getSubCode().equals("200")) {
                        ToastUtils.showShort("关注成功");
                        refreshData();
                    } else {
                        ToastUtils.showShort("关注失败");
                    }
                    if (popupWindow != null) {
                        popupWindow.dismissPopu();
                    }
                }, throwable -> {
                    ToastUtils.showShort("关注失败");
                    if (popupWindow != null) {
                        popupWindow.dismissPopu();
                    }
                }));
    }

    public void refreshData() {
        // isRefresh makes the next dynamics page replace mList. Clearing the photos keeps the
        // album reload from appending onto old entries, and a new request object resets paging
        // before the chain starts.
        isRefresh = true;
        mPhotoList.clear();
        baseListRequest = new BaseListRequest<>();
        requestData();
    }

    public void loadingData() {
        if (backListResponse == null) {
            uc.loadMore.setValue("loaded");
            return;
        }
        // With total 25 and 20 items loaded, another page is fetched with isRefresh false, so it
        // appends; at 25 loaded it shows a no-more toast and reports loaded.
        if (mList.size() < backListResponse.getTotal()) {
            isRefresh = false;
            uc.loadMore.setValue("openLoading");
            findUserDynamicList();
        } else {
            ToastUtils.showLong("已经没有了哦~");
            uc.loadMore.setValue("loaded");
        }
    }

    public void requestData() {
        userHomepageInfo();
    }

    public void userHomepageInfo() {
        // On success it stores the profile and starts the album request; on failure the chain
        // stops and nothing else loads.
        addDisposable(model.userHomepageInfo(new UserInfoRequest(id.get()))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<UserInfoResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoResponse> t) {
                        userInfoData.set(t.getData());
                        findPhotoAlbumList();
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {

                    }
                }));
    }

    public void findPhotoAlbumList() {
        BaseListRequest<FindOthersPhotoAlbumRequest> request = new BaseListRequest<>(new FindOthersPhotoAlbumRequest(id.get()));
        addDisposable(model.findOthersPhotoAlbumList(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<BackListResponse<PhotoAlbumResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BackListResponse<PhotoAlbumResponse>> t) {
                        // A non-empty album is appended and shown, and an empty one hides the
                        // photo area. In both cases, and on failure, the dynamics list loads next.
                        if (!ListUtils.isEmpty(t.getData().getList())) {
                            mPhotoList.addAll(t.getData().getList());
                            photoAdapter.notifyDataSetChanged();
                            uc.photoVisible.setValue(View.VISIBLE);
                        } else {
                            uc.photoVisible.setValue(View.GONE);
                        }
                        findUserDynamicList();
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                        findUserDynamicList();
                    }
                }));

    }

    public void findUserDynamicList() {
        baseListRequest.setParameter(new FindUserDynamicRequest(id.get()));
        addDisposable(model.findUserDynamicList(baseListRequest)
                .compose(RxSchedulers.observable_io_main())
                .subscribe(listResponse -> {
                    // loaded is reported first, so the loading state ends even when subCode is not
                    // 200.
                    uc.loadMore.setValue("loaded");
                    backListResponse = listResponse.getData();
                    if ("200".equals(listResponse.getSubCode())) {
                        // The next request asks for the page after the returned one, using that
                        // response's query timestamp; page 1 leads to a request for page 2.
                        baseListRequest.setPage(backListResponse.getPage() + 1);
                        baseListRequest.setQueryTimestamp(backListResponse.getQueryTimestamp());
                        // true, as set by refreshData, replaces the list with this page; false, as
                        // set by loadingData, appends.
                        if (isRefresh) {
                            mList.clear();
                        }
                        mList.addAll(backListResponse.getList());
                        adapter.notifyDataSetChanged();
                        // The count label shows the server total, not the size of mList.
                        dynamicNum.set("动态 " + backListResponse.getTotal());
                    }

                }, throwable -> {
                    // On error it closes the dialog and reports loaded, so the load-more state
                    // does not stay open.
                    dismissDialog();
                    uc.loadMore.setValue("loaded");
                }, () -> {
                }));
    }

    @Override
    protected void right2IconOnClick() {
        // The second toolbar icon opens the popularity screen for this user's accountId.
        ARouter.getInstance().build("/app/gift/activity/PopularityActivity")
                .withString("accountId", id.get())
                .navigation();
    }

    @Override
    protected void rightIconOnClick() {
        uc.menu.call();
    }

    /**
     * Returns the signed-in account's id, or an empty string when there is no token info.
     */
    public String getUserID() {
        if (model.getTokenInfo() == null) {
            return "";
        }
        return model.getTokenInfo().getId();
    }

    /**
     * Events for the view. menu comes from the right icon, photoVisible carries a View visibility
     * constant, and loadMore carries "openLoading" or "loaded".
     */
    public class UIChangeObservable {
        public SingleLiveEvent menu = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> photoVisible = new SingleLiveEvent<>();
        public SingleLiveEvent<String> loadMore = new SingleLiveEvent<>();
    }

}
