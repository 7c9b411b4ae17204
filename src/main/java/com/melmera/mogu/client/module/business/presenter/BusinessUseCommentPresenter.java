/*
 * Requests one page of comments for a goods id and hands the list and its hasNextPage flag to a
 * BusinessUserCommentView, closing the loading indicator on success and on failure.
 */
package com.melmera.mogu.client.module.business.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.module.business.entity.GoodsComments;
import com.melmera.mogu.client.module.business.view.BusinessUserCommentView;

import retrofit2.Call;
import retrofit2.Response;

public class BusinessUseCommentPresenter extends BasePresenter<BusinessUserCommentView> {
    public BusinessUseCommentPresenter(BusinessUserCommentView mvpView) {
        super(mvpView);
    }

    /**
     * page, limit and endTime go to the three-argument RequestParam constructor, and id is the
     * only filter under "param". Nothing is sent when mvpView is null.
     */
    public void findGoodsComment(long id, int page, int limit, long endTime) {
        if (mvpView != null) {
            mvpView.showLoading();
            RequestParam.Builder builder = new RequestParam<>(page, limit, endTime).
                    setMainParamName("param").
                    addParameter("id", id).
                    build();

            Call<BaseModel<PageModel<GoodsComments>>> call = AppClient.getInstance().getApiService(ApiStores.class, true)
                    .findGoodsComment(builder);
            call.enqueue(new BaseCallBack<BaseModel<PageModel<GoodsComments>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<GoodsComments>>> response) throws Exception {
                    mvpView.hideLoading();
                    mvpView.getCommentDataSuccess(response.body().getData().getList(), response.body().getData().getHasNextPage());
                }

                // Failure closes the loading indicator and calls getCommentDataFail; unlike
                // BusinessPresenter, the server message is not shown.
                @Override
                public void onFailure(String message) {
                    mvpView.hideLoading();
                    mvpView.getCommentDataFail();
                }
            });
        }
    }
}
