/*
 * Adds a user to, or removes them from, a black mapping on the server, with the endpoint chosen by
 * a flag, and reports the outcome to the view. No loading indicator is shown, and isViewAttached
 * is checked before sending and again inside each callback.
 */
package com.melmera.mogu.client.nim.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.nim.entity.CommonsResponseModel;
import com.melmera.mogu.client.nim.view.NIMDynamicPermissionsView;

import retrofit2.Call;
import retrofit2.Response;

public class NIMDynamicPermissionsPresenter extends BasePresenter<NIMDynamicPermissionsView> {

    public NIMDynamicPermissionsPresenter(NIMDynamicPermissionsView mvpView) {
        super(mvpView);
    }

    public void toNotSeeDynamic(String userId, boolean isNotSeeDynamic) {
        // When no view is attached, no request is built or sent.
        if (isViewAttached()) {
            RequestParam.Builder builder = new RequestParam().addParameterAtTopLevel("userId", userId).build();
            Call<BaseModel<CommonsResponseModel>> call;
            // A true flag calls addBlackMapping and a false flag calls delBlackMapping; both use
            // the same builder and reply type.
            if (isNotSeeDynamic) {
                call = AppClient.getInstance().getApiService(ApiStores.class, true).addBlackMapping(builder);
            } else {
                call = AppClient.getInstance().getApiService(ApiStores.class, true).delBlackMapping(builder);
            }
            call.enqueue(new BaseCallBack<BaseModel<CommonsResponseModel>>() {

                @Override
                public void onSuccess(Response<BaseModel<CommonsResponseModel>> response) {
                    // This check runs again because the view may detach while the call is in
                    // flight; a detached view gets no message and no callback.
                    if (isViewAttached()) {
                        // The confirmation text is chosen by the same flag that picked the
                        // endpoint.
                        mvpView.showMessage(isNotSeeDynamic ? "对方已经无法查看你的动态" : "对方已经可以查看你的动态");
                        mvpView.toNotSeeDynamicSuccess();
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.showMessage(message);
                        mvpView.toNotSeeDynamicError();
                    }
                }
            });
        }
    }
}
