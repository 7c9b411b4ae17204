/*
 * Sends the dynamic-feed requests (user detail, one feed page, thumbs-up add and remove, comment
 * add and delete) through the shared API service and passes each result to the attached view.
 * Every public method follows the same shape: return early if the view is null, show loading,
 * build a RequestParam, enqueue the Retrofit call asynchronously, and then hide loading in the
 * callback before calling a view method on success or showMessage on failure. The class keeps no
 * state of its own beyond the inherited mvpView. Requests can be issued in any order and may
 * overlap, and their callbacks arrive as each call completes.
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
import com.melmera.mogu.client.nim.view.NIMDynamicListView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 动态列表的操作实现类
 */
public class NIMDynamicListPresenter extends BasePresenter<NIMDynamicListView> {

    /**
     * Hands the view to BasePresenter, which exposes it as the mvpView field that every request
     * below reads.
     */
    public NIMDynamicListPresenter(NIMDynamicListView mvpView) {
        super(mvpView);
    }

    /**
     * 获取用户信息
     *
     * @param userId
     */
    public void getDataBean(Long userId) {
        // A null view skips the whole request, so nothing is shown and nothing is sent.
        if (mvpView != null) {
            mvpView.showLoading();
            RequestParam<String> param = new RequestParam<>();
            // The user id is added with addParameterAtTopLevel, unlike getDynamicList, which sets
            // a main parameter name and uses addParameter.
            RequestParam.Builder builder = param
                    .addParameterAtTopLevel("userId", userId)
                    .build();
            Call<BaseModel<UserInfoEntity>> call = AppClient.getInstance().getApiService(ApiStores.class, true).getUserDetailByUserId(builder);
            call.enqueue(new BaseCallBack<BaseModel<UserInfoEntity>>() {

                // Both callbacks hide loading first, so the indicator ends whichever way the call
                // finishes.
                @Override
                public void onSuccess(Response<BaseModel<UserInfoEntity>> response) {
                    mvpView.hideLoading();
                    mvpView.setDataBean(response.body().getData());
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
     * 获取动态列表数据
     *
     * @param pageNum  页码
     * @param pageSize 分页条数
     * @param userId   用户id
     */
    public void getDynamicList(int pageNum, int pageSize, Long userId) {

        if (mvpView != null) {
            mvpView.showLoading();
            // Page number and size go to the RequestParam constructor, and userId goes under the
            // main parameter named "param". A caller asking for the second page of ten passes
            // pageNum 2 and pageSize 10 unchanged.
            RequestParam.Builder builder = new RequestParam<UserInfoEntity>(pageNum, pageSize)
                    .setMainParamName("param")
                    .addParameter("userId", userId)
                    .build();
            // The feed reply is typed as a single UserInfoEntity, and its data is passed whole to
            // setDynamicListSucceed.
            Call<BaseModel<UserInfoEntity>> call = AppClient.getInstance().getApiService(ApiStores.class, true).selDynamicByUserId(builder);
            call.enqueue(new BaseCallBack<BaseModel<UserInfoEntity>>() {

                @Override
                public void onSuccess(Response<BaseModel<UserInfoEntity>> response) {
                    mvpView.hideLoading();
                    mvpView.setDynamicListSucceed(response.body().getData());
                }

                @Override
                public void onFailure(String message) {
                    mvpView.hideLoading();
                    mvpView.showMessage(message);
                    // This is the only request in this class that also sends a separate error
                    // callback to the view after the message.
                    mvpView.setDynamicListError();
                }
            });
        }
    }

    /**
     * 点赞操作
     */
    public void toThumbsUp(Long dynamicId) {
        if (mvpView != null) {
            mvpView.showLoading();
            // The like is keyed by the dynamic's id, sent at the top level.
            RequestParam.Builder builder = new RequestParam<>()
                    .addParameterAtTopLevel("dynamicId", dynamicId)
                    .build();
            Call<BaseModel<CommonsResponseModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true).addDynamicThumbsUp(builder);
            call.enqueue(new BaseCallBack<BaseModel<CommonsResponseModel>>() {

                @Override
                public void onSuccess(Response<BaseModel<CommonsResponseModel>> response) {
                    mvpView.hideLoading();
                    CommonsResponseModel model = response.body().getData();
                    // The view gets the id from the server's reply, not the dynamicId that was
                    // sent; the cancel request below sends a field named "id".
                    mvpView.thumbsUp(model.getId());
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
     * 取消点赞
     */
    public void toTthumbsUpCancel(Long id) {
        if (mvpView != null) {
            mvpView.showLoading();
            RequestParam<Long> param = new RequestParam<Long>();
            RequestParam.Builder builder = param
                    .addParameterAtTopLevel("id", id)
                    .build();
            // The reply is read as a raw BaseModel, so no data is taken from it, and
            // thumbsUpCancel is called with no arguments.
            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).delDynamicThumbsUp(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {


                @Override
                public void onSuccess(Response<BaseModel> response) {
                    mvpView.hideLoading();
                    mvpView.thumbsUpCancel();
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
     * 给动态评论
     */
    public void toAddComment(Long dynamicId, String content, Long userId, String targetUserNickName) {
        if (mvpView != null) {
            mvpView.showLoading();
            RequestParam<String> param = new RequestParam<>();
            // Only dynamicId, content and userId are sent; targetUserNickName never goes to the
            // server and is used only in the success callback.
            RequestParam.Builder builder = param
                    .addParameterAtTopLevel("dynamicId", dynamicId)
                    .addParameterAtTopLevel("content", content)
                    .addParameterAtTopLevel("userId", userId)
                    .build();
            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).addDynamicComment(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {

                @Override
                public void onSuccess(Response<BaseModel> response) {
                    // Here the success message is shown before loading is hidden. The view then
                    // gets the same four values the method was called with, which the callback
                    // captures from the parameters.
                    mvpView.showMessage("评论成功");
                    mvpView.hideLoading();
                    mvpView.addComment(dynamicId, content, userId, targetUserNickName);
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
     * 删除评论
     * @param id 评论的id
     */
    public void toDelComment(String id) {
        if (mvpView != null) {
            mvpView.showLoading();
            // A raw RequestParam is used; the comment id is sent as a String under "id".
            RequestParam param = new RequestParam();
            RequestParam.Builder builder = param.addParameterAtTopLevel("id", id)
                    .build();
            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).delDynamicComment(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {

                @Override
                public void onSuccess(Response<BaseModel> response) {
                    mvpView.hideLoading();
                    mvpView.showMessage("删除成功");
                    // delComment takes no arguments, so the id that was sent is not passed back to
                    // the view.
                    mvpView.delComment();
                }

                @Override
                public void onFailure(String message) {
                    mvpView.hideLoading();
                    mvpView.showMessage(message);
                }
            });
        }
    }
}
