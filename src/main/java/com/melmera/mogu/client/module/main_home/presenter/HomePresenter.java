/*
 * Issues the home screen's network requests and hands the results to a HomeView. Each public
 * method takes the same path. It returns early unless a view is attached, builds a RequestParam,
 * and enqueues a Retrofit call on the ApiStores service from AppClient. In the callback it checks
 * attachment again before touching the view, because the view may detach while the request is
 * running. Some requests drive a loading indicator and messages, while the banner and city lookups
 * fail silently. The balance and credit lookups are chained, so findVirtualCurrencyAccountBalance
 * ends in a single getCreditData call that carries both values.
 */
package com.melmera.mogu.client.module.main_home.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.huodong.entity.HuodongMushroomBalanceModel;
import com.melmera.mogu.client.module.main_home.entity.HomeListBean;
import com.melmera.mogu.client.module.main_home.entity.HomeListModel;
import com.melmera.mogu.client.module.main_home.entity.HomeOnlineCityListModel;
import com.melmera.mogu.client.module.main_home.entity.HomeRotationListModel;
import com.melmera.mogu.client.module.main_home.view.HomeView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * mvpView and isViewAttached come from BasePresenter, and every callback below writes to that
 * view.
 */
public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView mvpView) {
        super(mvpView);
    }

    /**
     * Sends moduleCode as a top-level parameter and passes the banner list on only when data is
     * non-null. On failure or null data, the view receives no call.
     */
    public void getBannerList(String moduleCode) {
        if (isViewAttached()) {
            RequestParam.Builder param = new RequestParam().addParameterAtTopLevel("moduleCode", moduleCode).build();
            // The home-listing requests pass false here; the user-specific requests further down
            // pass true.
            Call<BaseModel<List<BannerEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findAppBannerList(param);
            call.enqueue(new BaseCallBack<BaseModel<List<BannerEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<BannerEntity>>> response) {
                    if (isViewAttached() && response.body().getData() != null) {
                        mvpView.getBannerListSucceed(response.body().getData());
                    }
                }

                @Override
                public void onFailure(String msg) {
                }
            });
        }
    }

    /**
     * Shows loading before the request and hides it on both success and failure. dateTime is
     * passed to RequestParam together with the page number, with null between them. The page count
     * from getPages goes to the view along with the list.
     */
    public void getRotationList(int pageNum, long dateTime) {
        if (isViewAttached()) {
            mvpView.showLoading();
            RequestParam.Builder param = new RequestParam(pageNum, null, dateTime).build();
            Call<BaseModel<PageModel<HomeRotationListModel>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findUserListForHome(param);
            call.enqueue(new BaseCallBack<BaseModel<PageModel<HomeRotationListModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<HomeRotationListModel>>> response) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        // Example: a response with an empty list hides the loader but skips
                        // getRotationListSucceed, so the view gets no rotation call for that page.
                        if (response.body().getData() != null && response.body().getData().getList().size() > 0) {
                            mvpView.getRotationListSucceed(response.body().getData().getList(), response.body().getData().getPages());
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                    }
                }
            });
        }
    }

    /**
     * activityAddress must be non-null, because its getters are read while the request is built.
     */
    public void getList(int pageNum, int pageSize, final HomeListBean activityAddress) {
        if (isViewAttached()) {
            mvpView.showLoadingMessage("正在加载");
            // pageNum and pageSize are top-level parameters, while the address fields are grouped
            // under the main parameter named "param".
            RequestParam.Builder param = new RequestParam().addParameterAtTopLevel("pageNum", pageNum).addParameterAtTopLevel("pageSize", pageSize).setMainParamName("param")
                    .addParameter("address", activityAddress.getAddress())
                    .addParameter("areaCode", activityAddress.getAreaCode())
                    .addParameter("areaName", activityAddress.getAreaName())
                    .addParameter("cityCode", activityAddress.getCityCode())
                    .addParameter("cityName", activityAddress.getCityName())
                    .addParameter("latitude", activityAddress.getLatitude())
                    .addParameter("longitude", activityAddress.getLongitude())
                    .build();
            Call<BaseModel<PageModel<HomeListModel>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findHomeActivitys(param);
            call.enqueue(new BaseCallBack<BaseModel<PageModel<HomeListModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<HomeListModel>>> response) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        // The success message is shown even when data is null, and in that case
                        // neither getDataListSucceed nor getDataListError is called.
                        mvpView.showMessage("加载成功");
                        if (response.body().getData() != null) {
                            // hasNextPage is passed with the list, so the view gets the paging
                            // flag in the same call.
                            mvpView.getDataListSucceed(response.body().getData().getList(), response.body().getData().getHasNextPage());
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // On failure the server message is shown, and getDataListError tells the view
                    // that this page did not load.
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(msg);
                        mvpView.getDataListError();
                    }
                }
            });
        }
    }

    /**
     * Sends no parameters and passes the full city list to the view. On failure it does nothing.
     */
    public void getOnlineCityList() {
        if (isViewAttached()) {
            RequestParam.Builder param = new RequestParam().build();
            Call<BaseModel<List<HomeOnlineCityListModel>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findOnLineCityListAll(param);
            call.enqueue(new BaseCallBack<BaseModel<List<HomeOnlineCityListModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<HomeOnlineCityListModel>>> response) {
                    if (isViewAttached() && response.body().getData() != null) {
                        mvpView.getOnlineCityListSucceed(response.body().getData());
                    }
                }

                @Override
                public void onFailure(String msg) {
                }
            });
        }
    }

    /**
     * accountBalance is not sent to the server. It only passes through the callback so
     * getCreditData receives it alongside the credit value. On failure only the message is shown
     * and getCreditData is not called, so the balance is dropped.
     */
    public void selUserCreditByUserId(final long userId, final long accountBalance){
        if (isViewAttached()) {
            RequestParam.Builder param = new RequestParam().addParameterAtTopLevel("userId",userId).build();
            Call<BaseModel<UserInfoEntity>> call = AppClient.getInstance().getApiService(ApiStores.class, true).selUserCreditByUserId(param);
            call.enqueue(new BaseCallBack<BaseModel<UserInfoEntity>>() {
                @Override
                public void onSuccess(Response<BaseModel<UserInfoEntity>> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.getCreditData(response.body().getData().getCreditValue(),accountBalance);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()) {
                        mvpView.showMessage(msg);
                    }
                }
            });
        }
    }

    /**
     * Step one of a two-request chain. It fetches the balance for userId, sent under the key "id",
     * and then calls selUserCreditByUserId with the same userId and that balance. A failure in
     * either step shows the message, and the view never receives getCreditData.
     */
    public void findVirtualCurrencyAccountBalance(final long userId){
        if (isViewAttached()) {
            RequestParam.Builder param = new RequestParam().addParameterAtTopLevel("id",userId).build();
            Call<BaseModel<HuodongMushroomBalanceModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true).findVirtualCurrencyAccountBalance(param);
            call.enqueue(new BaseCallBack<BaseModel<HuodongMushroomBalanceModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<HuodongMushroomBalanceModel>> response) throws Exception {
                    if (isViewAttached()){
                        // The balance is handed on so the view gets credit and balance together
                        selUserCreditByUserId(userId,response.body().getData().getBalance());
                    }
                }
                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()) {
                        mvpView.showMessage(msg);
                    }
                }
            });
        }
    }


    /**
     * Sends activityId and userId at top level and shows loading while the request runs. The
     * loader is then replaced by a fixed success text or by the server's failure message.
     */
    public void singIn(String activityId,long userId) {
        if (isViewAttached()) {
            mvpView.showLoading();
            RequestParam.Builder param = new RequestParam().addParameterAtTopLevel("activityId", activityId)
                    .addParameterAtTopLevel("userId", userId).build();
            // The success and failure callbacks both hide the loader before showing their message.
            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).singIn(param);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage("签到成功，等待活动开始");
                    }
                }
                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(msg);
                    }
                }
            });
        }
    }
    /**
     * Uses the same request shape and loading handling as singIn, but against the
     * dissolveActivityCheckin endpoint and with its own success text.
     */
    public void dissolveActivityCheckin(String activityId,long userId) {
        if (isViewAttached()) {
            mvpView.showLoading();
            RequestParam.Builder param = new RequestParam().addParameterAtTopLevel("activityId", activityId)
                    .addParameterAtTopLevel("userId", userId).build();
            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).dissolveActivityCheckin(param);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage("成功扫码解散码");
                    }
                }
                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(msg);
                    }
                }
            });
        }
    }
}
