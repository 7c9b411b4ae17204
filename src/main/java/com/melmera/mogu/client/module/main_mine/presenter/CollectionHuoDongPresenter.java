/*
 * Loads one page of the user's collected activities through myActivityCollection and passes that
 * page or an error to the view. Only a non-empty list counts as success. Null data, a null list,
 * an empty list and a network failure all end in getHuoDongListError, and the empty case also
 * shows a no-data message. Nothing is sent while mvpView is null.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetailesModel;
import com.melmera.mogu.client.module.main_mine.view.CollectionHuoDongView;

import retrofit2.Call;
import retrofit2.Response;

public class CollectionHuoDongPresenter extends BasePresenter<CollectionHuoDongView> {

    public CollectionHuoDongPresenter(CollectionHuoDongView mvpView) {
        super(mvpView);
    }

    public void getHuoDongList(int pageNum, int pageSize, long dateTime) {

        if (mvpView != null) {
            mvpView.showLoading();

            // pageNum, pageSize and dateTime are wrapped under the main parameter name param.
            RequestParam.Builder builder = new RequestParam<>()
                    .addParameterAtTopLevel("pageNum", pageNum)
                    .addParameterAtTopLevel("pageSize", pageSize)
                    .addParameterAtTopLevel("dateTime", dateTime)
                    .setMainParamName("param")
                    .build();

            Call<BaseModel<PageModel<HuodongDetailesModel>>> call = AppClient.getInstance().getApiService(ApiStores.class, true).myActivityCollection(builder);
            call.enqueue(new BaseCallBack<BaseModel<PageModel<HuodongDetailesModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<HuodongDetailesModel>>> response) {
                    mvpView.hideLoading();

                    // For example, data with 3 items calls getHuoDongListSuccess and returns
                    // early. Data with 0 items shows the no-data message, then falls through to
                    // the error call. Null data goes straight to the error call.
                    if (response.body().getData() != null) {
                        if (response.body().getData().getList() != null) {
                            if (response.body().getData().getList().size() > 0) {
                                mvpView.getHuoDongListSuccess(response.body().getData().getList(), response.body().getData().getHasNextPage());
                                return;
                            } else {
                                mvpView.showMessage("暂无数据");
                            }
                        }
                    }
                    mvpView.getHuoDongListError();
                }

                @Override
                public void onFailure(String message) {
                    mvpView.hideLoading();
                    mvpView.showMessage(message);
                    // Failure also reports the error to the view, which then handles it the same
                    // way as an empty page.
                    mvpView.getHuoDongListError();
                }
            });
        }
    }
}
