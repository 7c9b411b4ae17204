/*
 * Fetches one page of a user's credit record for a CreditListView. selUserCreditRecordByUserId
 * shows loading, then builds a request: page, page size and creation time go in through the
 * RequestParam constructor, and userId is added under the "param" main name. The request is
 * enqueued on the shared AppClient service. On success the page's list and has-next-page flag are
 * passed to getCreditListData. On failure only the message is shown, with no list callback.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.module.main_mine.entity.MineCreditListModel;
import com.melmera.mogu.client.module.main_mine.view.CreditListView;

import retrofit2.Call;
import retrofit2.Response;

public class CreditListPresenter extends BasePresenter<CreditListView> {
    public CreditListPresenter(CreditListView mvpView) {
        super(mvpView);
    }

    /**
     * 获取明细列表
     */
    public void selUserCreditRecordByUserId(long userId, int requestPage, int requestPageSize, long createtime){
        if (mvpView!=null){
            mvpView.showLoading();
            // Paging and time are handed to the constructor rather than added by name, while
            // userId goes in with addParameter instead of at top level.
            RequestParam.Builder builder = new RequestParam<>(requestPage,requestPageSize,createtime)
                    .setMainParamName("param")
                    .addParameter("userId",userId)
                    .build();
            Call<BaseModel<PageModel<MineCreditListModel>>> call = AppClient.getInstance()
                    .getApiService(ApiStores.class,true)
                    .selUserCreditRecordByUserId(builder);

            call.enqueue(new BaseCallBack<BaseModel<PageModel<MineCreditListModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<MineCreditListModel>>> response) throws Exception {
                    mvpView.hideLoading();
                    mvpView.getCreditListData(response.body().getData().getList(), response.body().getData().getHasNextPage());
                }

                @Override
                public void onFailure(String msg) {
                    // Failure changes only the loading state and shows the message;
                    // getCreditListData is not called, so the view receives no list.
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        }
    }
}
