/*
 * Drives a user-info screen with four requests: the user's details, whether they are followed,
 * whether they are in the black mapping, and a follow change. Only getDataBean shows and hides
 * loading; the two state queries and toConcern report through setters or showMessage without it.
 * After a successful toConcern, getDataBean runs again for the same user, so a follow change is
 * followed by a fresh details request. Each method checks mvpView for null only before sending.
 */
package com.melmera.mogu.client.nim.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.nim.entity.CommonsResponseModel;
import com.melmera.mogu.client.nim.view.NIMInfoView;

import retrofit2.Call;
import retrofit2.Response;

public class NIMInfoPresenter extends BasePresenter<NIMInfoView> {

    public NIMInfoPresenter(NIMInfoView mvpView) {
        super(mvpView);
    }

    /**
     * 获取用户信息
     *
     * @param userId
     */
    public void getDataBean(String userId) {
        // A null view skips the request; the callbacks below do not check the view again.
        if (mvpView != null) {
            mvpView.showLoading();
            // Here userId is a String, while NIMDynamicListPresenter sends the same field to the
            // same endpoint as a Long.
            RequestParam.Builder builder = new RequestParam().addParameterAtTopLevel("userId", userId)
                    .build();
            Call<BaseModel<UserInfoEntity>> call = AppClient.getInstance().getApiService(ApiStores.class, true).getUserDetailByUserId(builder);
            call.enqueue(new BaseCallBack<BaseModel<UserInfoEntity>>() {

                @Override
                public void onSuccess(Response<BaseModel<UserInfoEntity>> response) {
                    mvpView.hideLoading();
                    mvpView.setUserDetail(response.body().getData());
                }

                @Override
                public void onFailure(String message) {
                    mvpView.hideLoading();
                    mvpView.showMessage(message);
                }
            });
        }

    }

    /**
     * 获取该用户是否关注好友
     *
     * @param userId
     */
    public void findConcernState(String userId) {
        if (mvpView != null) {
            // No loading is shown for this query; the result reaches the view only through
            // setConcernState or showMessage.
            RequestParam.Builder builder = new RequestParam().addParameterAtTopLevel("userId", userId)
                    .build();
            Call<BaseModel<CommonsResponseModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true).findConcernByConcernUserIdAndUserId(builder);
            call.enqueue(new BaseCallBack<BaseModel<CommonsResponseModel>>() {

                @Override
                public void onSuccess(Response<BaseModel<CommonsResponseModel>> response) {
                    CommonsResponseModel model = response.body().getData();
                    // Only the boolean from isConcern reaches the view; the rest of the reply is
                    // dropped.
                    mvpView.setConcernState(model.isConcern());
                }

                @Override
                public void onFailure(String message) {
                    mvpView.showMessage(message);
                }
            });
        }
    }

    /**
     * 获取该用户是否屏蔽动态
     *
     * @param userId
     */
    public void findNotSeeDynamicState(String userId) {
        if (mvpView != null) {
            // Same request shape as findConcernState, but it calls selBlackMapping, the query side
            // of the add and delete calls in NIMDynamicPermissionsPresenter.
            RequestParam.Builder builder = new RequestParam().addParameterAtTopLevel("userId", userId)
                    .build();
            Call<BaseModel<CommonsResponseModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true).selBlackMapping(builder);
            call.enqueue(new BaseCallBack<BaseModel<CommonsResponseModel>>() {

                @Override
                public void onSuccess(Response<BaseModel<CommonsResponseModel>> response) {
                    CommonsResponseModel model = response.body().getData();


                    // The view gets only isInBlackList from the reply.
                    mvpView.setNotSeeDynamicState(model.isInBlackList());
                }

                @Override
                public void onFailure(String message) {
                    mvpView.showMessage(message);
                }
            });
        }
    }

    /**
     * 是否关注该用户请求接口
     *
     * @param userId 被关注用户的id
     * @param type   状态
     */
    public void toConcern(String userId, int type) {
        if (mvpView != null) {
            // type is sent as given, beside userId at the top level; its values are not checked
            // here.
            RequestParam.Builder builder = new RequestParam().addParameterAtTopLevel("userId", userId)
                    .addParameterAtTopLevel("type", type)
                    .build();
            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).concern(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {

                @Override
                public void onSuccess(Response<BaseModel> response) {
                    mvpView.showMessage("成功");
                    // Reloads the user's details after success, which also shows and hides loading
                    // again.
                    getDataBean(userId);
                }

                @Override
                public void onFailure(String message) {
                    mvpView.showMessage(message);
                }
            });
        }
    }

}
