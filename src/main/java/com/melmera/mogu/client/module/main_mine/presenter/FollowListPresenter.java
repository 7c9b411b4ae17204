/*
 * Loads the list of users the current user follows into a FollowListView. loadData takes no
 * arguments: it shows loading and enqueues getConcernedPeople on the shared AppClient service,
 * whose body is a plain list rather than a page. Both callbacks first check isViewAttached,
 * because the response can arrive after the view has gone. They then either hand the list to
 * setData or show the failure message.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.FindUserEntity;
import com.melmera.mogu.client.module.main_mine.view.FollowListView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FollowListPresenter extends BasePresenter<FollowListView> {
    public FollowListPresenter(FollowListView mvpView) {
        super(mvpView);
    }

    /**
     * 获取列表内容
     */

    public void loadData(){
        if (isViewAttached()){
            mvpView.showLoading();
            Call<BaseModel<List<FindUserEntity>>> call = AppClient
                    .getInstance()
                    .getApiService(ApiStores.class,true)
                    .getConcernedPeople();

            call.enqueue(new BaseCallBack<BaseModel<List<FindUserEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<FindUserEntity>>> response) {
                    if (isViewAttached()){
                        mvpView.hideLoading();
                        // The data is passed on exactly as returned, with no size or null check,
                        // so an empty or null list reaches setData unchanged.
                        mvpView.setData(response.body().getData());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()){
                        mvpView.hideLoading();
                        mvpView.showMessage(msg);
                    }
                }
            });
        }
    }
}
