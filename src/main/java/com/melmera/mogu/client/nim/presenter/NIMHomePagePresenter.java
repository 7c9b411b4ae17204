/*
 * Loads the image and video album of one user and passes the list to the view. It checks
 * isViewAttached before sending and again in each callback, so a view detached during the request
 * is left untouched. Loading is shown before the call and hidden on both success and failure while
 * the view is attached.
 */
package com.melmera.mogu.client.nim.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.melmera.mogu.client.nim.view.NIMHomePageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NIMHomePagePresenter extends BasePresenter<NIMHomePageView> {

    public NIMHomePagePresenter(NIMHomePageView mvpView) {
        super(mvpView);
    }

    public void getHomePageList(long userId) {
        if (isViewAttached()) {
            mvpView.showLoading();
            RequestParam.Builder builder = new RequestParam().addParameterAtTopLevel("userId", userId)
                    .build();
            // getApiService is passed false here, while the other requests shown pass true. The
            // reply holds a List of UserAlbumEntity.
            Call<BaseModel<List<UserAlbumEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findImageAndVideoListByUserId(builder);
            call.enqueue(new BaseCallBack<BaseModel<List<UserAlbumEntity>>>() {

                @Override
                public void onSuccess(Response<BaseModel<List<UserAlbumEntity>>> response) throws Exception {
                    // If the view has detached by the time the reply arrives, both hideLoading and
                    // the data delivery are skipped.
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.getHomePageData(response.body().getData());
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                }
            });
        }
    }

}
