/*
 * Searches users by a single key and passes the matching list to a SearchUserView. getList shows
 * loading, sends the key as a top-level parameter to selUserByDiffName, and hides loading in both
 * callbacks. Success delivers a plain list with no paging. Failure only shows the error text.
 */
package com.melmera.mogu.client.module.search.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.search.entity.UserSearchModel;
import com.melmera.mogu.client.module.search.view.SearchUserView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchUserPresenter  extends BasePresenter<SearchUserView> {

    public SearchUserPresenter(SearchUserView mvpView) {
        super(mvpView);
    }

    public void getList(String key){
        // Nothing is shown or sent when no view is held.
        if(mvpView==null){return;}
        mvpView.showLoading();
        // The key is the only parameter and sits at the top level; no main parameter name is set.
        RequestParam.Builder builder = new RequestParam<>()
                .addParameterAtTopLevel("key",key)
                .build();
        Call<BaseModel<List<UserSearchModel>>> call = AppClient.getInstance().getApiService(ApiStores.class,false).selUserByDiffName(builder);

        call.enqueue(new BaseCallBack<BaseModel<List<UserSearchModel>>>() {
            @Override
            public void onSuccess(Response<BaseModel<List<UserSearchModel>>> response) throws Exception {
                mvpView.hideLoading();
                // The whole result list comes from getData() of the response body in one piece,
                // with no next-page flag.
                mvpView.getListSuccess(response.body().getData());
            }

            @Override
            public void onFailure(String err) {
                mvpView.hideLoading();
                mvpView.showMessage(err);
            }
        });

    }

}
