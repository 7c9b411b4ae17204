/*
 * Requests the theme categories with code "subject" and parentId 0, and passes the result or the
 * failure message to the screen view. The request is only started while a view is set. The
 * callback hands the response body's data straight to getThemeData.
 */
package com.melmera.mogu.client.module.screen.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongLaunchThemeModel;
import com.melmera.mogu.client.module.screen.view.ScreenView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ScreenPresenter extends BasePresenter<ScreenView> {

    public ScreenPresenter(ScreenView mvpView) {
        super(mvpView);
    }


    //首页主题活动
    public void getThemeList() {
        if (mvpView != null) {
            // Both values are fixed top-level parameters, so every call sends the same query.
            RequestParam.Builder requestParam = new RequestParam<>().addParameterAtTopLevel("code", "subject")
                    .addParameterAtTopLevel("parentId", 0)
                    .build();
            Call<BaseModel<List<HuodongLaunchThemeModel>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findCategoryByCode(requestParam);
            call.enqueue(new BaseCallBack<BaseModel<List<HuodongLaunchThemeModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<HuodongLaunchThemeModel>>> response) throws Exception {
                    // The data list is forwarded as received, with no filtering or conversion.
                    mvpView.getThemeData(response.body().getData());

                }

                @Override
                public void onFailure(String message) {
                    mvpView.showMessage(message);
                }
            });
        }
    }
}
