/*
 * Holds the form state for starting a new party or continuing an earlier one, in observable fields
 * that the view binds to. Each click command only fires a one-shot event, so the view can show a
 * picker and write the choice back into time, jobNum or paymentRatio. requestData fills theme from
 * the repository. initiateParty and initiateNextParty check the fields in the order time, people
 * count, payment ratio, seller, and stop with a toast at the first one that is missing. When all
 * are set they send the request, and on success they open the party page and finish. The
 * continuation path also sends the account id of every entry in list and the previous party id
 * from nextPartyID.
 */
package com.melmera.mogu.client.module.activities.model;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.mine.activity.CertificationActivity;
import com.melmera.mogu.client.network.request.InitiateNextPartyRequest;
import com.melmera.mogu.client.network.request.InitiatePartyRequest;
import com.melmera.mogu.client.network.request.PartyThemeRequest;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;
import com.melmera.mogu.client.network.response.FindSellerListResponse;
import com.melmera.mogu.client.network.response.InitiateNextPartyResponse;
import com.melmera.mogu.client.network.response.InitiatePartyResponse;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起聚会 model
 */
public class LaunchPartyViewModel extends ToolbarViewModel<MelmeraRepository> {

    /**
     * Accounts carried over into a continued party. initiateNextParty sends one account entry per
     * element and uses the size as the lowest allowed people count; an empty list sends no
     * accounts and sets no minimum.
     */
    public List<FindPartyAccountResponse> list = new ArrayList<>();
    public ObservableField<String> nextPartyID = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<String> theme = new ObservableField<>();
    /**
     * The default text also marks a value as not yet chosen: both submit methods compare time,
     * jobNum and paymentRatio against this exact string, so changing it here means changing those
     * checks too.
     */
    public ObservableField<String> time = new ObservableField<>("请选择");
    public ObservableField<String> jobNum = new ObservableField<>("请选择");
    public ObservableField<String> paymentRatio = new ObservableField<>("请选择");
    public ObservableField<String> paymentRatioText = new ObservableField<>();
    public ObservableField<FindSellerListResponse> sellerData = new ObservableField<>();
    public ObservableField<Boolean> standTreat = new ObservableField<>(false);
    public ObservableInt paymentMethod = new ObservableInt();
    /**
     * Read with Integer.valueOf on submit, so it must always hold digits; the value "8" makes a
     * payment ratio required.
     */
    public ObservableField<String> payType = new ObservableField<>("2");
    /**
     * Toggled by isPaymentCommand and sent as isParticipatePay.
     */
    public ObservableField<Boolean> isPayment = new ObservableField<>(true);

    public class UIChangeObservable {
        public SingleLiveEvent peopleNumEvent = new SingleLiveEvent<>();
        public SingleLiveEvent timeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent paymentRatioEvent = new SingleLiveEvent<>();
        public SingleLiveEvent deleteRatioEvent = new SingleLiveEvent<>();
    }

    public LaunchPartyViewModel(Application application, MelmeraRepository model) {
        super(application, model);
        setTitleText("发起聚会");
    }

    /**
     * These commands change no state; the view observes the events and sets the matching field
     * itself.
     */
    public BindingCommand timeCommand = new BindingCommand<>(() -> uc.timeEvent.call());

    public BindingCommand peopleNumCommand = new BindingCommand<>(() -> uc.peopleNumEvent.call());

    public BindingCommand paymentRatioCommand = new BindingCommand<>(() -> uc.paymentRatioEvent.call());

    public BindingCommand<Boolean> isPaymentCommand = new BindingCommand<Boolean>(isCheck -> isPayment.set(isCheck));

    public BindingCommand deleteCommand = new BindingCommand<>(() -> uc.deleteRatioEvent.call());

    public void requestData() {
        getPartyTheme();
    }

