/*
 * Backs the mushroom balance screen. getMugoNumber asks the repository for an account figure using
 * an empty request, runs the call on an IO thread and posts the integer to
 * uiChangeObservable.mugoNum on the main thread for the view to observe. Two binding commands
 * handle navigation: one opens the detail list activity, and the other sends a web address to
 * whichever app handles ACTION_VIEW, launched from the activity currently in front.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.mine.activity.MogudetailActivity;
import com.melmera.mogu.client.module.mine.adapter.MushroomAdapter;
import com.melmera.mogu.client.network.response.WithdrawRuleListResponse;

import java.util.List;

public class MushroomViewModel extends BaseViewModel<MelmeraRepository> {

    public boolean agree;                                            //是否同意协议
    public MushroomAdapter mogudetailAdapter;                              //蘑菇明细适配器
    public String ruleId;                                               //规则Id

    public List<WithdrawRuleListResponse> ruleListResponses;

    public BindingCommand moguDetailed = new BindingCommand<>(() ->
            startActivity(MogudetailActivity.class));

    public BindingCommand mushrommCash = new BindingCommand<>(() -> {

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("http://wallet.example/");
        intent.setData(content_url);
        // Starts the intent from the front activity taken from AppManager rather than the
        // application context, because starting an activity from a non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK.
        AppManager.getAppManager().currentActivity().startActivity(intent);
    });

    // 获取用户蘑菇相关信息的请求
    private NullRequest nullRequest = new NullRequest();

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public MushroomViewModel(Application application, MelmeraRepository model) {
        super(application, model);

        agree = false;
    }

    /**
     * 描述：获取蘑菇数
     *
     */
    public void getMugoNumber() {
        // The call is registered with addDisposable so the base ViewModel can dispose of it. The
        // same empty NullRequest is reused on every call.
        addDisposable(model.findAccountInfo(nullRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(BaseResponse<Integer> baseResponse) {
                        // The data field of the response is passed to the view unchanged, and
                        // SingleLiveEvent delivers it to the observer once.
                        uiChangeObservable.mugoNum.setValue(baseResponse.getData());
                    }

                    // Failures are ignored, so mugoNum never fires and the view keeps whatever
                    // figure it last showed.
                    @Override
                    public void onFailure(String reason, int errorCode) {

                    }
                })
        );
    }

    /**
     * Event holders the view observes; of these, only mugoNum is set inside this class.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> mugoNum = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> suprplus = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isAgree = new SingleLiveEvent<>();
    }

}
