/*
 * Drives a sign-in screen. Each public method shows a loading state on the attached SignInView,
 * then enqueues one asynchronous call on the ApiStores service obtained from AppClient. In the
 * callback it hides the loader and either hands the result to the view or shows the failure
 * message. The view is held by BasePresenter as mvpView and may be null, so most steps check it
 * before touching it. The three calls share no state and can be made in any order.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.main_mine.entity.SignInModel;
import com.melmera.mogu.client.module.main_mine.view.SignInView;

import retrofit2.Call;
import retrofit2.Response;

public class SignInPresenter extends BasePresenter<SignInView> {

    public SignInPresenter(SignInView mvpView) {
        super(mvpView);
    }

    /**
     * 签到列表
     * */
    public void signInList() {
        if (mvpView != null) {
            mvpView.showLoading();
        }

        // The result arrives later in the callback, so this method returns before any data reaches
        // the view.
        Call<BaseModel<SignInModel>> signInListCall = AppClient.getInstance().getApiService(ApiStores.class,true)
                .signInList();
        signInListCall.enqueue(new BaseCallBack<BaseModel<SignInModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<SignInModel>> response) throws Exception {
                // The view can be detached while the request is in flight; returning early skips
                // both hiding the loader and delivering the data.
                if (mvpView == null) return;
                mvpView.hideLoading();
                mvpView.setSignInList(response.body().getData());
            }

            @Override
            public void onFailure(String message) {
                if (mvpView == null) return;
                mvpView.hideLoading();
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * 日常签到
     * */
    public void addAssignmentActionExecute() {
        if (mvpView != null) {
            mvpView.showLoading();
        }

        // The only field sent is serverCode with the value "SIGN_IN", which names the action to
        // execute.
        RequestParam.Builder dataParam = new RequestParam<>()
                .addParameterAtTopLevel("serverCode","SIGN_IN")
                .build();

        Call<BaseModel> assignmentActionExecuteCall = AppClient.getInstance().getApiService(ApiStores.class,true)
                .addAssignmentActionExecute(dataParam);
        assignmentActionExecuteCall.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) throws Exception {
                if (mvpView == null) return;
                mvpView.hideLoading();
                // The fixed success text is shown first, and only then is the view notified
                // through setSignInSuccess.
                mvpView.showMessage("签到成功");
                mvpView.setSignInSuccess();
            }

            @Override
            public void onFailure(String message) {
                if (mvpView == null) return;
                mvpView.hideLoading();
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * 领取
     * */
    public void getGift(Long id,Long node){
        // Unlike the other two methods, the whole request sits inside this check, so with no view
        // attached nothing is built or sent at all.
        if (mvpView != null) {
            mvpView.showLoading();

            // id and node are passed through unchanged as two top-level fields of the request.
            RequestParam.Builder dataParam = new RequestParam<>()
                    .addParameterAtTopLevel("id",id)
                    .addParameterAtTopLevel("node",node)
                    .build();

            Call<BaseModel> receiveAssignmentGiftCall = AppClient.getInstance().getApiService(ApiStores.class,true)
                    .receiveAssignmentGift(dataParam);
            receiveAssignmentGiftCall.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) {
                    mvpView.hideLoading();
                    mvpView.showMessage("领取成功");
                    mvpView.setGiftSuccess();
                }

                @Override
                public void onFailure(String message) {
                    mvpView.hideLoading();
                    mvpView.showMessage(message);
                }
            });
        }
    }
}
