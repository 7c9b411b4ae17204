/*
 * Backs a bill-payment screen for a party. findPartyAccountList loads the accounts for the party
 * in id, keeps those that are not the initiator as participants shown by billAdapter, and collects
 * their account ids into members. startPayment checks the entered amount and that members is not
 * empty, sends both with the party id, and on success refills memberPaymentList and fires
 * uc.dialogPayment. id must be set before either call, and findPartyAccountList must have
 * succeeded with at least one non-initiator for startPayment to get past its checks.
 */
package com.melmera.mogu.client.module.activities.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.activities.adapter.PayBillAdapter;
import com.melmera.mogu.client.network.request.FindPartyAccountRequest;
import com.melmera.mogu.client.network.request.StartPaymentRequest;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;
import com.melmera.mogu.client.network.response.StartPaymentResponse;

import java.util.ArrayList;
import java.util.List;

public class PayBillViewModel extends ToolbarViewModel<MelmeraRepository> {

    public List<FindPartyAccountResponse> participantList = new ArrayList<>();
    public List<StartPaymentResponse.MemberPaymentBean> memberPaymentList = new ArrayList<>();
    /**
     * The adapter is built on the same list object as participantList, so adding to that list and
     * then calling notifyDataSetChanged is how rows appear; giving the field a new list would
     * leave the adapter on the old one.
     */
    public PayBillAdapter billAdapter = new PayBillAdapter(R.layout.item_pay_bill,participantList);
    public ObservableField<String> PayAmount = new ObservableField<>();
    /**
     * Account ids kept in step with participantList, one per non-initiator account, and sent as
     * the payment's member list.
     */
    public List<String> members = new ArrayList<>();
    public ObservableField<String> payBill = new ObservableField<>();

    public BindingCommand startPaymentClick =
            new BindingCommand<>(this::startPayment);


    public UIChangeObservable uc=new UIChangeObservable();
    public ObservableField<String> id=new ObservableField<>();

    public class UIChangeObservable{
        public SingleLiveEvent dialogPayment=new SingleLiveEvent();
    }

    public PayBillViewModel(Application application, MelmeraRepository model) {
        super(application, model);
        setTitleText("买单");
    }

    public void requestData() {

    }

    public void findPartyAccountList(){
        addDisposable(model.findPartyAccountList(new FindPartyAccountRequest(id.get()))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<List<FindPartyAccountResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FindPartyAccountResponse>> response) {
                        // Results are appended without clearing, so a second successful call adds
                        // each participant and each id again.
                        for (FindPartyAccountResponse bean : response.getData()) {
                            // The initiator is left out of both lists, so it is neither shown as a
                            // row nor sent as a member.
                            if (!bean.isIsInitiator()){
                                participantList.add(bean);
                                members.add(bean.getAccountId());
                            }
                        }
                        billAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msgCode, int code) {

                    }
                }));
    }


    public void startPayment(){
        StartPaymentRequest startPaymentRequest = new StartPaymentRequest();
        startPaymentRequest.setPartyId(id.get());
        // A null or empty amount stops here with a toast and no request is sent.
        if(TextUtils.isEmpty(PayAmount.get())){
            ToastUtils.showShort("请输入正确的金额");
            return;
        }
        try {
            // The amount must parse as a whole number in int range: "120" gives 120, while "12.5"
            // or "abc" throws and shows the same toast.
            startPaymentRequest.setPayAmount(Integer.valueOf(PayAmount.get()));
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的金额");
            return;
        }
        // An empty members list stops the payment before any network call.
        if(ListUtils.isEmpty(members)){
            ToastUtils.showShort("请选择出席的团员");
            return;
        }
        startPaymentRequest.setMembers(members);
        addDisposable(model.startPayment(startPaymentRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<StartPaymentResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<StartPaymentResponse> response) {
                        // Cleared before filling, so each successful payment replaces the previous
                        // result rather than adding to it.
                        memberPaymentList.clear();
                        memberPaymentList.addAll(response.getData().getMemberPayment());
                        uc.dialogPayment.call();
                    }

                    @Override
                    public void onFailure(String msgCode, int code) {

                    }
                }));
    }

}
