/*
 * Loads two numbers for a MineView, a virtual-currency balance and a credit value, through two
 * requests in a fixed order. findVirtualCurrencyAccountBalance asks for the balance first. Whether
 * that succeeds or fails, it then calls selUserCreditByUserId with the balance or 0. That second
 * request reports both values together through getCreditData and uses 0 for the credit value when
 * it fails. Neither method shows or hides a loading indicator.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.huodong.entity.HuodongMushroomBalanceModel;
import com.melmera.mogu.client.module.main_mine.view.MineView;

import retrofit2.Call;
import retrofit2.Response;

public class MinePresenter extends BasePresenter<MineView> {
    public MinePresenter(MineView mvpView) {
        super(mvpView);
    }

    /**
     * The user id is sent under the key "id" here, while the credit request below sends it as
     * "userId".
     */
    public void findVirtualCurrencyAccountBalance(long userId){
        if (isViewAttached()){
            RequestParam.Builder builder = new RequestParam<>()
                    .addParameterAtTopLevel("id",userId)
                    .build();
            Call<BaseModel<HuodongMushroomBalanceModel>> call = AppClient
                    .getInstance()
                    .getApiService(ApiStores.class,true)
                    .findVirtualCurrencyAccountBalance(builder);

            call.enqueue(new BaseCallBack<BaseModel<HuodongMushroomBalanceModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<HuodongMushroomBalanceModel>> response) throws Exception {
                    if (isViewAttached()){
                        selUserCreditByUserId(userId,response.body().getData().getBalance());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()){
                        // Failure falls back to a balance of 0 instead of stopping the chain, so
                        // the view still gets one getCreditData call.
                        selUserCreditByUserId(userId,0);
                    }
                }
            });
        }
    }

    /**
     * Can also be called directly with a known balance; balance is only carried through and passed
     * to the view alongside the credit value.
     */
    public void selUserCreditByUserId(long userId,long balance){
        if (isViewAttached()){
            RequestParam.Builder builder = new RequestParam<>()
                    .addParameterAtTopLevel("userId",userId)
                    .build();

            Call<BaseModel<UserInfoEntity>> call = AppClient
                    .getInstance()
                    .getApiService(ApiStores.class,true)
                    .selUserCreditByUserId(builder);

            call.enqueue(new BaseCallBack<BaseModel<UserInfoEntity>>() {
                @Override
                public void onSuccess(Response<BaseModel<UserInfoEntity>> response) throws Exception {
                    if (isViewAttached()){
                        mvpView.getCreditData(response.body().getData().getCreditValue(),balance);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()){
                        mvpView.showMessage(msg);
                        // Example: the balance request returned 120 but this one fails, so the
                        // view shows the message and then gets getCreditData(0, 120).
                        mvpView.getCreditData(0,balance);
                    }
                }
            });
        }
    }
}
