/*
 * Loads the hot search tags for a SearchListView. getPopularList sends an empty RequestParam to
 * getHotTagList and hands the returned strings to the view. Loading is shown before the call and
 * hidden in both callbacks. Every step that touches the view first checks isViewAttached, so a
 * view detached mid-request receives nothing.
 */
package com.melmera.mogu.client.module.search.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.search.view.SearchListView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchListPresenter extends BasePresenter<SearchListView> {

    public SearchListPresenter(SearchListView mvpView) {
         super(mvpView);
    }
    //获取热门搜索标签
    public void getPopularList(){
       if(!isViewAttached()){return;}
        mvpView.showLoading();
        // The tag request needs no parameters, so the builder is built empty.
        RequestParam.Builder builder = new RequestParam<>().build();
        Call<BaseModel<List<String>>> call = AppClient.getInstance().getApiService(ApiStores.class,false).getHotTagList(builder);
        call.enqueue(new BaseCallBack<BaseModel<List<String>>>() {
            @Override
            public void onSuccess(Response<BaseModel<List<String>>> response) throws Exception {
                // The response arrives asynchronously and the view may have detached after the
                // request was sent, so the check is repeated here.
                if(!isViewAttached()){return;}
                mvpView.hideLoading();
                mvpView.getPopularList(response.body().getData());
            }

            @Override
            public void onFailure(String err) {
                if(!isViewAttached()){return;}
                mvpView.hideLoading();
                mvpView.showMessage(err);
            }
        });
    }
}
