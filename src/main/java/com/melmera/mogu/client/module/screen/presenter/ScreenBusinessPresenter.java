/*
 * Fetches the whole goods category list from the server and gives the view only the children of
 * one parent, turned into id, image and name beans. getClassify starts an asynchronous request,
 * and the callback either filters and delivers the beans or passes the failure message on. The
 * view is checked before the request and again in each callback, because it may detach while the
 * request is in flight.
 */
package com.melmera.mogu.client.module.screen.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.GoodsCategoryAllEntity;
import com.melmera.mogu.client.module.screen.entity.ScreenBusinessBean;
import com.melmera.mogu.client.module.screen.view.ScreenBusinessView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ScreenBusinessPresenter extends BasePresenter<ScreenBusinessView> {

    public ScreenBusinessPresenter(ScreenBusinessView mvpView) {
        super(mvpView);
    }

    /**
     * parentId is compared with equals against each category's parent id, so it must not be null.
     * An id that matches nothing still sends an empty list to the view.
     */
    public void getClassify(final String parentId) {
        if (isViewAttached()) {
            Call<BaseModel<List<GoodsCategoryAllEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findGoodsCategoryAll();

            call.enqueue(new BaseCallBack<BaseModel<List<GoodsCategoryAllEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<GoodsCategoryAllEntity>>> response) {
                    if (isViewAttached()) {
                        List<ScreenBusinessBean> screenBusinessBeans = new ArrayList<>();
                        List<GoodsCategoryAllEntity> goodsCategoryAllEntities = response.body().getData();
                        GoodsCategoryAllEntity model;
                        // 只保留属于指定父分类的子分类
                        for ( int i = 0 ; i < goodsCategoryAllEntities.size() ; i ++){
                            model = goodsCategoryAllEntities.get(i);
                            if( parentId.equals(model.getParentId()) ){
                                // Input order is kept. For categories A (parent 1), B (parent 2)
                                // and C (parent 1) with parentId "1", the view receives [A, C].
                                screenBusinessBeans.add( new ScreenBusinessBean(model.getId(),model.getImage(),model.getName()) );
                            }
                        }
                        mvpView.getClassifyData(screenBusinessBeans);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.showMessage(message);
                    }
                }
            });
        }
    }

}