    /**
     * 获取聚会主题
     */
    public void getPartyTheme() {
        // A failure is ignored and a null payload is skipped, so theme keeps whatever it held
        // before.
        addDisposable(model.getPartyTheme(new PartyThemeRequest()).compose(RxSchedulers.flowable_io_main()).subscribeWith(new RxSubscriber<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                if (data.getData() != null) {
                    theme.set(data.getData());
                }
            }
            @Override
            public void onFailure(String msg, int code) {
            }
        }));
    }

    /**
     * 发起聚会
     */
    public void initiateParty() {
        InitiatePartyRequest initiatePartyRequest = new InitiatePartyRequest();
        if(!"请选择".equals(time.get())){
            initiatePartyRequest.setBeginTime(time.get());
        }else{
            ToastUtils.showShort("请选择活动时间");
            return;
        }
        initiatePartyRequest.setIsParticipatePay(isPayment.get());
        if(!"请选择".equals(jobNum.get())){
            // Integer.valueOf throws if jobNum holds any non-numeric text other than the
            // placeholder.
            initiatePartyRequest.setMaxNumber(Integer.valueOf(jobNum.get()));
            initiatePartyRequest.setPartyTheme(theme.get());
            initiatePartyRequest.setPayType(Integer.valueOf(payType.get()));
            if(!"请选择".equals(paymentRatio.get())){
                // The ratio is sent only when one was picked, with "%" stripped, e.g. "30%"
                // becomes 30; it may be left unset unless payType is "8".
                initiatePartyRequest.setScale(Integer.valueOf(paymentRatio.get().replace("%","")));
            }else if("8".equals(payType.get())){
                ToastUtils.showShort("请选择付款比例");
                return;
            }
            if(sellerData.get() != null){
                initiatePartyRequest.setSellerId(sellerData.get().getSellerId());
            }else{
                ToastUtils.showShort("请选择商家");
                return;
            }
        }else{
            ToastUtils.showShort("请选择参与人数");
            return;
        }
        addDisposable(model.initiateParty(initiatePartyRequest).compose(RxSchedulers.flowable_io_main()).subscribeWith(new RxSubscriber<BaseResponse<InitiatePartyResponse>>() {
            @Override
            public void onSuccess(BaseResponse<InitiatePartyResponse> data) {
                // Assumes a successful response always carries data with a party id.
                MoCommonUtil.toPartyPage(data.getData().getPartyId());
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                // For failure code 11005 the certification screen is opened, and the server
                // message is still shown as a toast afterward.
                if(code == 11005){
                    startActivity(CertificationActivity.class);
                }
                ToastUtils.showShort(msg);
            }
        }));
    }

    /**
     * 延续聚会
     */
    public void initiateNextParty() {
        List<InitiateNextPartyRequest.AccountDtoListBean> accountDtoList = new ArrayList<>();
        InitiateNextPartyRequest initiateNextPartyRequest = new InitiateNextPartyRequest();
        for(FindPartyAccountResponse response:list){
            accountDtoList.add(new InitiateNextPartyRequest.AccountDtoListBean(response.getAccountId()));
        }
        initiateNextPartyRequest.setAccountDtoList(accountDtoList);
        InitiateNextPartyRequest.InitiatePartyDtoBean initiatePartyDto = new InitiateNextPartyRequest.InitiatePartyDtoBean();
        if(!"请选择".equals(time.get())){
            initiatePartyDto.setBeginTime(time.get());
        }else{
            ToastUtils.showShort("请选择活动时间");
            return;
        }
        initiatePartyDto.setIsParticipatePay(isPayment.get());
        initiatePartyDto.setLastPartyId(nextPartyID.get());
        if(!"请选择".equals(jobNum.get())){
            // Rejects a continued party smaller than the carried-over group, e.g. 3 entries in
            // list with jobNum "2" fails, while "3" passes.
            if(Integer.valueOf(jobNum.get()) < list.size()){
                ToastUtils.showShort("延续聚会人数不可低于转场团员人数");
                return;
            }else{
                initiatePartyDto.setMaxNumber(Integer.valueOf(jobNum.get()));
                initiatePartyDto.setPartyTheme(theme.get());
                initiatePartyDto.setPayType(Integer.valueOf(payType.get()));
                if(!"请选择".equals(paymentRatio.get())){
                    initiatePartyDto.setScale(Integer.valueOf(paymentRatio.get().replace("%","")));
                }else if("8".equals(payType.get())){
                    ToastUtils.showShort("请选择付款比例");
                    return;
                }
                if(sellerData.get() != null){
                    initiatePartyDto.setSellerId(sellerData.get().getSellerId());
                }else{
                    ToastUtils.showShort("请选择商家");
                    return;
                }
            }
        }else{
            ToastUtils.showShort("请选择参与人数");
            return;
        }
        initiateNextPartyRequest.setInitiatePartyDto(initiatePartyDto);
        addDisposable(model.initiateNextParty(initiateNextPartyRequest).compose(RxSchedulers.flowable_io_main()).subscribeWith(new RxSubscriber<BaseResponse<InitiateNextPartyResponse>>() {
            @Override
            public void onSuccess(BaseResponse<InitiateNextPartyResponse> data) {
                // Same navigation as a new party but with the extra "1" argument.
                MoCommonUtil.toPartyPage(data.getData().getPartyId(),"1");
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                if(code == 11005){
                    startActivity(CertificationActivity.class);
                }
                ToastUtils.showShort(msg);
            }
        }));
    }
}
