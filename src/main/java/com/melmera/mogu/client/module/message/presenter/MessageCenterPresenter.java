/*
 * Loads the message-center summary for MessageCenterView. It shows a loading state and queues an
 * asynchronous Retrofit call. On either outcome it hides the loading state, then delivers the
 * UserMessageModel or the failure text.
 */
package com.melmera.mogu.client.module.message.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.message.entity.UserMessageModel;
import com.melmera.mogu.client.module.message.view.MessageCenterView;

import retrofit2.Call;
import retrofit2.Response;

public class MessageCenterPresenter extends BasePresenter<MessageCenterView> {

    public MessageCenterPresenter(MessageCenterView mvpView) {
        super(mvpView);
    }

    public void displayUserMsgCenter() {
        // With no attached view nothing happens: no loading indicator is shown and no request is
        // made.
        if (isViewAttached()) {
            mvpView.showLoading();
            // The second argument is false here, while MessageListPresenter passes true for its
            // call.
            Call<BaseModel<UserMessageModel>> call = AppClient.getInstance().getApiService(ApiStores.class, false).displayUserMsgCenter();
            call.enqueue(new BaseCallBack<BaseModel<UserMessageModel>>() {

                @Override
                public void onSuccess(Response<BaseModel<UserMessageModel>> response) throws Exception {
                    // Checked again because the response arrives after the view may have detached;
                    // hideLoading runs before the data is delivered.
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.getMessageCenterData(response.body().getData());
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
}
