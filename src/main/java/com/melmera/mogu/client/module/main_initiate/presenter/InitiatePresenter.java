/*
 * Fetches the full goods category list from ApiStores.findGoodsCategoryAll and passes only the
 * top-level entries to InitiateView. The loading indicator is shown before the asynchronous call
 * and hidden in both the success and the failure callback. Each callback first checks that the
 * view is still attached before touching it.
 */
package com.melmera.mogu.client.module.main_initiate.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.GoodsCategoryAllEntity;
import com.melmera.mogu.client.module.main_initiate.view.InitiateView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InitiatePresenter extends BasePresenter<InitiateView> {

    public InitiatePresenter(InitiateView mvpView) {
        super(mvpView);
    }

    public void getLabelList() {
        // With no attached view nothing is requested and no callback fires.
        if (isViewAttached()) {
            mvpView.showLoading();
            Call<BaseModel<List<GoodsCategoryAllEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findGoodsCategoryAll();
            call.enqueue(new BaseCallBack<BaseModel<List<GoodsCategoryAllEntity>>>() {

                @Override
                public void onSuccess(Response<BaseModel<List<GoodsCategoryAllEntity>>> response) {
                    // The response arrives later, so the view may have detached in the meantime;
                    // in that case the result is dropped.
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        List<GoodsCategoryAllEntity> fatherGoodsCategoryAllEntities = new ArrayList<>();//一级目录
                        List<GoodsCategoryAllEntity> normalGoodsCategoryAllEntities = response.body().getData();//拿到全部的
                        for (int index = 0; index < normalGoodsCategoryAllEntities.size(); index ++) {
                            GoodsCategoryAllEntity model = normalGoodsCategoryAllEntities.get(index);
                            // A parentId of "-1" marks a top-level category: for parent ids "-1",
                            // "7", "-1" the first and third entries are kept, in their original
                            // order. Calling equals on the literal keeps a null parentId from
                            // throwing.
                            if ("-1".equals(model.getParentId())) {
                                fatherGoodsCategoryAllEntities.add(model);
                            }
                        }

                        mvpView.getLabelListSucceed(fatherGoodsCategoryAllEntities);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                        mvpView.getLabelListError();
                    }
                }
            });
        }
    }
}
