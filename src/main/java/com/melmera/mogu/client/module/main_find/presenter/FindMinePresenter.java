/*
 * Loads one user's image and video list and passes it to the attached view, with a loading state
 * shown while the request runs. Attachment is checked before the request and again in both
 * callbacks, because the view can detach while the call is running. A reply that arrives after
 * detaching is dropped.
 */
package com.melmera.mogu.client.module.main_find.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.melmera.mogu.client.module.main_find.view.FindMineView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FindMinePresenter extends BasePresenter<FindMineView> {
    public FindMinePresenter(FindMineView mvpView) {
        super(mvpView);
    }

    /**
     * Returns with no request and no loading state when no view is attached.
     */
    public void getHomePageList(long userId) {
        if (!isViewAttached()) {
            return;
        }
        mvpView.showLoading();
        RequestParam.Builder requestParam = new RequestParam<>()
                .addParameterAtTopLevel("userId", userId)
                .build();

        Call<BaseModel<List<UserAlbumEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findImageAndVideoListByUserId(requestParam);
        call.enqueue(new BaseCallBack<BaseModel<List<UserAlbumEntity>>>() {

            @Override
            public void onSuccess(Response<BaseModel<List<UserAlbumEntity>>> response) throws Exception {
                if (isViewAttached()) {
                    mvpView.hideLoading();
                    mvpView.getHomePageData(response.body().getData());
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure, loading is hidden and the callback's error text is shown.
                if (isViewAttached()) {
                    mvpView.hideLoading();
                    mvpView.showMessage(error);
                }

            }
        });
    }
}
