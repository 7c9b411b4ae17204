/*
 * Loads one page of the user's collected merchants for a CollectionMerchantView. getMerchantList
 * shows loading, builds a request with pageNum, pageSize and dateTime at top level under the main
 * name "param", and enqueues findGoodsListByUserId on the shared AppClient service. The
 * asynchronous callback hides loading and then takes exactly one of two outcomes. A non-empty list
 * goes to getMerchantListSuccess with the has-next-page flag. Null data, a null list, an empty
 * list or a transport failure ends in getMerchantListError.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;
import com.melmera.mogu.client.module.main_mine.view.CollectionMerchantView;

import retrofit2.Call;
import retrofit2.Response;

public class CollectionMerchantPresenter extends BasePresenter<CollectionMerchantView> {
    public CollectionMerchantPresenter(CollectionMerchantView mvpView) {
        super(mvpView);
    }

    /**
     * 获取数据列表
     */
    public void getMerchantList(int pageNum,int pageSize,long dateTime){
        // With no view attached, nothing is shown and no request is made.
        if (mvpView!=null){
            mvpView.showLoading();

            RequestParam.Builder builder = new RequestParam<>()
                    .addParameterAtTopLevel("pageNum", pageNum) // 页码
                    .addParameterAtTopLevel("pageSize", pageSize) // 每页行数
                    .addParameterAtTopLevel("dateTime", dateTime) // 创建时间
                    .setMainParamName("param").build();

            Call<BaseModel<PageModel<BusinessListModel>>> call = AppClient
                    .getInstance()
                    .getApiService(ApiStores.class, true)
                    .findGoodsListByUserId(builder);

            call.enqueue(new BaseCallBack<BaseModel<PageModel<BusinessListModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<BusinessListModel>>> response) {
                    mvpView.hideLoading();

                    //不判空会空指针异常
                    if (response.body().getData()!=null && response.body().getData().getList()!=null){
                        // Example: a list of size 0 shows the no-data text and then falls through
                        // to getMerchantListError after the if block, so the view also hears that
                        // the load ended without items.
                        if (response.body().getData().getList().size()>0){
                            //有内容
                            mvpView.getMerchantListSuccess(response.body().getData().getList(), response.body().getData().getHasNextPage());
                            // Returning here keeps the success path from also reaching the error
                            // callback that follows the outer if block.
                            return;
                        }else{
                            //无内容
                            mvpView.showMessage("暂无数据");
                        }
                    }
                    //没有返回内容
                    mvpView.getMerchantListError();
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                    // Failure ends in getMerchantListError just as a null or empty response does,
                    // so the view handles both alike after the message.
                    mvpView.getMerchantListError();
                }
            });
        }
    }
}
