/*
 * Drives a dynamic-detail screen by sending Retrofit requests through the shared ApiStores service
 * and pushing results to a NIMDynamicDetailView. Each public method follows the same order: show
 * loading if a view is attached, build a RequestParam, enqueue the call, then hide loading.
 * Because enqueue returns before the response arrives, the closing hideLoading runs right after
 * queuing, and the callback hides loading a second time when the request ends. Responses that
 * carry a payload are unwrapped with body().getData() and handed to a matching view method;
 * failures show the message string.
 */
package com.melmera.mogu.client.nim.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.UserDynamic;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.nim.entity.CommonsResponseModel;
import com.melmera.mogu.client.nim.view.NIMDynamicDetailView;

import retrofit2.Call;
import retrofit2.Response;

public class NIMDynamicDetailPresenter extends BasePresenter<NIMDynamicDetailView> {

    public NIMDynamicDetailPresenter(NIMDynamicDetailView mvpView) {
        super(mvpView);
    }

    /**
     * Requests the target user's details keyed by userId and passes the UserInfoEntity payload to
     * setDataBean.
     */
    public void getDataBean(Long targetUserId) {
        if (mvpView != null) {
            mvpView.showLoading();
        }
        RequestParam.Builder requestBean = new RequestParam<>().addParameterAtTopLevel("userId", targetUserId).build();
        Call<BaseModel<UserInfoEntity>> call = AppClient.getInstance().getApiService(ApiStores.class, true)
                .getUserDetailByUserId(requestBean);
        call.enqueue(new BaseCallBack<BaseModel<UserInfoEntity>>() {
            @Override
            public void onSuccess(Response<BaseModel<UserInfoEntity>> response) {
                mvpView.hideLoading();
                mvpView.setDataBean(response.body().getData());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showMessage(msg);
            }
        });
        // Runs immediately after enqueue, not after the reply, so the loading indicator is hidden
        // while the request is still in flight.
        if (mvpView != null) {
            mvpView.hideLoading();
        }
    }


    public void getDynamicDetail(Long id) {
        if (mvpView != null) {
            mvpView.showLoading();
        }
        // Unlike the other requests, this one is built with the two-argument RequestParam
        // constructor, given 1 and 20, before the id is added.
        RequestParam.Builder requestBean = new RequestParam<>(1, 20).addParameterAtTopLevel("id", id).build();
        Call<BaseModel<UserDynamic>> call = AppClient.getInstance().getApiService(ApiStores.class, true)
                .selDynamicById(requestBean);
        call.enqueue(new BaseCallBack<BaseModel<UserDynamic>>() {
            @Override
            public void onSuccess(Response<BaseModel<UserDynamic>> response) {
                mvpView.hideLoading();
                mvpView.setDynamicDetailSucceed(response.body().getData());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showMessage(msg);
                // The only failure path that makes a view call beyond hiding loading and showing
                // the message.
                mvpView.setDynamicDetailError();
            }
        });
        if (mvpView != null) {
            mvpView.hideLoading();
        }
    }

    /*------------------------------------点赞--------------------------------------*/
    public void toThumbsUp(Long dynamicId) {
        if (mvpView != null) {
            mvpView.showLoading();
        }
        RequestParam.Builder requestBean = new RequestParam<>().addParameterAtTopLevel("dynamicId", dynamicId).build();
        Call<BaseModel<CommonsResponseModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true)
                .addDynamicThumbsUp(requestBean);
        call.enqueue(new BaseCallBack<BaseModel<CommonsResponseModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<CommonsResponseModel>> response) {
                mvpView.hideLoading();
                // Only the id of the returned CommonsResponseModel reaches the view; the concern,
                // portrait and blacklist fields are not read here.
                mvpView.thumbsUp(response.body().getData().getId());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showMessage(msg);
            }
        });
        if (mvpView != null) {
            mvpView.hideLoading();
        }
    }


    /*------------------------------------点赞取消--------------------------------------*/
    public void toTthumbsUpCancel(Long id) {
        if (mvpView != null) {
            mvpView.showLoading();
        }
        // Sends the key id rather than dynamicId, and the success callback reads no payload, so
        // the raw BaseModel type is used.
        RequestParam.Builder requestBean = new RequestParam<>().addParameterAtTopLevel("id", id).build();
        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true)
                .delDynamicThumbsUp(requestBean);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                mvpView.hideLoading();
                mvpView.thumbsUpCancel();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showMessage(msg);
            }
        });
        if (mvpView != null) {
            mvpView.hideLoading();
        }
    }

    /*------------------------------------添加评论--------------------------------------*/
    public void toAddComment(Long dynamicId, String comment, Long comUserId, String comUserName) {
        if (mvpView != null) {
            mvpView.showLoading();
        }
        // Only dynamicId, content and userId are sent; comUserName is not part of the request and
        // is captured by the callback instead.
        RequestParam.Builder requestBean = new RequestParam<>().addParameterAtTopLevel("dynamicId", dynamicId)
                .addParameterAtTopLevel("content", comment).addParameterAtTopLevel("userId", comUserId).build();
        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true)
                .addDynamicComment(requestBean);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                mvpView.showMessage("评论成功");
                mvpView.hideLoading();
                // The view receives the caller's own arguments rather than server data, so the
                // added comment matches exactly what was submitted.
                mvpView.addComment(dynamicId, comment, comUserId, comUserName);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showMessage(msg);
            }
        });
        if (mvpView != null) {
            mvpView.hideLoading();
        }
    }

    /*------------------------------------删除评论--------------------------------------*/
    public void toDelComment(String id) {
        if (mvpView != null) {
            mvpView.showLoading();
        }
        // The comment id is passed as a String here, while the other requests pass Long ids.
        RequestParam.Builder requestBean = new RequestParam<>().addParameterAtTopLevel("id", id).build();
        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true)
                .delDynamicComment(requestBean);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                mvpView.hideLoading();
                mvpView.showMessage("删除成功");
                // delComment receives no arguments from this presenter, only the signal that
                // deletion succeeded.
                mvpView.delComment();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showMessage(msg);
            }
        });
        if (mvpView != null) {
            mvpView.hideLoading();
        }
    }


}
