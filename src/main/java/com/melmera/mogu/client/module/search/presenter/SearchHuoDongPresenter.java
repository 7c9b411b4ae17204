/*
 * Sends a paged activity search and passes the result to a SearchHuoDongView. getList shows the
 * loading indicator and builds a RequestParam: pageNum, pageSize and dateTime go at the top level,
 * and areaCode and keyword go through addParameter under the main name "param". It then enqueues
 * searchActivitys asynchronously. Both callbacks hide the loading indicator. Success hands the
 * view the page's list and next-page flag; failure shows the error text and then calls
 * getListError.
 */
package com.melmera.mogu.client.module.search.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.module.main_home.entity.HomeListModel;
import com.melmera.mogu.client.module.search.view.SearchHuoDongView;

import retrofit2.Call;
import retrofit2.Response;

public class SearchHuoDongPresenter extends BasePresenter<SearchHuoDongView> {

    public SearchHuoDongPresenter(SearchHuoDongView mvpView) {
        super(mvpView);
    }

    public void getList(int pageNum,int  pageSize, long dateTime , String keywords, String areaCode, double latitude, double longitude){
        // Returns before anything is shown or sent when no view is held.
        if(mvpView==null){return;}
        mvpView.showLoading();
        RequestParam.Builder builder = new RequestParam<>().
                addParameterAtTopLevel("pageNum", pageNum)
                .addParameterAtTopLevel("pageSize", pageSize)
                .addParameterAtTopLevel("dateTime", dateTime)
                .setMainParamName("param")
                .addParameter("areaCode", areaCode)
                .addParameter("keyword", keywords)
                .build();
        Call<BaseModel<PageModel<HomeListModel>>> call = AppClient.getInstance().getApiService(ApiStores.class,false).searchActivitys(builder);

        call.enqueue(new BaseCallBack<BaseModel<PageModel<HomeListModel>>>() {
            @Override
            public void onSuccess(Response<BaseModel<PageModel<HomeListModel>>> response) throws Exception {
                mvpView.hideLoading();
                // The list and hasNextPage both come from getData() of the response body, which
                // the view uses to decide whether to load more pages.
                mvpView.getListSuccess(response.body().getData().getList(),response.body().getData().getHasNextPage());
            }

            @Override
            public void onFailure(String err) {
                mvpView.hideLoading();
                mvpView.showMessage(err);
                // The view gets the error text and is also told through getListError that the list
                // request failed.
                mvpView.getListError();
            }
        });

    }
}
