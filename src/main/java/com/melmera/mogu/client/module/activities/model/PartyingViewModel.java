/*
 * Backs the in-progress party screen: it lists mini games and party members in plain lists bound
 * to two adapters built in the constructor, and exposes finish, payment and follow actions.
 * requestData refreshes both lists; each response changes the list its adapter already holds and
 * then calls notifyDataSetChanged, so the lists must stay the same instances. A member's gift
 * click, the menu and a loaded payment summary reach the view through SingleLiveEvents in uc.
 * Finishing the party opens the party page and closes this screen.
 */
package com.melmera.mogu.client.module.activities.model;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.activities.adapter.StartHeadPartyAdapter;
import com.melmera.mogu.client.module.activities.adapter.StartPartyAdapter;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.network.request.FindPartyAccountRequest;
import com.melmera.mogu.client.network.request.FinishPartyRequest;
import com.melmera.mogu.client.network.request.ListPaymentRequest;
import com.melmera.mogu.client.network.request.RemoveUserConcernRequest;
import com.melmera.mogu.client.network.response.FindMiniGamesResponse;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;
import com.melmera.mogu.client.network.response.PartyInfoResponse;
import com.melmera.mogu.client.network.response.StartPaymentResponse;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.client.util.SharePopupWindow;
import com.melmera.mogu.client.util.WxShareUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class PartyingViewModel extends ToolbarViewModel<MelmeraRepository> {

    /**
     * Party id used by every request; the view sets it before requestData.
     */
    public ObservableField<String> id = new ObservableField<>();

    /**
     * Read by follow and unfollow for the initiator id; nothing in this class sets it, so the view
     * must supply it first.
     */
    public ObservableField<PartyInfoResponse> partyInfoData = new ObservableField<>();


    /**
     * Summary from listPayment, set before dialogPayment fires.
     */
    public ObservableField<StartPaymentResponse> startPaymentData = new ObservableField<>();

    /**
     * Mini games shown by headPartyAdapter; the adapter holds this same list, so it is refilled in
     * place and never replaced.
     */
    public List<FindMiniGamesResponse> traList = new ArrayList<>();

    /**
     * Members shown by startPartyAdapter; like traList, it is refilled in place.
     */
    public List<FindPartyAccountResponse> list = new ArrayList<>();

    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableField<String> type = new ObservableField<>();

    public BindingCommand listPayment = new BindingCommand<>(() -> {
        listPayment();
    });

    /**
     * Per-member payment rows copied from the latest listPayment response.
     */
    public List<StartPaymentResponse.MemberPaymentBean> memberPaymentList = new ArrayList<>();

    public StartHeadPartyAdapter headPartyAdapter;

    public StartPartyAdapter startPartyAdapter;

    public PartyingViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
        setTitleText("魔咕聚会");
        setRightIconVisible(View.VISIBLE);


        //小游戏
        headPartyAdapter = new StartHeadPartyAdapter(R.layout.item_head_transverse_startparty, traList);

        // Tapping a game opens it as a WeChat mini program using that row's original id and home
        // URL.
        headPartyAdapter.setOnItemClickListener((adapter, view, position) -> {
            WxShareUtils.getInstance(view.getContext()).pullupWxLittleGame(traList.get(position).getOriginalId(), traList.get(position).getHomeUrl());
        });


        //聚会人员列表
        startPartyAdapter = new StartPartyAdapter(R.layout.item_start_party, list);

        // Only givingGifts is registered for child clicks here.
        startPartyAdapter.addChildClickViewIds(R.id.givingGifts);

        startPartyAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.givingGifts) {
                // Sends the member's account id so the view knows who the gift is for.
                uc.giftEvent.setValue(list.get(position).getAccountId());
            } else if (view.getId() == R.id.ivHeadPort) {
                MoCommonUtil.toPersonalPage(list.get(position).getAccountId());
            }

        });
    }


    /**
     * traList is cleared inside the games callback, while list is cleared here before its request,
     * so each ends up holding only the rows from the latest response.
     */
    public void requestData() {

        findMiniGames();

        list.clear();

        findPartyAccountList();
    }

    /**
     * 查询小游戏列表
     */
    public void findMiniGames() {
        Disposable subscribe = model.findMiniGames(new NullRequest())
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<List<FindMiniGamesResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FindMiniGamesResponse>> data) {
                        // Replaces the contents of traList with the returned games.
                        traList.clear();
                        traList.addAll(data.getData());
                        headPartyAdapter.notifyDataSetChanged();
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
    private void findPartyAccountList() {
        Disposable subscribe = model.findPartyAccountList(new FindPartyAccountRequest(id.get()))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<List<FindPartyAccountResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FindPartyAccountResponse>> data) {
                        // Appends to the list that requestData cleared.
                        list.addAll(data.getData());
                        startPartyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });

        addDisposable(subscribe);
    }


    /**
     * 魔咕聚会结束
     */
    public void finishParty() {
        Disposable subscribe = model.finishParty(new FinishPartyRequest(id.get()))

                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> data) {
                        // Opens the party page for this id with "1" as the second argument, then
                        // closes this screen; a failure shows the server message and keeps the
                        // screen open.
                        MoCommonUtil.toPartyPage(id.get(), "1");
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
     * 右上角菜单点击
     */
    @Override
    protected void rightIconOnClick() {
        // Unlike the details screen, the menu opens here without any status checks.
        uc.menuEvent.call();
    }

    public SharePopupWindow popupWindow;

    /**
     * 关注
     */
    public void addFollow() {
        // Needs partyInfoData set. Sub-code "200" shows the success toast, while other sub-codes
        // and errors show the failure toast; the popup is dismissed after any response but not on
        // error.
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
        // A non-"200" sub-code shows no toast; an error shows the failure toast and leaves the
        // popup open.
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
     * The order matters: startPaymentData and memberPaymentList are filled before dialogPayment
     * fires, so the dialog reads the new values.
     */
    public void listPayment() {
        Disposable subscribe = model.listPayment(new ListPaymentRequest(id.get()))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<StartPaymentResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<StartPaymentResponse> data) {
                        startPaymentData.set(data.getData());
                        memberPaymentList.clear();
                        memberPaymentList.addAll(data.getData().getMemberPayment());
                        uc.dialogPayment.call();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });

        addDisposable(subscribe);
    }


    @Override
    protected void backOnClick() {
        super.backOnClick();

        // Here an empty type is treated like null, so MainActivity opens only for a non-empty
        // type.
        if (!TextUtils.isEmpty(type.get())){
            startActivity(MainActivity.class);
        }
    }

    /**
     * Events the view observes; giftEvent carries the member's account id.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> giftEvent = new SingleLiveEvent<>();
        public SingleLiveEvent menuEvent = new SingleLiveEvent<>();
        public SingleLiveEvent dialogPayment = new SingleLiveEvent<>();
    }

}
