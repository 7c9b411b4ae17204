/*
 * Requests one page of the user's orders, filtered by status, for an OrderListFragmentView.
 * getList reads the saved latitude and longitude from the "MAP" preferences. It builds a request
 * with pageNum and pageSize at top level and with the status and coordinates under "param", then
 * enqueues findMineAllOrder. A non-empty page goes to getListSucceed with the has-next-page flag.
 * An empty page or a failure shows a message and calls getListError.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.lornenex.library.utils.ShaPreUtils;
import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.module.main_mine.entity.MineOrderListNewModel;
import com.melmera.mogu.client.module.main_mine.view.OrderListFragmentView;


import retrofit2.Call;
import retrofit2.Response;

public class OrderListFragmentPresenter extends BasePresenter<OrderListFragmentView> {
    public OrderListFragmentPresenter(OrderListFragmentView mvpView) {
        super(mvpView);
    }

    public void getList(final int pageNum, int pageSize, int activityStatus) {
        // mvpView.getContext() runs before the null check further down, so the view must be set
        // when getList is called.
        ShaPreUtils shaPreUtils = new ShaPreUtils(mvpView.getContext(), "MAP");
        // With no location saved yet the keys in "MAP" hold empty text, and the orders are asked
        // for without coordinates.
        String latText = shaPreUtils.getValue("Latitude", "").toString();
        String lonText = shaPreUtils.getValue("Longitude", "").toString();
        // Saved text such as "31.2" becomes 31.2. Empty text becomes null rather than being
        // parsed, because Double.valueOf on empty text throws NumberFormatException.
        Double lat = latText.isEmpty() ? null : Double.valueOf(latText);
        Double lon = lonText.isEmpty() ? null : Double.valueOf(lonText);
        if (mvpView != null) {
            mvpView.showLoadingMessage("正在加载");
        }

        // The activityStatus argument is sent under the name orderStatus.
        RequestParam.Builder builder = new RequestParam<>()
                .setMainParamName("param")
                .addParameterAtTopLevel("pageNum", pageNum)
                .addParameterAtTopLevel("pageSize", pageSize)
                .addParameter("orderStatus", activityStatus)
                .addParameter("userLat", lat)
                .addParameter("userLng", lon)
                .build();

        Call<BaseModel<PageModel<MineOrderListNewModel>>> call = AppClient.getInstance()
                .getApiService(ApiStores.class, true)
                .findMineAllOrder(builder);

        call.enqueue(new BaseCallBack<BaseModel<PageModel<MineOrderListNewModel>>> () {

            @Override
            public void onSuccess(Response<BaseModel<PageModel<MineOrderListNewModel>>> response) {
                if (mvpView!=null){
                    mvpView.hideLoading();
                    // Example: a page of 3 orders shows the loaded message and passes the 3 items
                    // with hasNextPage. A page of 0 orders shows the no-more-data message and
                    // calls getListError.
                    if (response.body().getData().getList().size() > 0) {
                        mvpView.showMessage("加载成功");
                        mvpView.getListSucceed(response.body().getData().getList(),response.body().getData().getHasNextPage());
                    }else{
                        mvpView.showMessage("没有更多数据了");
                        mvpView.getListError();
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                    // Failure and an empty page both end in getListError once loading is hidden.
                    mvpView.getListError();
                }
            }
        });
    }
}
