/*
 * Backs the seven-day newcomer gift screen: it fetches the user's sign-in record and submits a
 * sign-in, publishing each result through the events in UIChangeObservable for the screen to
 * observe. Both calls send the same empty NullRequest, built once in the constructor. btnAddSeven
 * lets the layout start the sign-in directly.
 */
package com.melmera.mogu.client.module.main.model;

import android.app.Application;
import android.util.Log;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.databinding.ActivitySevenNewPeopActivityBinding;
import com.melmera.mogu.client.network.response.SevenDaysRecordResponse;

/**
 *  新人礼金七日签到
 */
public class SevenNewPeopActivityViewModel extends ToolbarViewModel<MelmeraRepository> {

    public BindingCommand btnAddSeven=new BindingCommand(()->addSevenDays());

    private ActivitySevenNewPeopActivityBinding binding;

    public UIChangeObservable changeObservable;
    /**
     * Events the screen observes: daysRecordResponse receives the fetched record and isSign the
     * integer returned by a successful sign-in.
     */
    public class UIChangeObservable{
        //七天新人礼金记录
        public SingleLiveEvent<SevenDaysRecordResponse> daysRecordResponse = new SingleLiveEvent<>();
        //签到结果
        public SingleLiveEvent<Integer> isSign=new SingleLiveEvent<>();
    }

    /**
     * One empty request object shared by both calls.
     */
    private NullRequest request;

    public SevenNewPeopActivityViewModel(Application application, MelmeraRepository model) {
        super(application, model);
        setTitleText("新人礼");
        request=new NullRequest();
        changeObservable=new UIChangeObservable();
    }

    public void setBinding(ActivitySevenNewPeopActivityBinding binding){
        this.binding=binding;
    }

    /**
     * 获取领取七天新人礼金领取结果
     */
    public void getSevenDayRecord(){
        // Every successful reply's data is posted as it is, with no subcode check; failures are
        // ignored, so the event keeps its previous value.
        addDisposable(model.findSevenDaysRecord(request)
        .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<SevenDaysRecordResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<SevenDaysRecordResponse> baseResponse) {
                        changeObservable.daysRecordResponse.setValue(baseResponse.getData());
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                }));
    }

    public void addSevenDays(){
        addDisposable(model.addSevenDayAwardRecord(request)
        .compose(RxSchedulers.flowable_io_main())
        .subscribeWith(new RxSubscriber<BaseResponse<Integer>>() {
            @Override
            public void onSuccess(BaseResponse<Integer> response) {
                // Only subcode "200" posts the result; other codes are dropped without a message,
                // while request failures are logged under "HOME_Tag".
                if(("200").equals(response.getSubCode())){
                    changeObservable.isSign.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                Log.e("HOME_Tag", msg);
            }
        }));
    }
}
