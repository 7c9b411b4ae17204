/*
 * Drives the task screen. getData fetches the task lists and hands them to TaskListView, while
 * getGift claims a reward and then reloads the lists by calling getData. Both methods show a
 * loading state first and send their request asynchronously through Retrofit's enqueue. Every
 * callback checks isViewAttached again before touching mvpView, because the view may have gone
 * away by the time the response arrives.
 */
package com.melmera.mogu.client.module.task.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.task.entity.TaskMainModel;
import com.melmera.mogu.client.module.task.view.TaskListView;

import retrofit2.Call;
import retrofit2.Response;

public class TaskListPresenter extends BasePresenter<TaskListView> {

    public TaskListPresenter(TaskListView view) {
        super(view);
    }

    /**
     * 任务列表
     */
    public void getData() {
        // With no view attached nothing is requested, so no loading indicator can be left showing.
        if (isViewAttached()) {
            mvpView.showLoading();
            Call<BaseModel<TaskMainModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true).findAppAssignmentList();
            call.enqueue(new BaseCallBack<BaseModel<TaskMainModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<TaskMainModel>> response) {
                    if (isViewAttached()) {
                        // hideLoading runs before the result is handed over, so the spinner is
                        // cleared in both the success and failure paths.
                        mvpView.hideLoading();
                        mvpView.getList(response.body().getData());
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
     * 领取任务奖励
     *
     * @param id
     * @param node
     */
    public void getGift(Long id, Long node) {
        // This guard checks only that mvpView is non-null, while getData uses isViewAttached; the
        // callbacks below still use isViewAttached.
        if (mvpView != null) {
            mvpView.showLoading();
            // The request body carries both arguments at top level, under the keys id and node.
            RequestParam.Builder param = new RequestParam<>().addParameterAtTopLevel("id", id).addParameterAtTopLevel("node", node).build();

            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).receiveAssignmentGift(param);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage("领取成功");
                        // After a successful claim the whole list is fetched again so it shows the
                        // new reward state; getData shows its own loading state again while it
                        // does this.
                        getData();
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
