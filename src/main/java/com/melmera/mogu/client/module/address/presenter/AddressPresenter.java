/*
 * Requests the hot city list through the shared API client with a freshly built parameter set, and
 * passes the outcome to an AddressView.
 */
package com.melmera.mogu.client.module.address.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.address.entity.AreaCityOnlineHotModel;
import com.melmera.mogu.client.module.address.view.AddressView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddressPresenter extends BasePresenter<AddressView> {

    public AddressPresenter(AddressView view) {
        super(view);
    }

    /**
     * 查询城市主页热列表
     */
    public void getOnlineHotCityList() {
        RequestParam.Builder builder = new RequestParam<>().build();
        Call<BaseModel<List<AreaCityOnlineHotModel>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findHotOnLineCityList(builder);
        call.enqueue(new BaseCallBack<BaseModel<List<AreaCityOnlineHotModel>>>() {
            @Override
            public void onSuccess(Response<BaseModel<List<AreaCityOnlineHotModel>>> response) {
                // A successful response whose data is null calls neither view method, so the view
                // gets no signal in that case.
                if (response.body().getData() != null) {
                    mvpView.getOnlineHotCityListSucceed(response.body().getData());
                }
            }

            @Override
            public void onFailure(String message) {
                // The failure message is dropped; the view only learns that loading failed.
                mvpView.getOnlineHotCityListError();
            }
        });
    }

}
