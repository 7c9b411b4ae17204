/*
 * Backs a real-name verification screen. The save command copies the name and ID number typed into
 * the bound layout into one reusable request object and submits it. A separate fetch sends the
 * stored verification data to the view through a single-shot event. Both calls run through
 * RxSchedulers.flowable_io_main and are handed to addDisposable.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;
import android.util.Log;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingAction;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.databinding.ActivityCertificationBinding;
import com.melmera.mogu.client.module.mine.activity.CertificationActivity;
import com.melmera.mogu.client.network.request.CertificationRequest;
import com.melmera.mogu.client.network.response.CertificationIsSccessResponse;
import com.melmera.mogu.client.network.response.CertificationResponse;

public class CertificationViewModel extends ToolbarViewModel<MelmeraRepository> {
    /**
     * Reads both edit fields at tap time, so setBinding must have been called first. Each tap
     * overwrites the same certificationRequest instance instead of building a new one.
     */
    public BindingCommand btnSave = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            certificationRequest.setName(binding.editName.getText().toString());
            certificationRequest.setIdnum(binding.editId.getText().toString());
            setCertification();
        }
    });
    /**
     * Created once in the constructor and reused by every submission: btnSave fills it and
     * setCertification sends it.
     */
    private CertificationRequest certificationRequest;
    public ActivityCertificationBinding binding;

    /**
     * Called by the hosting view with its inflated layout. Until then binding is null and btnSave
     * cannot read the inputs.
     */
    public void setBinding(ActivityCertificationBinding binding) {
        this.binding = binding;
    }

    public CertificationViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
        setTitleText("实名认证");
        uiChangeObserver = new UIChangeObserver();
        certificationRequest = new CertificationRequest();
    }

    /**
     * Empty request body shared by every getCertification call.
     */
    public NullRequest nullRequest = new NullRequest();

    public UIChangeObserver uiChangeObserver;

    public class UIChangeObserver {
        public SingleLiveEvent<CertificationResponse> certificate = new SingleLiveEvent<>();
    }

    /**
     * Fetches the current verification data and pushes the payload into certificate. A failure is
     * only logged, so observers receive nothing in that case.
     */
    public void getCertification() {
        addDisposable(model.getCertification(nullRequest)
                .compose(RxSchedulers.<BaseResponse<CertificationResponse>>flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<CertificationResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<CertificationResponse> baseResponse) {
                        uiChangeObserver.certificate.setValue(baseResponse.getData());
                    }

                    @Override
                    public void onFailure(String neErrorMsg, int errorCode) {
                        Log.v("certification", neErrorMsg);

                    }
                })
        );
    }

    public void setCertification() {
        addDisposable(model.setCertification(certificationRequest)
                .compose(RxSchedulers.<BaseResponse<CertificationIsSccessResponse>>flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<CertificationIsSccessResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<CertificationIsSccessResponse> certificationIsSccessResponseBaseResponse) {
                        // Only sub-code "200" counts as success. Any other sub-code shows the
                        // server's subMsg and keeps the screen open.
                        if ("200".equals(certificationIsSccessResponseBaseResponse.getSubCode())) {
                            CertificationIsSccessResponse response = certificationIsSccessResponseBaseResponse.getData();
                            // Status 2 shows a toast and closes the screen. Status 3 shows a toast
                            // and leaves the screen open so the user can change the input and
                            // submit again. Any other status closes the screen silently; for
                            // example, status 1 finishes CertificationActivity with no message.
                            switch (response.getStatus()) {
                                case 2:
                                    ToastUtils.showShort("已认证");
                                    AppManager.getAppManager().finishActivity(CertificationActivity.class);
                                    break;
                                case 3:
                                    ToastUtils.showShort("认证未通过");
                                    break;
                                default:
                                    AppManager.getAppManager().finishActivity(CertificationActivity.class);
                                    break;
                            }
                        } else {
                            ToastUtils.showShort(certificationIsSccessResponseBaseResponse.getSubMsg());
                        }
                    }

                    @Override
                    public void onFailure(String neErrorMsg, int errorCode) {
                        // Request failures show the error text and leave the screen open.
                        ToastUtils.showShort(neErrorMsg);

                    }
                })
        );
    }
}
