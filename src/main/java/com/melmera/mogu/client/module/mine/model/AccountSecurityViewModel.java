/*
 * Backs the account-security screen with two independent network queries, each run on an IO thread
 * and delivered on the main thread through RxSchedulers.flowable_io_main. isModifyMogu stores the
 * server's boolean in the public isModify field, which the view reads directly; it stays false
 * until that request succeeds. accountSafeStatus passes the returned AccountSafeResponse through
 * uiChangeData.safeResponse for the view to observe. Each subscription is handed to addDisposable,
 * so the base view model holds it for cancelling.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.network.response.AccountSafeResponse;

public class AccountSecurityViewModel extends ToolbarViewModel<MelmeraRepository> {

    /**
     * One NullRequest instance is passed to both queries instead of building a new one for each
     * call.
     */
    private NullRequest request = new NullRequest();

    /**
     * Written on the main thread by isModifyMogu's success handler, and read as false until that
     * response arrives.
     */
    public boolean isModify = false;

    public AccountSecurityViewModel(Application application, MelmeraRepository model) {
        super(application, model);
        setTitleText("账户安全");
        // uiChangeData must exist before accountSafeStatus runs, because its success handler
        // dereferences it.
        uiChangeData=new UIChangeData();
    }

    public UIChangeData uiChangeData;

    public class UIChangeData {
        public SingleLiveEvent<AccountSafeResponse> safeResponse = new SingleLiveEvent<>();
    }

    /**
     * Determine whether a mogu can be modified
     */

    public void isModifyMogu() {
        addDisposable(model.userAccountNameIsUpdate(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                        isModify = booleanBaseResponse.getData();
                    }

                    @Override
                    public void onFailure(String message, int code) {

                    }
                }));
    }

    /**
     * Obtain secure status
     */

    public void accountSafeStatus() {
        addDisposable(model.userAccountSafeStatusGet(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<AccountSafeResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<AccountSafeResponse> baseResponse) {
                        uiChangeData.safeResponse.setValue(baseResponse.getData());
                    }

                    @Override
                    public void onFailure(String message, int code) {

                    }
                }));
    }

    public void requestData() {

    }


}
