/*
 * Loads the details of a goods evaluation and submits new goods evaluations. Each method makes one
 * enqueued request, and its callbacks close the loading indicator before passing the outcome to
 * the view. findGoodsCommentInfo sends only a top-level "id" and gives the returned data to
 * getEvalusteSuccess. addGoodsComment passes the bean to the API as it is and, on success, asks
 * the view to refresh its evaluations. Both methods do nothing when no view is attached.
 */
package com.melmera.mogu.client.module.huodong.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongEvaluateModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongGoodsEvaluateBean;
import com.melmera.mogu.client.module.huodong.view.HuodongEvaluateView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 评价
 */

public class HuodongEvaluatePresenter extends BasePresenter<HuodongEvaluateView> {
    public HuodongEvaluatePresenter(HuodongEvaluateView mvpView) {
        super(mvpView);

    }

    //查看评价详细信息
    public void findGoodsCommentInfo(String id) {
        // With no view, the method returns before a request is built, so no network call is made.
        if (mvpView != null) {
            mvpView.showLoading();
            RequestParam requestParam = new RequestParam();
            // The id string is the only parameter and is sent unchanged under the key "id".
            RequestParam.Builder builder = requestParam.addParameterAtTopLevel("id", id).build();
            Call<BaseModel<HuodongEvaluateModel>> call =
                    AppClient.getInstance().getApiService(ApiStores.class, true).findGoodsCommentInfo(builder);
            call.enqueue(new BaseCallBack<BaseModel<HuodongEvaluateModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<HuodongEvaluateModel>> response) throws Exception {
                    mvpView.hideLoading();
                    // The data object from the response body goes straight to the view, with no
                    // check or conversion in between.
                    mvpView.getEvalusteSuccess(response.body().getData());
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        }
    }

    //添加物品评价
    public void addGoodsComment(HuodongGoodsEvaluateBean geb) {
        if (mvpView != null) {
            mvpView.showLoading();
            // The bean is handed to the API call as it is, not wrapped in a RequestParam.
            Call<BaseModel> call =
                    AppClient.getInstance().getApiService(ApiStores.class, true).addGoodsComment(geb);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    mvpView.hideLoading();
                    // Success gives the view no data; the view is only told to refresh, so it must
                    // reload whatever it shows.
                    mvpView.refreshEvaluate();
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);

                }
            });
        }
    }
}
