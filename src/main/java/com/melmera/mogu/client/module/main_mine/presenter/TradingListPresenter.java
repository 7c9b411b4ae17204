/*
 * Loads one page of a user's trade records. getTradeDetail builds a paged request and enqueues it
 * on the ApiStores service. It then passes the page's list and its has-next-page flag to the
 * attached TradingListView. A failure is shown through the view as a message.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.module.main_mine.entity.TradingModel;
import com.melmera.mogu.client.module.main_mine.view.TradingListView;

import retrofit2.Call;
import retrofit2.Response;

public class TradingListPresenter extends BasePresenter<TradingListView> {

    public TradingListPresenter(TradingListView mvpView) {
        super(mvpView);
    }

    /**
     *
     * 交易
     * */
    public void getTradeDetail(long userId,int pageNum, int pageSize, long createTime){

        // With no view attached, the request is neither built nor sent.
        if (mvpView != null) {
            mvpView.showLoading();

            // Page number, page size and createTime go into the constructor. userId is added with
            // addParameter, not at top level, after the main parameter name is set to "param".
            RequestParam.Builder dataParam = new RequestParam<>(pageNum, pageSize, createTime)
                    .setMainParamName("param")
                    .addParameter("userId",userId)
                    .build();

            Call<BaseModel<PageModel<TradingModel>>> tradeDetail = AppClient.getInstance().getApiService(ApiStores.class,true)
                    .getTradeDetail(dataParam);
            tradeDetail.enqueue(new BaseCallBack<BaseModel<PageModel<TradingModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<TradingModel>>> response) throws Exception {
                    mvpView.hideLoading();
                    // The list and the has-next-page flag come from the same PageModel in the
                    // response data, so each success delivers exactly one page to the view.
                    mvpView.getTradingListData(response.body().getData().getList(),response.body().getData().getHasNextPage());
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
