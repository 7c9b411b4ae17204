/*
 * Fetches the data shown on the home screen and sends activity check-in actions, passing each
 * result to a HomeViewNew. Every public method follows the same path: build a RequestParam, get
 * ApiStores from AppClient, enqueue the call asynchronously, and call back into mvpView. Each
 * method checks isViewAttached before it builds the request and again inside both callbacks, so a
 * detached view never starts a request and never receives a result. getHuodongList,
 * activityStartSignIn and activityDissolutionSignIn show a loading indicator before enqueuing and
 * hide it in both callbacks. The presenter keeps no state of its own beyond the view held by
 * BasePresenter, so the methods can be called in any order.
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
import com.melmera.mogu.client.entity.HomeDataListBean;
import com.melmera.mogu.client.entity.HomeDataListEntity;
import com.melmera.mogu.client.entity.HomeOnlineCityListEntity;
import com.melmera.mogu.client.entity.MagicGooStarEntity;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.huodong.entity.HuodongMushroomBalanceModel;
import com.melmera.mogu.client.module.main_home.view.HomeViewNew;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomePresenterNew extends BasePresenter<HomeViewNew> {

    public HomePresenterNew(HomeViewNew mvpView) {
        super(mvpView);
    }

    /**
     * Sends moduleCode "index" as the only top-level parameter. On success the view gets the
     * body's data list unchanged. On failure the message is dropped and only getBannerListError is
     * called.
     */
    public void getBannerList() {

        if (isViewAttached()) {

            RequestParam.Builder requestParam
                    = new RequestParam<>()
                    .addParameterAtTopLevel("moduleCode", "index")
                    .build();

            Call<BaseModel<List<BannerEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false)
                    .findAppBannerList(requestParam);

            call.enqueue(new BaseCallBack<BaseModel<List<BannerEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<BannerEntity>>> response) {
                    // This check runs again because the callback fires after the network round
                    // trip, and the view may have been detached by then.
                    if (isViewAttached()) {
                        mvpView.getBannerListSuccess(response.body().getData());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()) {
                        mvpView.getBannerListError();
                    }
                }

            });
        }

    }

    /**
     * Sends an empty parameter set to findUserListForTopThree. The response list goes straight to
     * the view, and a failure is reported through getMagicGooStarListError without its message.
     */
    public void getMagicGooStarList() {

        if (isViewAttached()) {

            RequestParam.Builder requestParam = new RequestParam<>()
                    .build();

            Call<BaseModel<List<MagicGooStarEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false)
                    .findUserListForTopThree(requestParam);

            call.enqueue(new BaseCallBack<BaseModel<List<MagicGooStarEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<MagicGooStarEntity>>> response) {
                    if (isViewAttached()) {
                        mvpView.getMagicGooStarListSuccess(response.body().getData());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()) {
                        mvpView.getMagicGooStarListError();
                    }
                }

            });
        }

    }

    /**
     * The address bean, pageNo and pageSize go into the RequestParam constructor, and the main
     * parameter is named "param". On success the view receives the page's list together with the
     * hasNextPage flag read from the same PageModel. On failure it shows the callback's message
     * and then calls getHuodongListError.
     */
    public void getHuodongList(int pageNo, int pageSize, HomeDataListBean address) {

        if (isViewAttached()) {

            // The indicator is shown before the call is built. Both callbacks below hide it, but
            // only while the view is still attached.
            mvpView.showLoading();
            RequestParam.Builder requestParam
                    = new RequestParam<>(address, pageNo, pageSize)
                    .setMainParamName("param")
                    .build();

            Call<BaseModel<PageModel<HomeDataListEntity>>> call
                    = AppClient.getInstance()
                    .getApiService(ApiStores.class, false)
                    .findHomeActivitysNew(requestParam);

            call.enqueue(new BaseCallBack<BaseModel<PageModel<HomeDataListEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<HomeDataListEntity>>> response) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        // This fixed success message is shown on every successful page load, later
                        // pages included.
                        mvpView.showMessage("加载成功");
                        mvpView.getHuodongListSuccess(response.body().getData().getList(),
                                response.body().getData().getHasNextPage());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(msg);
                        mvpView.getHuodongListError();
                    }
                }

            });
        }

    }

    /**
     * Requests the online city list with no parameters and hands the returned list to the view's
     * getOnlineCityList.
     */
    public void getOnlineCityList() {

        if (isViewAttached()) {

            RequestParam.Builder requestParam = new RequestParam<>()
                    .build();

            Call<BaseModel<List<HomeOnlineCityListEntity>>> call
                    = AppClient.getInstance().getApiService(ApiStores.class, false)
                    .findOnLineCityListAllNew(requestParam);

            call.enqueue(new BaseCallBack<BaseModel<List<HomeOnlineCityListEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<HomeOnlineCityListEntity>>> response) {
                    if (isViewAttached()) {
                        mvpView.getOnlineCityList(response.body().getData());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()) {
                    }
                }

            });
        }

    }


    /**
     * Sends the id under the key "userId". Only the creditValue of the returned UserInfoEntity
     * reaches the view, not the whole entity.
     */
    public void getUserCredit(long userId) {

        if (isViewAttached()) {

            RequestParam.Builder requestParam = new RequestParam<>()
                    .addParameterAtTopLevel("userId", userId)
                    .build();

            Call<BaseModel<UserInfoEntity>> call
                    = AppClient.getInstance().getApiService(ApiStores.class, true)
                    .selUserCreditByUserId(requestParam);

            call.enqueue(new BaseCallBack<BaseModel<UserInfoEntity>>() {
                @Override
                public void onSuccess(Response<BaseModel<UserInfoEntity>> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.getCredit(response.body().getData().getCreditValue());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()) {
                    }
                }

            });
        }

    }


    /**
     * The same user id is sent here under the key "id", not "userId". Only the balance field of
     * the returned model is passed to getMushroom.
     */
    public void getUserMushroom(long userId) {

        if (isViewAttached()) {

            RequestParam.Builder requestParam = new RequestParam<>()
                    .addParameterAtTopLevel("id", userId)
                    .build();

            Call<BaseModel<HuodongMushroomBalanceModel>> call
                    = AppClient.getInstance().getApiService(ApiStores.class, true)
                    .findVirtualCurrencyAccountBalance(requestParam);

            call.enqueue(new BaseCallBack<BaseModel<HuodongMushroomBalanceModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<HuodongMushroomBalanceModel>> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.getMushroom(response.body().getData().getBalance());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()) {
                    }
                }

            });
        }

    }

    /**
     * Sends activityId and userId as top-level parameters. The view learns the outcome only
     * through showMessage: a fixed confirmation on success, or the callback's message on failure.
     */
    public void activityStartSignIn(String activityId, long userId) {

        if (isViewAttached()) {

            mvpView.showLoading();

            RequestParam.Builder requestParam = new RequestParam<>()
                    .addParameterAtTopLevel("activityId", activityId)
                    .addParameterAtTopLevel("userId", userId)
                    .build();

            // The call uses the raw BaseModel because no data is read from the response, only
            // whether it succeeded.
            Call<BaseModel> call
                    = AppClient.getInstance().getApiService(ApiStores.class, true)
                    .singIn(requestParam);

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
     * Builds the same parameters as activityStartSignIn but sends them to dissolveActivityCheckin,
     * then reports the result the same way.
     */
    public void activityDissolutionSignIn(String activityId, long userId) {

        if (isViewAttached()) {

            mvpView.showLoading();

            RequestParam.Builder requestParam = new RequestParam<>()
                    .addParameterAtTopLevel("activityId", activityId)
                    .addParameterAtTopLevel("userId", userId)
                    .build();

            Call<BaseModel> call
                    = AppClient.getInstance().getApiService(ApiStores.class, true)
                    .dissolveActivityCheckin(requestParam);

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
