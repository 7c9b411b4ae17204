/*
 * Loads the user-complaint labels and submits a complaint about a user, passing the results to the
 * bound ReportUserView. It follows the same sequence as the merchant report presenter: a call goes
 * out only while a view is attached, loading is shown, and loading is hidden in either callback.
 * Only the category code "userComplain" and the complainUser endpoint differ. Success shows a
 * fixed confirmation and finishes the view, and failure shows the error message instead.
 */
package com.melmera.mogu.client.module.report.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongLaunchThemeModel;
import com.melmera.mogu.client.module.report.entity.ReportSubmissionBean;
import com.melmera.mogu.client.module.report.view.ReportUserView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ReportUserPresenter extends BasePresenter<ReportUserView> {
    public ReportUserPresenter(ReportUserView view) {
        super(view);
    }


    /**
     * (举报用户标签)
     */
    public void getComplaintLabel() {
        // A detached view means no request and no loading indicator.
        if (mvpView != null) {
            mvpView.showLoading();
            RequestParam.Builder requestParam = new RequestParam<>()
                    .addParameterAtTopLevel("code", "userComplain")
                    .build();
            // The category code in the request above is all that separates these labels from the
            // merchant ones.
            Call<BaseModel<List<HuodongLaunchThemeModel>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findCategoryByCode(requestParam);
            call.enqueue(new BaseCallBack<BaseModel<List<HuodongLaunchThemeModel>>>() {

                @Override
                public void onSuccess(Response<BaseModel<List<HuodongLaunchThemeModel>>> response) throws Exception {
                    mvpView.hideLoading();
                    // Loading is cleared first, then the returned list goes straight to the view
                    // without any filtering.
                    mvpView.getLabelData(response.body().getData());
                }

                @Override
                public void onFailure(String errorMsg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(errorMsg);
                }
            });
        }
    }

    /**
     * (新增投诉举报)
     */
    public void complainUser(ReportSubmissionBean bean) {
        // The submission bean is passed through unchanged to the complaint endpoint.
        if (mvpView != null) {
            mvpView.showLoading();
            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class,true).complainUser(bean);
            call.enqueue(new BaseCallBack<BaseModel>() {

                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    mvpView.hideLoading();
                    mvpView.showMessage("投诉成功,请耐心等待，会尽快为您处理！");
                    // finish runs only on success, after the confirmation message; the failure
                    // branch keeps the page open for a retry.
                    mvpView.finish();
                }

                @Override
                public void onFailure(String errorMsg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(errorMsg);

                }
            });
        }
    }
}
