/*
 * Drives the activity detail screen by turning each user action into one asynchronous request and
 * passing the parsed result back to the attached view. Every method follows the same steps: fill a
 * RequestParam, call build(), get the ApiStores service from AppClient, enqueue the call, and
 * re-check isViewAttached inside each callback, because the view may detach while the request is
 * in flight. Several actions chain together. After exiting, submitting a check-in opinion, signing
 * in, dissolving at check-in or finishing, the success callback calls findActivityInfo with mark 1
 * to reload the details. The balance lookup feeds its result into the credit lookup. The presenter
 * declares no fields, so the only shared state is the view held by BasePresenter.
 */
package com.melmera.mogu.client.module.huodong.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.entity.NearbyEntity;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.huodong.entity.HuodongApplyJoinModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetaileBannerModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetailesModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongFineModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongMushroomBalanceModel;
import com.melmera.mogu.client.module.huodong.view.HuodongDetailesView;
import com.melmera.mogu.client.module.main_nearby.entity.NearbyRequestBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each request's inputs reach its callback only through captured method parameters, never through
 * presenter fields, so overlapping calls to different methods do not share data here.
 */
public class HuodongDetailesPresenter extends BasePresenter<HuodongDetailesView> {


    /**
     * Hands the view to BasePresenter, which supplies mvpView and isViewAttached; no request is
     * sent until one of the methods below is called.
     */
    public HuodongDetailesPresenter(HuodongDetailesView huodongDetailesView) {
        super(huodongDetailesView);
    }

