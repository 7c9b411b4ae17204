/*
 * Backs a party details screen: it loads one party's info and member list by the party id in id,
 * and turns button clicks into either network calls or SingleLiveEvent signals on uc that the view
 * observes to open dialogs, maps, calls or sessions. requestData is the refresh entry point:
 * getPartyInfo fills partyInfoData, and most click handlers and the follow calls read that field,
 * so they return early or need it loaded first. Joining and kicking out call requestData again on
 * success, while quitting and disbanding fire quitEvent instead. When type is set, it changes
 * where early start and back navigation lead.
 */
package com.melmera.mogu.client.module.activities.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.activities.activity.ContinueActivity;
import com.melmera.mogu.client.module.activities.adapter.PartyDetailsAdapter;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.mine.activity.CertificationActivity;
import com.melmera.mogu.client.network.request.DisbandPartyRequest;
import com.melmera.mogu.client.network.request.EarlyStartPartyRequest;
import com.melmera.mogu.client.network.request.FindPartyAccountRequest;
import com.melmera.mogu.client.network.request.JoinPartyRequest;
import com.melmera.mogu.client.network.request.PartyInfoRequest;
import com.melmera.mogu.client.network.request.QuitPartyRequest;
import com.melmera.mogu.client.network.request.RemoveUserConcernRequest;
import com.melmera.mogu.client.network.request.kickOutRequest;
import com.melmera.mogu.client.network.response.DisbandPartyResponse;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;
import com.melmera.mogu.client.network.response.PartyInfoResponse;
import com.melmera.mogu.client.network.response.UserInfoResponse;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.client.util.SharePopupWindow;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class PartyDetailsViewModel extends ToolbarViewModel<MelmeraRepository> {

    /**
     * Party id sent in every request here; the view must set it before requestData or any action
     * runs.
     */
    public ObservableField<String> id = new ObservableField<>();

    /**
     * Latest party info from getPartyInfo; it stays null until the first response arrives, which
     * is why several handlers return early on null.
     */
    public ObservableField<PartyInfoResponse> partyInfoData = new ObservableField<>();

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Member rows shown through detailsAdapter; requestData clears it and findPartyAccountList
     * refills it.
     */
    public ObservableList<FindPartyAccountResponse> list = new ObservableArrayList<>();

    /**
     * Optional marker: when non-null, early start passes it to MoCommonUtil.toPartyPage, and back
     * navigation also opens MainActivity.
     */
    public ObservableField<String> type = new ObservableField<>();

    public PartyDetailsViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
        setTitleText("魔咕聚会");
    }

    /**
     * Assigned by the view; findPartyAccountList calls notifyDataSetChanged on it after filling
     * list, so it must be set before member data arrives.
     */
    public PartyDetailsAdapter detailsAdapter;

    /**
     * 私信咨询团长
     */
    public BindingCommand privateLetterInitiatorClick = new BindingCommand<>(() -> uc.startP2PSession.call());

    /**
     * 导航去商家
     */
    public BindingCommand toAmapClick = new BindingCommand<>(() -> uc.toMap.call());

    /**
     * 查看付款方式
     */
    public BindingCommand reviewPayModeClick = new BindingCommand<>(() -> uc.reviewPayMode.call());

    /**
     * 加入聚会
     */
    public BindingCommand joinPartyClick = new BindingCommand<>(() -> {
        // A blank stored user id is treated as logged out, so the login chooser opens instead of
        // joining.
        if (TextUtils.isEmpty(SPUtils.getInstance("user_info").getString("user_info_id"))) {
            startActivity(SelectLoginActivity.class);
        } else {
            if (partyInfoData.get() == null) return;
            // A value of -1 joins at once; 1 and 2 join only when getJoinWaitTime is 0 and
            // otherwise show a wait toast. Any other value matches no case and nothing happens.
            // For example, individual 1 with wait time 0 joins, and individual 1 with wait time 5
            // shows the toast.
            if (partyInfoData.get().getIndividual() != -1) {
                switch (partyInfoData.get().getIndividual()) {
                    case 1:     //退出过聚会
                        if (partyInfoData.get().getJoinWaitTime() == 0) {
                            joinParty();
                        } else {
                            ToastUtils.showShort("您退出聚会未满十分钟,请稍后重试");
                        }
                        break;
                    case 2:     //被请出聚会
                        if (partyInfoData.get().getJoinWaitTime() == 0) {
                            joinParty();
                        } else {
                            ToastUtils.showShort("您被请出聚会未满十分钟,请稍后重试");
                        }
                        break;
                }
            } else {
                joinParty();
            }
        }
    });

    /**
     * 解散聚会
     */
    public BindingCommand dialogDismiss = new BindingCommand<>(() -> uc.dialogDismiss.call());

    /**
     * 退出聚会
     */
    public BindingCommand dialogQuit = new BindingCommand<>(() -> uc.dialogQuit.call());

    /**
     * 提前开车
     */
    public BindingCommand startParty = new BindingCommand<>(() -> earlyStartParty());

    /**
     * 续摊
     */
    public BindingCommand continueActivity = new BindingCommand<>(() -> startActivity(ContinueActivity.class, "circleId", partyInfoData.get().getPartyId()));

    /**
     * 去商家评论
     */
    public BindingCommand toSellerComment = new BindingCommand<>(() -> {
        if (partyInfoData.get() == null) return;
        // Evaluation is offered only to a member (individual other than -1) of a party not in
        // status 6, and only while getEstimateFlag is 0; any non-zero flag gets the
        // already-reviewed toast.
        if (partyInfoData.get().getIndividual() == -1) {
            ToastUtils.showShort("你未参加该聚会");
            return;
        }

        if (partyInfoData.get().getPartyStatus() == 6) {
            ToastUtils.showShort("该聚会已解散");
            return;
        }


        if (partyInfoData.get().getEstimateFlag() == 0){
            uc.merchantEvaluation.call();
        }else {
            ToastUtils.showShort("已经评价过了呦~");
        }
    });

    /**
     * 拨打电话
     */
    public BindingCommand call = new BindingCommand<>(() -> uc.call.call());


    /**
     * 右上角菜单点击
     */
    @Override
    protected void rightIconOnClick() {
        // The menu opens only when info is loaded and status is neither 6 nor 5; each of those two
        // statuses shows its own toast instead.
        if (partyInfoData.get() == null) return;
        if (partyInfoData.get().getPartyStatus() == 6) {
            ToastUtils.showShort("该聚会已解散");
            return;
        }

        if (partyInfoData.get().getPartyStatus() == 5) {
            ToastUtils.showShort("该聚会已结束");
            return;
        }

        uc.menuEvent.call();
    }

    /**
     * list is cleared before both requests so the member response is not appended to stale rows;
     * the two requests run independently and may finish in either order.
     */
    public void requestData() {
        list.clear();
        getPartyInfo();
        findPartyAccountList();
    }

    /**
     * 获取聚会信息
     */
    private void getPartyInfo() {
        // Uses the repository from Injection; a failure is ignored, so partyInfoData keeps its
        // previous value.
        Disposable subscribe = Injection.provideMelmeraRepository()
                .getPartyInfo(new PartyInfoRequest(id.get()))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<PartyInfoResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<PartyInfoResponse> data) {
                        partyInfoData.set(data.getData());
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
        addDisposable(subscribe);
    }

    /**
     * 查询聚会人员列表
     */
    public void findPartyAccountList() {
        Disposable subscribe = model.findPartyAccountList(new FindPartyAccountRequest(id.get()))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<List<FindPartyAccountResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FindPartyAccountResponse>> data) {

                        // Appends rather than replaces, relying on requestData having cleared
                        // list; called on its own, it adds to the existing rows.
                        list.addAll(data.getData());
                        detailsAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
        addDisposable(subscribe);
    }

    /**
     * 提前开车
     */
    public void earlyStartParty() {
        Disposable subscribe = model.earlyStartParty(new EarlyStartPartyRequest(id.get()))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> data) {


                        // Needs partyInfoData loaded, since its party id is read here; the
                        // overload that takes type is used only when type is set, and the screen
                        // finishes after navigating.
                        if (type.get() != null) {
                            MoCommonUtil.toPartyPage(partyInfoData.get().getPartyId(), type.get());
                        } else {
                            MoCommonUtil.toPartyPage(partyInfoData.get().getPartyId());
                        }

                        finish();

                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
        addDisposable(subscribe);
    }

    /**
     * 踢出谁
     */
    public void kickOut(String partyAccountId) {
        // On success requestData reloads info and members so the change shows; a failure shows the
        // server message.
        Disposable subscribe = model.kickOut(new kickOutRequest(partyAccountId, id.get()))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> data) {
                        ToastUtils.showShort("踢出成功");
                        requestData();

                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
        addDisposable(subscribe);
    }

    /**
     * 解散聚会
     */
    public void disbandParty(String partyAccountId) {
        // Success fires quitEvent for the view to handle; failures are silent.
        Disposable subscribe = model.disbandParty(new DisbandPartyRequest(partyAccountId, id.get()))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<DisbandPartyResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<DisbandPartyResponse> data) {
                        uc.quitEvent.call();
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
        addDisposable(subscribe);
    }

    /**
     * 加入聚会
     */
    public void joinParty() {
        // Success reloads the screen through requestData so the new membership shows.
        Disposable subscribe = model.joinParty(new JoinPartyRequest(id.get()))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        requestData();
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                        // Error code 11005 also opens CertificationActivity before the server
                        // message is shown.
                        if (code == 11005) {
                            startActivity(CertificationActivity.class);
                        }
                        ToastUtils.showShort(msg);
                    }
                });
        addDisposable(subscribe);
    }

    /**
     * 退出聚会
     */
    public void quitParty(String partyAccountId) {
        // The id comes first here and partyAccountId second, the reverse of kickOut and
        // disbandParty. Success fires the same quitEvent as disbanding; a failure shows a toast
        // only for code 22005, and other codes are silent.
        Disposable subscribe = model.quitParty(new QuitPartyRequest(id.get(), partyAccountId))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        uc.quitEvent.call();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (code == 22005)
                            ToastUtils.showShort(msg);
                    }
                });
        addDisposable(subscribe);
    }

    /**
     * Share popup set by the view; follow and unfollow dismiss it after a response, if it is set.
     */
    public SharePopupWindow popupWindow;

    /**
     * 关注
     */
    public void addFollow() {
        // Needs partyInfoData loaded to read the initiator id. Sub-code "200" shows the success
        // toast, and any other sub-code or an error shows the failure toast; the popup is
        // dismissed after any sub-code but not on error.
        addDisposable(model.insertUserConcern(new RemoveUserConcernRequest(partyInfoData.get().getInitiatorId()))
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(data -> {

                    if (data.getSubCode().equals("200")) {
                        ToastUtils.showShort("关注成功");
                    } else {
                        ToastUtils.showShort("关注失败");
                    }

                    if (popupWindow != null) {
                        popupWindow.dismissPopu();
                    }

                }, throwable -> ToastUtils.showShort("关注失败")));

    }

    /**
     * 取消关注
     */
    public void removeUserConcern() {
        // Unlike addFollow, a non-"200" sub-code shows no toast; an error shows the failure toast
        // and leaves the popup open.
        addDisposable(model.removeUserConcern(new RemoveUserConcernRequest(partyInfoData.get().getInitiatorId()))
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(data -> {

                    if ("200".equals(data.getSubCode())) {
                        ToastUtils.showShort("取消关注");
                    }

                    if (popupWindow != null) {
                        popupWindow.dismissPopu();
                    }

                }, throwable -> ToastUtils.showShort("取消关注失败")));

    }

    /**
     * 获取用户信息
     */
    public UserInfoResponse getUserInfo() {
        return model.getUserInfo();
    }

    @Override
    protected void backOnClick() {
        super.backOnClick();

        // Runs after the base back handling; any non-null type, even an empty one, also opens
        // MainActivity.
        if (type.get() != null){
            startActivity(MainActivity.class);
        }
    }

    /**
     * Events the view observes; call() fires them without a value, while isFollow carries a
     * Boolean.
     */
    public class UIChangeObservable {
        public SingleLiveEvent startP2PSession = new SingleLiveEvent<>();
        public SingleLiveEvent quitEvent = new SingleLiveEvent<>();
        public SingleLiveEvent dialogDismiss = new SingleLiveEvent<>();
        public SingleLiveEvent dialogQuit = new SingleLiveEvent<>();
        public SingleLiveEvent menuEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isFollow = new SingleLiveEvent<>();
        public SingleLiveEvent toMap = new SingleLiveEvent<>();
        public SingleLiveEvent call = new SingleLiveEvent<>();
        public SingleLiveEvent reviewPayMode = new SingleLiveEvent<>();
        public SingleLiveEvent merchantEvaluation = new SingleLiveEvent<>();
    }
}
