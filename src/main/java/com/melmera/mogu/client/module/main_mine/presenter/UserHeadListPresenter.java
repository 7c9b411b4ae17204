/*
 * Saves a chosen avatar together with a photo frame. save shows a progress message, then sends
 * ossUrl and photoFrameId as top-level fields to setMyPhotoFrame. On success it hands the same
 * ossUrl back to the UserHeadListView, so the view can show the new avatar without fetching it
 * again. Each view access is guarded against a null mvpView.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.main_mine.view.UserHeadListView;
import com.melmera.mogu.client.nim.entity.CommonsResponseModel;

import retrofit2.Call;
import retrofit2.Response;

public class UserHeadListPresenter extends BasePresenter<UserHeadListView> {

    public UserHeadListPresenter(UserHeadListView mvpView) {
        super(mvpView);
    }

    /**
     * 保存
     * */
    public void save(String ossUrl, Long photoFrameId) {
        if (mvpView != null) {
            mvpView.showLoadingMessage("正在更新头像");
        }

        // The request is built and sent even when no view is attached; only the UI updates are
        // skipped.
        RequestParam.Builder dataParam = new RequestParam<>()
                .addParameterAtTopLevel("ossUrl", ossUrl)
                .addParameterAtTopLevel("photoFrameId", photoFrameId)
                .build();

        Call<BaseModel<CommonsResponseModel>> setMyPhotoFrameCall = AppClient.getInstance().getApiService(ApiStores.class,true).setMyPhotoFrame(dataParam);
        setMyPhotoFrameCall.enqueue(new BaseCallBack<BaseModel<CommonsResponseModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<CommonsResponseModel>> response) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMessage("更新头像成功!");
                    // ossUrl is the method argument captured by the callback, not a value read
                    // from the response, and the CommonsResponseModel body is not used here.
                    mvpView.setAvatarToView(ossUrl);
                }
            }

            @Override
            public void onFailure(String message) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMessage(message);
                }
            }
        });
    }
}
