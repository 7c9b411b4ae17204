/*
 * Backs the profile screen. It loads the signed-in user's info, a paged list of the user's
 * dynamics and a paged photo album, and offers commands that open related screens only after a
 * login check. A refresh rebuilds both page requests, then fetches user info and dynamics; a
 * successful dynamics page then starts the album fetch. Later pages go through loadingData, which
 * pages dynamics until their total is reached and then pages the album. The shared flags isRefresh
 * and isUpadAlbum decide whether lists are cleared and whether the album load follows. Progress
 * reaches the view through refershType and the other SingleLiveEvent fields.
 */
package com.melmera.mogu.client.module.main.model;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.entity.UpOssEntity;
import com.melmera.mogu.client.module.main.adapter.MineLinearAdapter;
import com.melmera.mogu.client.module.main.bean.MineBean;
import com.melmera.mogu.client.module.mine.activity.EditNameActivity;
import com.melmera.mogu.client.module.mine.activity.FollowActivity;
import com.melmera.mogu.client.module.mine.activity.MineHdActivity;
import com.melmera.mogu.client.module.mine.activity.MineOrderActivity;
import com.melmera.mogu.client.module.mine.activity.MineTaskActivity;
import com.melmera.mogu.client.module.mine.activity.MushroomActivity;
import com.melmera.mogu.client.module.mine.activity.PersonalDataActivity;
import com.melmera.mogu.client.network.request.AddPhotoAlblumRequest;
import com.melmera.mogu.client.network.request.DeleteAlbumldRequest;
import com.melmera.mogu.client.network.request.DeleteDynamicRequest;
import com.melmera.mogu.client.network.request.FindUserDynamicRequest;
import com.melmera.mogu.client.network.request.UserInfoRequest;
import com.melmera.mogu.client.network.response.FindUserDynamicResponse;
import com.melmera.mogu.client.network.response.PhotoAlbumResponse;
import com.melmera.mogu.client.network.response.UserInfoResponse;
import com.melmera.mogu.client.partyc.alapi.AliOssUtils;
import com.melmera.mogu.client.util.MoCommonUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Subscription;

public class MineViewModel extends BaseViewModel<MelmeraRepository> {

    /**
     * Request codes for startActivityForResult. They tell a return from the task screen (TASK)
     * apart from a return from either edit screen (USERINFO).
     */
    private final static int TASK = 1000;
    private final static int USERINFO = 3000;

    /**
     * Latest user info from userHomepageInfo. It stays null until the first response, so the edit
     * commands check for null before reading it.
     */
    public ObservableField<UserInfoResponse> UserInfoEntity = new ObservableField<>();

    /**
     * Dynamics loaded so far, appended page by page; the adapter below is built over this list.
     */
    public ObservableList<MineBean> mList = new ObservableArrayList<>();
    /**
     * Album entries loaded so far; the album handler notifies the same adapter after changing this
     * list.
     */
    public ObservableList<MineBean> mPList = new ObservableArrayList<>();
    public MineLinearAdapter mineLinearAdapter = new MineLinearAdapter(mList);
    public SingleLiveEvent<Boolean> isUpdateLayout = new SingleLiveEvent<>();
    public UIChangeObservable changeObservable = new UIChangeObservable();
    /**
     * refreshData sets this true, so each success handler clears its list before appending.
     * loadingData sets it false, so pages add up.
     */
    private boolean isRefresh = false;
    /**
     * Set to 1 when mList has entries and 0 when it is empty; only the album success handler
     * updates it.
     */
    public ObservableField<Integer> isShowFooter = new ObservableField<>(0);
    /**
     * Set to 1 when mPList has entries and 0 when it is empty; updated together with isShowFooter.
     */
    public ObservableField<Integer> isShowAlbumFooter = new ObservableField<>(0);
    public ObservableField<Boolean> isAlum = new ObservableField<>(false);
    /**
     * Set true after a photo is added, as a signal to observers of the album.
     */
    public ObservableField<Boolean> updateAlbum = new ObservableField<>(false);
    /**
     * When true, a successful dynamics page also starts the album fetch. refreshData sets it true;
     * loading a further dynamics page sets it false.
     */
    private boolean isUpadAlbum = true;
    /**
     * The user's own account id, read from the user_info preferences and used to build the
     * dynamics request.
     */
    public String id;

