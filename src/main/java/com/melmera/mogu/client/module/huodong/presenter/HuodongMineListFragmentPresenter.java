/*
 * Loads one page of the user's own activities, filtered by status, and passes the page's items and
 * next-page flag to the view. The request is always sent. View checks guard only the progress
 * message and the work inside each callback. An empty page is still delivered, with a "no more
 * data" message.
 */
package com.melmera.mogu.client.module.huodong.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongMineListModel;
import com.melmera.mogu.client.module.huodong.view.HuodongMineListFragmentView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HuodongMineListFragmentPresenter extends BasePresenter<HuodongMineListFragmentView> {
    public HuodongMineListFragmentPresenter(HuodongMineListFragmentView mvpView) {
        super(mvpView);
    }

    //刷新查询
    public void getList(int pageNum, int pageSize, long createTime, int activityStatus) {
        if (mvpView != null) {
            // This check covers only the progress message. The request below is sent even when
            // there is no view.
            mvpView.showLoadingMessage("正在加载");

        }
        // The page number, page size and createTime go to the RequestParam constructor under the
        // main parameter name "param". activityStatus is added as an extra parameter.
        RequestParam requestParam =
                new RequestParam(pageNum, pageSize, createTime).setMainParamName("param").addParameter("activityStatus", activityStatus);
        RequestParam.Builder build = requestParam.build();
        Call<BaseModel<PageModel<HuodongMineListModel>>> call =
                AppClient.getInstance().getApiService(ApiStores.class, true).selMyActivities(build);
        call.enqueue(new BaseCallBack<BaseModel<PageModel<HuodongMineListModel>>>() {
            @Override
            public void onSuccess(Response<BaseModel<PageModel<HuodongMineListModel>>> response) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    // The list size only chooses the message. For example, 0 items shows 没有更多数据了
                    // and 3 items shows 加载成功. In both cases the list is passed on below.
                    if (response.body().getData().getList().size() > 0) {
                        mvpView.showMessage("加载成功");

                    } else {
                        mvpView.showMessage("没有更多数据了");
                    }
                    List<HuodongMineListModel> dataList = response.body().getData().getList();

                    // getHasNextPage is passed along with the list unchanged, whatever the list
                    // size.
                    mvpView.getMineHuodongListSucceed(dataList, response.body().getData().getHasNextPage());

                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                    // The view is told of the error only after the indicator is hidden and the
                    // message is shown; the call takes no arguments.
                    mvpView.getMineHuodongListError();

                }
            }
        });
    }

}
