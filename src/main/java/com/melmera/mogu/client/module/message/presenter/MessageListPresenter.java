/*
 * Fetches one page of messages of a given type for MessageListView. sellMessageListByType builds a
 * RequestParam and queues a Retrofit call. On success it passes the page's list and hasNextPage
 * flag to the view. On failure it shows the error text and also calls getMessageListFail. Each
 * callback rechecks that the view is still attached, since it runs after the request returns.
 */
package com.melmera.mogu.client.module.message.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.module.message.entity.MessageList;
import com.melmera.mogu.client.module.message.view.MessageListView;

import retrofit2.Call;
import retrofit2.Response;

public class MessageListPresenter extends BasePresenter<MessageListView> {

    public MessageListPresenter(MessageListView mvpView) {
        super(mvpView);
    }

    public void sellMessageListByType(int messageTypeId, long dateTime, int pageNum, int pageSize) {
        if (isViewAttached()) {
            mvpView.showLoading();
            // dateTime, pageNum and pageSize are added at the top level, whereas messageTypeId is
            // added after setMainParamName("param"), under that main parameter.
            RequestParam.Builder builder = new RequestParam<>()
                    .addParameterAtTopLevel("dateTime", dateTime)
                    .addParameterAtTopLevel("pageNum", pageNum)
                    .addParameterAtTopLevel("pageSize", pageSize)
                    .setMainParamName("param")
                    .addParameter("messageTypeId",messageTypeId)
                    .build();
            // Passes true as the second argument, unlike the false in MessageCenterPresenter.
            Call<BaseModel<PageModel<MessageList>>> call = AppClient.getInstance().getApiService(ApiStores.class, true).sellMessageListByType(builder);
            call.enqueue(new BaseCallBack<BaseModel<PageModel<MessageList>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<MessageList>>> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.getMessageListContent(response.body().getData().getList(), response.body().getData().getHasNextPage());
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                        // Called after showMessage so the view learns of the failure separately
                        // from the text message.
                        mvpView.getMessageListFail();
                    }
                }
            });
        }
    }
}
