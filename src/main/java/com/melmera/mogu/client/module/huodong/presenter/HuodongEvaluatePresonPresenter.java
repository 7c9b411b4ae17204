/*
 * Loads a user's details for the evaluation screen, follows or unfollows that user, and submits a
 * comment about them. Each action makes one enqueued request that reports back to the view through
 * its callbacks. findUserInfo and addUserComment check that a view is attached and show a loading
 * indicator first. concern does neither: it sends its request at once and answers with a message
 * and a Concern() notification.
 */
package com.melmera.mogu.client.module.huodong.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.huodong.entity.EvaluatePresonBean;
import com.melmera.mogu.client.module.huodong.entity.HuodongEvaluatePresonModel;
import com.melmera.mogu.client.module.huodong.view.HuodongEvaluatePresonView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 评价人
 */

public class HuodongEvaluatePresonPresenter extends BasePresenter<HuodongEvaluatePresonView> {
    public HuodongEvaluatePresonPresenter(HuodongEvaluatePresonView mvpView) {
        super(mvpView);
    }

    /**
     * The user id is sent as a number under the top-level key "id", and the returned data goes to
     * getEvaluatePresonInfo.
     */
    public void findUserInfo(long userId) {
        if (mvpView != null) {
            mvpView.showLoading();
            RequestParam requestParam = new RequestParam();
            RequestParam.Builder builder = requestParam.addParameterAtTopLevel("id", userId).build();
            Call<BaseModel<HuodongEvaluatePresonModel>> call =
                    AppClient.getInstance().getApiService(ApiStores.class, true).findUserInfo(builder);
            call.enqueue(new BaseCallBack<BaseModel<HuodongEvaluatePresonModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<HuodongEvaluatePresonModel>> response) throws Exception {
                    mvpView.hideLoading();
                    // The response data is passed through unchanged; the view decides what to
                    // display from it.
                    mvpView.getEvaluatePresonInfo(response.body().getData());

                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        }
    }

    //关注取关
    public void concern(long userId, int type) {
        // Unlike the other methods, this one has no view check and no loading indicator, so the
        // request is sent whatever the view state.
        RequestParam requestParam = new RequestParam();
        // Both arguments are sent unchanged as top-level parameters. This method gives no meaning
        // to the type value; the server decides whether it means follow or unfollow.
        RequestParam.Builder builder = requestParam.addParameterAtTopLevel("userId", userId).
                addParameterAtTopLevel("type", type).build();
        Call<BaseModel> call =
                AppClient.getInstance().getApiService(ApiStores.class, true).concern(builder);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) throws Exception {
                // The fixed text 成功 is shown first. Then Concern() is called, with none of the
                // response data.
                mvpView.showMessage("成功");
                mvpView.Concern();

            }

            @Override
            public void onFailure(String msg) {
                // A failure only shows the message and does not call Concern(), so the view keeps
                // its previous follow state.
                mvpView.showMessage(msg);
            }
        });
    }

    //添加用户评论
    public void addUserComment(EvaluatePresonBean epb) {
        // Either outcome closes the loading indicator. Only a failure also shows its message; no
        // data reaches the view on either path.
        if (mvpView != null) {
            mvpView.showLoading();
            Call<BaseModel> call =
                    AppClient.getInstance().getApiService(ApiStores.class, true).addUserComment(epb);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    mvpView.hideLoading();
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        }
    }
}