    /**
     * 获取活动详情
     */
    public void findActivityInfo(String activityId, final int mark) {
        // Nothing is sent when no view is attached, so a call made after the screen has gone is
        // silently dropped.
        if (isViewAttached()) {
            mvpView.showLoadingMessage("正在加载");

            RequestParam<String> requestParam = new RequestParam<>();
            requestParam.addParameterAtTopLevel("activityId", activityId);
            RequestParam.Builder builder = requestParam.build();

            // The mark argument is never sent to the server; the callback captures it and returns
            // it unchanged to setDetailesData so the view can tell why the details were loaded.
            // Every refresh path in this class passes 1.
            Call<BaseModel<HuodongDetailesModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true).findActivityInfo(builder);
            call.enqueue(new BaseCallBack<BaseModel<HuodongDetailesModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<HuodongDetailesModel>> response) throws Exception {
                    // Checked again because the response arrives later, after the view may have
                    // detached; hideLoading runs before the data is handed over, which clears the
                    // indicator shown at the start of this call.
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.setDetailesData(response.body().getData(), mark);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        // Unlike the other methods, this one reports a failure through
                        // promptInformation rather than showMessage.
                        mvpView.promptInformation(message);
                    }
                } });
        }
    }

    /**
     * 查看活动是否满足解散条件后解散
     * @param activityId
     * @param userId
     */
    public void dissolveActivitys(long activityId, long userId) {
        if (isViewAttached()) {
            mvpView.showLoadingMessage("正在加载");

            RequestParam<String> requestParam = new RequestParam<>();
            // Both ids are sent as top-level parameters; the server decides whether dissolution is
            // allowed, and only its reply message reaches the view.
            requestParam.addParameterAtTopLevel("activityId", activityId);
            requestParam.addParameterAtTopLevel("userId", userId);
            RequestParam.Builder builder = requestParam.build();

            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, false).dissolveActivitys(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        // The server's own message text is forwarded through getMsg, not a fixed
                        // string, so the wording shown depends on the response.
                        mvpView.dissolutionSuccess(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                } });
        }
    }

    /**
     * 查看解散活动的违约金
     */
    public void dissolveActivityFine(long activityId, long userId) {
        if (isViewAttached()) {
            // Uses the plain loading indicator without a message, unlike the dissolve request
            // itself.
            mvpView.showLoading();

            RequestParam<String> requestParam = new RequestParam<>();
            requestParam.addParameterAtTopLevel("activityId", activityId);
            requestParam.addParameterAtTopLevel("userId", userId);
            RequestParam.Builder builder = requestParam.build();

            // Only retrieves the penalty and dissolves nothing. Its result goes to the same fine
            // callback as exitActivityFine, so the view must remember which of the two it asked
            // for.
            Call<BaseModel<HuodongFineModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true).dissolveActivityFine(builder);
            call.enqueue(new BaseCallBack<BaseModel<HuodongFineModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<HuodongFineModel>> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.fine(response.body().getData());
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                } });
        }
    }

    /**
     * 申请加入活动
     * @param activityId 活动编号
     * @param applicantId 申请人编号
     * @param initiatorMogu 创建人的蘑菇币
     * @param participatorMogu 参与人的蘑菇币
     */
    public void applyToJoin(long activityId, long applicantId, String initiatorMogu,
                            String participatorMogu, int userSex) {
        // Only the loading message depends on the view. Unlike the other methods, the request
        // below is built and sent even when no view is attached; only its callbacks are guarded.
        if (isViewAttached()) {
            mvpView.showLoadingMessage("正在提交申请");
        }
        RequestParam<String> requestParam = new RequestParam<>();
        requestParam.addParameterAtTopLevel("activityId", activityId);
        requestParam.addParameterAtTopLevel("applicantId", applicantId);
        // Both coin amounts are passed on exactly as the caller's strings, with no parsing or
        // checks here; userSex goes out as an int.
        requestParam.addParameterAtTopLevel("initiatorMogu", initiatorMogu);
        requestParam.addParameterAtTopLevel("participatorMogu", participatorMogu);
        requestParam.addParameterAtTopLevel("userSex", userSex);
        RequestParam.Builder builder = requestParam.build();

        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).applyToJoin(builder);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) throws Exception {
                if (isViewAttached()) {
                    mvpView.hideLoading();
                    // Shows a fixed success text whatever the server put in the body.
                    mvpView.promptInformation("成功申请活动");
                }
            }

            @Override
            public void onFailure(String message) {
                if (isViewAttached()) {
                    mvpView.hideLoading();
                    mvpView.showMessage(message);
                }
            } });
    }

    /**
     * 查看退出活动的违约金
     */
    public void exitActivityFine(long activityId, long userId) {
        if (isViewAttached()) {
            mvpView.showLoading();

            RequestParam<String> requestParam = new RequestParam<>();
            requestParam.addParameterAtTopLevel("activityId", activityId);
            requestParam.addParameterAtTopLevel("userId", userId);
            RequestParam.Builder builder = requestParam.build();

            // Same request shape as dissolveActivityFine against a different endpoint, ending in
            // the same fine callback on the view.
            Call<BaseModel<HuodongFineModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true).exitActivityFine(builder);
            call.enqueue(new BaseCallBack<BaseModel<HuodongFineModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<HuodongFineModel>> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.fine(response.body().getData());
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                } });
        }
    }

    /**
     *成员退出活动
     */
    public void exitActivity(long activityId, String exitReason, long userId) {
        if (isViewAttached()) {
            mvpView.showLoadingMessage("正在提交申请");

            RequestParam<String> requestParam = new RequestParam<>();
            requestParam.addParameterAtTopLevel("activityId", activityId);
            // exitReason is passed through without any check here.
            requestParam.addParameterAtTopLevel("exitReason", exitReason);
            requestParam.addParameterAtTopLevel("userId", userId);
            RequestParam.Builder builder = requestParam.build();

            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, false).exitActivity(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.promptInformation("退出此活动");

                        // Reloads the details after a successful exit so the screen reflects the
                        // new membership. activityId is a long here and is turned into its decimal
                        // string, for example 1024 becomes "1024", because findActivityInfo takes
                        // a String. The nested call shows its own loading message right after the
                        // hideLoading above.
                        findActivityInfo(String.valueOf(activityId), 1);

                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                } });
        }
    }

    /**
     * 周边的趴
     */
    public void getNearbyPartyDataList(NearbyRequestBean nearbyRequestBean) {
        if (isViewAttached()) {
            mvpView.showLoading();
            RequestParam<NearbyRequestBean> requestParam = new RequestParam<>();
            // The main parameter name is set before any addParameter call. areaCode and activityId
            // go in through addParameter, while the paging values use addParameterAtTopLevel.
            requestParam.setMainParamName("param");
            // Always asks for page 1 with a page size of 3, so at most three nearby entries are
            // requested and this method never asks for a later page.
            requestParam.addParameterAtTopLevel("pageNum", 1);
            requestParam.addParameterAtTopLevel("pageSize", 3);
            // nearbyRequestBean is read without a check, so a null argument throws here before any
            // request is built.
            requestParam.addParameter("areaCode", nearbyRequestBean.getAreaCode());
            requestParam.addParameter("activityId", nearbyRequestBean.getActivityId());
            RequestParam.Builder builder = requestParam.build();

            Call<BaseModel<PageModel<NearbyEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).nearbyParty(builder);
            call.enqueue(new BaseCallBack<BaseModel<PageModel<NearbyEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<NearbyEntity>>> response) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        // Only the list inside the page model reaches the view; the other fields
                        // of PageModel are not used.
                        mvpView.setDataList(response.body().getData().getList());
                    }
                }
                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                }
            });
        }
    }

    /**
     *  通过用户ID查询用户信用值
     */
    public void selUserCreditByUserId(long userId, long balance, boolean isEnabled) {
        // balance and isEnabled are not sent to the server. They are carried through to
        // setCreditData so the view receives balance, enabled flag and credit value in one
        // callback.
        if (isViewAttached()) {
            mvpView.showLoading();

            RequestParam<String> requestParam = new RequestParam<>();
            requestParam.addParameterAtTopLevel("userId", userId);
            RequestParam.Builder builder = requestParam.build();

            Call<BaseModel<UserInfoEntity>> call = AppClient.getInstance().getApiService(ApiStores.class, true).selUserCreditByUserId(builder);
            call.enqueue(new BaseCallBack<BaseModel<UserInfoEntity>>() {
                @Override
                public void onSuccess(Response<BaseModel<UserInfoEntity>> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        // Only getCreditValue() of the returned user info is used; the other
                        // fields of UserInfoEntity are ignored.
                        mvpView.setCreditData(response.body().getData().getCreditValue(), balance, isEnabled);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                }
            });
        }
    }

    /**
     * 获取蘑菇币余额后查询信用值
     */
    public void findVirtualCurrencyAccountBalance(long userId) {
        // First step of a two-request chain. The balance is fetched here and the credit lookup
        // starts from this success callback, so setCreditData is reached only when both requests
        // succeed.
        if (isViewAttached()) {
            mvpView.showLoading();

            RequestParam<String> requestParam = new RequestParam<>();
            // The user id is sent under the key id here, whereas the credit lookup sends the same
            // value as userId.
            requestParam.addParameterAtTopLevel("id", userId);
            RequestParam.Builder builder = requestParam.build();

            Call<BaseModel<HuodongMushroomBalanceModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true).findVirtualCurrencyAccountBalance(builder);
            call.enqueue(new BaseCallBack<BaseModel<HuodongMushroomBalanceModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<HuodongMushroomBalanceModel>> response) throws Exception {
                    if (isViewAttached()) {
                        // hideLoading runs and selUserCreditByUserId then shows the indicator
                        // again at once for the second request.
                        mvpView.hideLoading();
                        // getData() is read twice from the same body, once for the balance and
                        // once for the enabled flag, and both values are passed on unchanged.
                        selUserCreditByUserId(userId, response.body().getData().getBalance(), response.body().getData().isEnabled());
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                }
            });
        }
    }

    /**
     * 查看活动的申请列表
     * @param activityId 活动编号
     */
    public void applyActivity(long activityId) {
        // No loading indicator is shown before this request, yet both callbacks call hideLoading,
        // which clears any indicator another call may still be showing.
        if (isViewAttached()) {
            RequestParam<String> requestParam = new RequestParam<>();
            requestParam.addParameterAtTopLevel("activityId", activityId);
            RequestParam.Builder builder = requestParam.build();

            // The data comes back as a plain List rather than a PageModel, so no paging parameters
            // are sent.
            Call<BaseModel<List<HuodongApplyJoinModel>>> call = AppClient.getInstance().getApiService(ApiStores.class, true).applyActivity(builder);
            call.enqueue(new BaseCallBack<BaseModel<List<HuodongApplyJoinModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<HuodongApplyJoinModel>>> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.setCurrentList(response.body().getData());
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                } });
        }
    }

    /**
     * 确认活动是否成团
     */
    public void initiateSuccessActivitys(String activityId, long userId) {
        // Like applyActivity, this request shows no indicator of its own but hides one in both
        // callbacks.
        if (isViewAttached()) {
            RequestParam<String> requestParam = new RequestParam<>();
            requestParam.addParameterAtTopLevel("activityId", activityId);
            requestParam.addParameterAtTopLevel("userId", userId);
            RequestParam.Builder builder = requestParam.build();

            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).initiateSuccessActivitys(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        // Both paths report through isClusterinf with a String: the server's
                        // subCode on success and the error message on failure. The view must
                        // decide the outcome from that text alone.
                        mvpView.isClusterinf(response.body().getSubCode());
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.isClusterinf(message);
                    }
                } });
        }
    }

    /**
     * 用户收藏活动
     */
    public void addCollectByActivity(String id) {
        // Sends only the id under the key id and shows no loading indicator; the view gets a fixed
        // text on success or the failure message.
        if (isViewAttached()) {
            RequestParam<String> requestParam = new RequestParam<>();
            requestParam.addParameterAtTopLevel("id", id);
            RequestParam.Builder builder = requestParam.build();

            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).addCollectByActivity(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.showMessage("收藏该活动");


                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.showMessage(message);
                    }
                }
            });
        }
    }

    /**
     * 取消收藏活动
     */
    public void delCollectByActivity(String id) {
        if (isViewAttached()) {
            RequestParam<String> requestParam = new RequestParam<>();
            requestParam.addParameterAtTopLevel("id", id);
            RequestParam.Builder builder = requestParam.build();

            // Mirrors addCollectByActivity against the delete endpoint. Nothing here tracks
            // whether the activity is currently collected, so repeated calls reach the server each
            // time.
            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).delCollectByActivity(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.showMessage("取消收藏");
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.showMessage(message);
                    }
                }
            });
        }
    }

    /**
     * 成员提交签到意见后刷新活动详情
     * @param opinionStatus 意见状态
     */
    public void memberSuccessActivitys(long activityId, int opinionStatus, long userId) {
        if (isViewAttached()) {
            mvpView.showLoading();

            RequestParam<String> requestParam = new RequestParam<>();
            requestParam.addParameterAtTopLevel("activityId", activityId);
            // opinionStatus is sent as given; no range is checked here.
            requestParam.addParameterAtTopLevel("opinionStatus", opinionStatus);
            requestParam.addParameterAtTopLevel("userId", userId);
            RequestParam.Builder builder = requestParam.build();

            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).memberSuccessActivitys(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        // The success path shows no message of its own; the only feedback is the
                        // reload of the details with mark 1, which shows its own loading message.
                        findActivityInfo(String.valueOf(activityId), 1);

                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                } });

        }
    }

    /**
     * 成员签到
     * @param activityId 活动编号
     * @param userId 成员ID
     */
    public void singIn(String activityId, long userId) {
        if (isViewAttached()) {
            mvpView.showLoading();

            RequestParam<String> requestParam = new RequestParam<>();
            requestParam.addParameterAtTopLevel("activityId", activityId);
            requestParam.addParameterAtTopLevel("userId", userId);
            RequestParam.Builder builder = requestParam.build();

            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).singIn(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        // activityId is already a String here, so it goes straight to
                        // findActivityInfo with no conversion.
                        findActivityInfo(activityId, 1);

                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                } });

        }
    }

    /**
     * 签到阶段解散活动
     * @param activityId 活动编号
     */
    public void dissolveActivityCheckin(String activityId, long userId) {
        if (isViewAttached()) {
            mvpView.showLoading();

            RequestParam<String> requestParam = new RequestParam<>();
            requestParam.addParameterAtTopLevel("activityId", activityId);
            requestParam.addParameterAtTopLevel("userId", userId);
            RequestParam.Builder builder = requestParam.build();

            // Same flow as singIn against a different endpoint: send activityId and userId, then
            // reload the details on success, or show the failure message.
            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).dissolveActivityCheckin(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        findActivityInfo(activityId, 1);

                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                } });

        }
    }

    /**
     * 结束活动
     * @param activityId 活动编号
     */
    public void finishActivity(String activityId, long userId) {
        if (isViewAttached()) {
            mvpView.showLoading();

            RequestParam<String> requestParam = new RequestParam<>();
            requestParam.addParameterAtTopLevel("activityId", activityId);
            requestParam.addParameterAtTopLevel("userId", userId);
            RequestParam.Builder builder = requestParam.build();

            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).finishActivity(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        // A finished activity is shown through the refreshed details alone; no
                        // separate confirmation text is displayed.
                        findActivityInfo(activityId, 1);

                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                } });

        }
    }

    /**
     * 获取横幅游戏列表
     */
    public void findAppBannerGameList() {
        if (isViewAttached()) {
            RequestParam<String> requestParam = new RequestParam<>();
            // The code value is a fixed literal and no user or activity id is sent, so every call
            // asks for the same list.
            requestParam.addParameterAtTopLevel("code", "wxapp");
            RequestParam.Builder builder = requestParam.build();

            Call<BaseModel<List<HuodongDetaileBannerModel>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findAppBannerGameList(builder);
            call.enqueue(new BaseCallBack<BaseModel<List<HuodongDetaileBannerModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<HuodongDetaileBannerModel>>> response) throws Exception {
                    if (isViewAttached()) {
                        // Neither callback touches the loading indicator, so this request can run
                        // alongside the others without clearing their indicators.
                        mvpView.setBannerGameList(response.body().getData());
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.showMessage(message);
                    }
                } });
        }
    }
}
