/*
 * Loads and changes the participants of one activity through two list queries, a verification call
 * and a kick-out call. Each request is keyed by activity id and sent through the ApiStores service
 * that AppClient returns for the flag true. Every method does nothing unless a view is attached.
 * The list queries and kick-out show loading first and hide it in both callback branches, while
 * verify runs without any loading state. Results return to the view as lists, as messages, or as a
 * setVerify text, which verify and a successful kick-out both use to report their outcome.
 */
package com.melmera.mogu.client.module.huodong.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongApplyJoinModel;
import com.melmera.mogu.client.module.huodong.entity.ParticipantList;
import com.melmera.mogu.client.module.huodong.view.HuodongApplyJoinListView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HuodongApplyJoinListPresenter extends BasePresenter<HuodongApplyJoinListView> {

    public HuodongApplyJoinListPresenter(HuodongApplyJoinListView mvpView) {
        super(mvpView);
    }

    /**
     * Fetches the application list for one activity. The body's data goes straight to
     * setCurrentList without the success flag being read, so a refused request still hands the
     * view whatever data the body carries.
     */
    public void applyActivity(long activityId) {
        if (mvpView != null) {
            mvpView.showLoading();

            RequestParam.Builder param = new RequestParam<>()
                    .addParameterAtTopLevel("activityId", activityId)
                    .build();

            Call<BaseModel<List<HuodongApplyJoinModel>>> call = AppClient.getInstance().getApiService(ApiStores.class, true).applyActivity(param);

            call.enqueue(new BaseCallBack<BaseModel<List<HuodongApplyJoinModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<HuodongApplyJoinModel>>> response) throws Exception {
                    mvpView.hideLoading();
                    mvpView.setCurrentList(response.body().getData());
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        }
    }

    /**
     * Has the same shape as applyActivity but fetches the users already in the activity and
     * delivers them through setParticipantList.
     */
    public void joinedActivity(long activityId) {
        if (mvpView != null) {
            mvpView.showLoading();

            RequestParam.Builder param = new RequestParam<>()
                    .addParameterAtTopLevel("activityId", activityId)
                    .build();

            Call<BaseModel<List<ParticipantList>>> call = AppClient.getInstance().getApiService(ApiStores.class, true).joinedActivity(param);

            call.enqueue(new BaseCallBack<BaseModel<List<ParticipantList>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<ParticipantList>>> response) throws Exception {
                    mvpView.hideLoading();
                    mvpView.setParticipantList(response.body().getData());
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        }
    }

    /**
     * @param activityId   活动Id
     * @param sponsorUserId 发起人用户Id
     * @param verifyStatus 审核状态
     * @param verifyUserId 审核人
     */
    public void verify(long  activityId, long sponsorUserId, int verifyStatus, String verifyUserId) {
        // Unlike the other methods, this one never calls showLoading or hideLoading.
        if (mvpView != null) {

            RequestParam.Builder param = new RequestParam<>()
                    .addParameterAtTopLevel("activityId", activityId)
                    .addParameterAtTopLevel("sponsorUserId", sponsorUserId)
                    .addParameterAtTopLevel("verifyStatus", verifyStatus)
                    .addParameterAtTopLevel("verifyUserId", verifyUserId)
                    .build();

            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).verify(param);

            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    // The server's subMsg goes to setVerify whether or not the body reports
                    // success; only request failures go to showMessage.
                    mvpView.setVerify(response.body().getSubMsg());
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.showMessage(msg);
                }
            });
        }
    }

    /**
     * 剔除 接口
     *
     * @param activityId 活动Id
     * @param kickReason 剔除 原因
     * @param kickUserId 被剔除的用户Id
     * @param userId     用户Id
     */
    public void kickOutUser(long activityId, String kickReason, long kickUserId, long userId) {
        if (mvpView != null) {
            mvpView.showLoading();
            // userId is sent alongside kickUserId, so the request carries both the user who acts
            // and the user being removed.
            RequestParam.Builder param = new RequestParam<>()
                    .addParameterAtTopLevel("activityId", activityId)
                    .addParameterAtTopLevel("kickReason", kickReason)
                    .addParameterAtTopLevel("kickUserId", kickUserId)
                    .addParameterAtTopLevel("userId", userId)
                    .build();


            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).kickOutUser(param);

            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    mvpView.hideLoading();
                    // The success flag is not read. One specific sub-code gets a fixed refusal
                    // message and no setVerify call, while every other sub-code counts as a
                    // completed kick. For example, subCode "1213046" shows only the refusal text,
                    // but any other value passes the success text to both showMessage and
                    // setVerify.
                    if (response.body().getSubCode().equals("1213046")) {
                        mvpView.showMessage("该用户处于保护期，无法踢出");
                    } else {
                        mvpView.showMessage("踢出成功");
                        mvpView.setVerify("踢出成功");
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // A failed request only hides loading and shows its message; setVerify is not
                    // called.
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        }
    }


}