    /**
     * Events the view observes. change and changeDy fire when the album or dynamics tab is chosen,
     * and sex carries the user's sex from each successful info load.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> change = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> changeDy = new SingleLiveEvent<>();
        /**
         * Posted as 2 when a load starts, 0 whenever a request returns (success or failure), and 1
         * when loadingData finds nothing more to load.
         */
        public SingleLiveEvent<Integer> refershType = new SingleLiveEvent<>();
        public SingleLiveEvent<String> sex = new SingleLiveEvent<>();
    }

    public MineViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
        // set after the field initializers, so the first dynamic request is built without it
        id = SPUtils.getInstance("user_info").getString("user_info_id");
    }

    /**
     * 登录操作
     */
    public boolean isLogin() {
        // Every command below runs only when this check on the current activity passes.
        return MoCommonUtil.isWechatBindPhoneOrLogin(AppManager.getAppManager().currentActivity());
    }

    /**
     * Layout click handler for the dynamics tab; the View argument is not read.
     */
    public void dynamic(View view) {
        isAlum.set(false);
        changeObservable.changeDy.setValue(true);
    }

    /**
     * Layout click handler for the album tab; the View argument is not read.
     */
    public void album(View view) {
        isAlum.set(true);
        changeObservable.change.setValue(true);
    }

    /**
     * 修改昵称
     */
    public BindingCommand modifyNameInten = new BindingCommand(() -> {
        if (isLogin()) {
            Activity activity = AppManager.getAppManager().currentActivity();
            Intent intent = new Intent(activity, EditNameActivity.class);
            intent.putExtra("type", "name");
            // Passes the current nickname as the starting text, or null when no user info has
            // loaded yet.
            intent.putExtra("content", UserInfoEntity.get() != null ? UserInfoEntity.get().getNickname() : null);
            // Both edit commands use the USERINFO request code; they differ only in the type
            // extra.
            activity.startActivityForResult(intent, USERINFO);
        }
    });

    /**
     * 编辑签名
     */
    public BindingCommand autographIntent = new BindingCommand(() -> {
        if (isLogin()) {
            Activity activity = AppManager.getAppManager().currentActivity();
            Intent intent = new Intent(activity, EditNameActivity.class);
            // Opens the same screen as the nickname edit, chosen by the autograph type and seeded
            // with the current signature.
            intent.putExtra("type", "autograph");
            intent.putExtra("content", UserInfoEntity.get() != null ? UserInfoEntity.get().getPersonalizedSignature() : null);
            activity.startActivityForResult(intent, USERINFO);
        }
    });

    /**
     * 编辑个人资料
     */
    public BindingCommand personalDataIntent = new BindingCommand(() -> {
        if (isLogin()) {
            startActivity(PersonalDataActivity.class);
        }
    });

    /**
     * 关注列表
     */
    public BindingCommand followListIntent = new BindingCommand(() -> {
        if (isLogin()) {
            startActivity(FollowActivity.class, "type", "follow");
        }
    });

    /**
     * 粉丝列表
     */
    public BindingCommand fansListIntent = new BindingCommand(() -> {
        if (isLogin()) {
            startActivity(FollowActivity.class, "type", "fans");
        }
    });

    /**
     * 人气列表
     */
    public BindingCommand popularityIntent = new BindingCommand(() -> {
        if (isLogin()) {
            // Opened through an ARouter path, not a class reference, so this class has no
            // compile-time link to that screen.
            ARouter.getInstance().build("/app/gift/activity/PopuChangeActivity").navigation();
        }
    });

    /**
     * 蘑菇
     */
    public BindingCommand mushroomIntent = new BindingCommand(() -> {
        if (isLogin()) {
            startActivity(MushroomActivity.class);
        }
    });

    /**
     * 活动
     */
    public BindingCommand mineActivities = new BindingCommand(() -> {
        if (isLogin()) {
            startActivity(MineHdActivity.class);
        }
    });

    /**
     * 订单
     */
    public BindingCommand mineOrder = new BindingCommand(() -> {
        if (isLogin()) {
            startActivity(MineOrderActivity.class);
        }
    });

    /**
     * 好友
     */
    public BindingCommand mineFriend = new BindingCommand(() -> {
        if (isLogin()) {
            ARouter.getInstance().build("/app/im/activity/MyGoodFriendActivity").navigation();
        }
    });

    /**
     * 任务中心
     */
    public BindingCommand mineTask = new BindingCommand(() -> {
        if (isLogin()) {
            Activity activity = AppManager.getAppManager().currentActivity();
            Intent intent = new Intent(activity, MineTaskActivity.class);
            // Started for a result under TASK, unlike the plain startActivity calls above.
            activity.startActivityForResult(intent, TASK);
        }
    });

    /**
     * 礼物列表
     */
    public BindingCommand giftList = new BindingCommand(() -> {
        if (isLogin()) {
            // Passes the user's own account id under the accountId key.
            ARouter.getInstance().build("/app/gift/activity/PopularityActivity").withString("accountId", MoCommonUtil.getSelfId()).navigation();
        }
    });

    /**
     * Last dynamics page response. loadingData compares its total with the size of mList to decide
     * whether more pages exist.
     */
    public BackListResponse<FindUserDynamicResponse> backListResponse = new BackListResponse<>();
    /**
     * Paging state for dynamics. Each successful page advances the page by one and copies the
     * response's query timestamp; refreshData replaces the object to start over.
     */
    public BaseListRequest<FindUserDynamicRequest> baseListRequest = new BaseListRequest<>(new FindUserDynamicRequest(id));

    /**
     * Paging state for the album, advanced the same way as baseListRequest but with a NullRequest
     * payload.
     */
    private BaseListRequest photoListRequest = new BaseListRequest<>(new NullRequest());
    /**
     * Last album page response; its total limits album paging in loadingData.
     */
    private BackListResponse<PhotoAlbumResponse> photoListResponse = new BackListResponse<>();

    /**
     * Fetches the profile. On success it publishes the data to UserInfoEntity and sex, and saves
     * it as JSON through the repository.
     */
    public void userHomepageInfo() {
        addDisposable(model.userHomepageInfo(new UserInfoRequest(""))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<UserInfoResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoResponse> baseResponse) {
                        changeObservable.refershType.setValue(0);
                        UserInfoEntity.set(baseResponse.getData());
                        changeObservable.sex.setValue(baseResponse.getData().getSex());
                        model.saveUserBean((new Gson().toJson(baseResponse.getData())));
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        ToastUtils.showShort(errorMsg);
                        // Error 11003 puts an empty UserInfoResponse in place of the old value, so
                        // bindings still have an object; other errors are only logged.
                        if (errorCode == 11003) {
                            UserInfoEntity.set(new UserInfoResponse());
                        } else {
                            Log.e("Tag", "获取我的基本信息失败:" + errorMsg);
                        }
                        // Posted after either branch, so refershType 0 arrives on failure as well.
                        changeObservable.refershType.setValue(0);
                    }
                }));
    }

    /**
     * Loads the next dynamics page with baseListRequest. Errors and non-200 responses only post
     * refershType 0 and leave the page number and list unchanged.
     */
    public void findUserDynamicList() {
        addDisposable(model.findUserDynamicList(baseListRequest)
                .compose(RxSchedulers.observable_io_main())
                .subscribe(baseResponse ->
                {
                    changeObservable.refershType.setValue(0);
                    if ("200".equals(baseResponse.getSubCode())) {
                        // On a refresh the old items are dropped before this page is added. For
                        // example, with 12 old items and a 10-item page, mList ends with 10.
                        if (isRefresh) mList.clear();
                        for (FindUserDynamicResponse fd : baseResponse.getData().getList()) {
                            mList.add(new MineBean(fd));
                        }
                        mineLinearAdapter.notifyDataSetChanged();
                        backListResponse = baseResponse.getData();
                        // Move to the next page and carry this response's query timestamp into the
                        // next request.
                        baseListRequest.setPage(baseListRequest.getPage() + 1);
                        baseListRequest.setQueryTimestamp(backListResponse.getQueryTimestamp());
                        // Starts the album load after a successful dynamics page when isUpadAlbum
                        // is set, as it is on refresh. loadingData clears the flag, so later
                        // dynamics pages do not reload the album.
                        if (isUpadAlbum)
                            findPhotoAlbumList();
                    }
                }, throwable -> changeObservable.refershType.setValue(0)));
    }

    /**
     * Loads the next album page. On success it clears the list on refresh, appends, and advances
     * the page and timestamp; on errors it only posts refershType 0.
     */
    public void findPhotoAlbumList() {
        addDisposable(model.findPhotoAlbumList(photoListRequest)
                .compose(RxSchedulers.observable_io_main())
                .subscribe(baseResponse ->
                {
                    changeObservable.refershType.setValue(0);
                    if ("200".equals(baseResponse.getSubCode())) {
                        if (isRefresh) mPList.clear();
                        for (PhotoAlbumResponse fd : baseResponse.getData().getList()) {
                            mPList.add(new MineBean(fd));
                        }
                        mineLinearAdapter.notifyDataSetChanged();
                        // Each footer flag is 1 when its list has items and 0 otherwise. For
                        // example, 5 dynamics and no photos give isShowFooter 1 and
                        // isShowAlbumFooter 0.
                        if (mList.size() == 0 && mPList.size() == 0){
                            isShowFooter.set(0);
                            isShowAlbumFooter.set(0);
                        }else if (mList.size() > 0 && mPList.size() == 0){
                            isShowFooter.set(1);
                            isShowAlbumFooter.set(0);
                        }else if (mList.size() == 0 && mPList.size() > 0){
                            isShowFooter.set(0);
                            isShowAlbumFooter.set(1);
                        }else {
                            isShowFooter.set(1);
                            isShowAlbumFooter.set(1);
                        }

                        // Asks the view to lay out again now that either list may have changed.
                        isUpdateLayout.setValue(true);
                        photoListResponse = baseResponse.getData();
                        photoListRequest.setPage(photoListRequest.getPage() + 1);
                        photoListRequest.setQueryTimestamp(photoListResponse.getQueryTimestamp());
                    }
                }, throwable -> changeObservable.refershType.setValue(0)));
    }

    /**
     * Deletes one dynamic. The id parameter shadows the id field, and only the parameter is sent.
     * A dialog shows from subscription until the result, and success reloads everything through
     * refreshData.
     */
    public void deleteDynamicBy(String id) {
        DeleteDynamicRequest dynamicRequest = new DeleteDynamicRequest();
        dynamicRequest.setId(id);
        addDisposable(model.deleteDynamicById(dynamicRequest)
                .compose(RxSchedulers.flowable_io_main())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        showEasyDialog();
                    }
                }).subscribeWith(new RxSubscriber<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        refreshData();
                        dismissEasyDialog();
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        dismissEasyDialog();
                    }
                }));
    }

    public void deleteAlbum(String id) {
        List<String> ids = new ArrayList<>();
        // The request takes a list of album ids, so the single id is wrapped in a one-item list.
        // Success refreshes as in deleteDynamicBy.
        ids.add(id);
        DeleteAlbumldRequest albumldRequest = new DeleteAlbumldRequest();
        albumldRequest.setPhotoAlbumIdList(ids);
        addDisposable(model.delPhotoAlbum(albumldRequest)
                .compose(RxSchedulers.flowable_io_main())
                .doOnSubscribe(subscription -> showEasyDialog()).subscribeWith(new RxSubscriber<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        refreshData();
                        dismissEasyDialog();
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        dismissEasyDialog();
                    }
                }));
    }

    /**
     * Adds a photo entry. On success it closes the dialog, sets updateAlbum and refreshes both
     * lists; on failure it shows the server message.
     */
    public void addPhotoAlbum(AddPhotoAlblumRequest request) {
        addDisposable(model.addPhotoAlbum(request)
                .compose(RxSchedulers.flowable_io_main())
                .doOnSubscribe(subscription -> showEasyDialog())
                .subscribeWith(new RxSubscriber<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        dismissEasyDialog();
                        //通知相册列表刷新
                        updateAlbum.set(true);
                        refreshData();
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        dismissEasyDialog();
                        ToastUtils.showShort(errorMsg);
                    }
                }));
    }

    public void upOssAlbum(UpOssEntity ossEntity) {
        // Uploads through AliOssUtils, then turns a successful upload into an addPhotoAlbum call;
        // nothing is done on failure or progress.
        AliOssUtils.getInstance().uploadImage(ossEntity, new AliOssUtils.OnOkCallBackListener() {
            @Override
            public void onSuccess(List<String> urls) {
                AddPhotoAlblumRequest request = new AddPhotoAlblumRequest();
                // Uses the last URL returned: for urls [a, b] the entry is added with b, as type
                // 1.
                request.setOssUrl(urls.get(urls.size() - 1));
                request.setType(1);
                addPhotoAlbum(request);
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onProgress(int pro) {
            }
        });
    }

    /**
     * 刷新
     */
    public void refreshData() {
        // Starts over with fresh requests at their initial page state, built with the id read in
        // the constructor. The flags make both handlers clear their lists and make the album load
        // follow the dynamics load.
        baseListRequest = null;
        photoListRequest = null;
        baseListRequest = new BaseListRequest<>(new FindUserDynamicRequest(id));
        photoListRequest = new BaseListRequest<>(new NullRequest());
        isRefresh = true;
        isUpadAlbum = true;
        // Posts 2 before the requests; user info and dynamics are then both in flight, and each
        // posts 0 when it returns.
        changeObservable.refershType.setValue(2);
        userHomepageInfo();
        findUserDynamicList();
    }

    /**
     * 请求下一页
     */
    public void loadingData() {
        // Pages dynamics until mList reaches the server total, then pages the album until mPList
        // reaches its total. For example, with totals 25 and 8 and 20 dynamics loaded, another
        // dynamics page is requested.
        if (mList.size() < backListResponse.getTotal()) {
            changeObservable.refershType.setValue(2);
            isRefresh = false;
            // Stops a further dynamics page from also fetching the album.
            isUpadAlbum = false;
            findUserDynamicList();
        } else if (mPList.size() < photoListResponse.getTotal()) {
            changeObservable.refershType.setValue(2);
            isRefresh = false;
            findPhotoAlbumList();
        } else {
            // Both lists are complete, so post 1 and show a toast that nothing more remains.
            changeObservable.refershType.setValue(1);
            ToastUtils.showLong("已经没有了哦~");
        }
    }

    @BindingAdapter(value = {"fram"})
    public static void setImagFram(ImageView view, String fram) {
        // Any value other than "M", null included, gets the pink frame.
        if ("M".equals(fram)) {
            view.setBackgroundResource(R.drawable.bg_blue_fram);
        } else {
            view.setBackgroundResource(R.drawable.bg_pink_fram);
        }
    }

    @BindingAdapter(value = {"signInonIsSelect"}, requireAll = true)
    public static void setSignInImg(ImageView view, boolean select) {
        // The selected state shows the white calendar icon; otherwise the regular one is shown.
        if (select) {
            view.setImageResource(R.mipmap.ic_my_calendar_white);
        } else {
            view.setImageResource(R.mipmap.ic_my_calendar);
        }
    }

    @BindingAdapter(value = {"show_head_img"})
    public static void showHeadImg(final ImageView view, String url) {

        // A null or empty URL leaves the view's current image as it is.
        if (!TextUtils.isEmpty(url)) {
            GlideImageUtils.displayToCircle(AppUtils.getAppContext(), view, url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
