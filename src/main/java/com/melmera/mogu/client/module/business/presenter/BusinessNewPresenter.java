/*
 * Backs a goods home screen with three independent loads: banners for the "store" module, the
 * category labels, and a filtered page of goods. Each load sends one request through AppClient's
 * ApiStores service and reports to BusinessNewView. Banners load without a loading state, while
 * labels and goods raise and lower it. The goods query builds its parameters the same way as
 * BusinessListPresenter, turning unset zero filters into null. It reports through
 * getBusinessListSuccess or getBusinessListError, so the view manages its own paging.
 */
package com.melmera.mogu.client.module.business.presenter;

import com.lornenex.library.utils.V;
import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.entity.GoodsCategoryAllEntity;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;
import com.melmera.mogu.client.module.business.entity.BusinessScreenBean;
import com.melmera.mogu.client.module.business.view.BusinessNewView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BusinessNewPresenter extends BasePresenter<BusinessNewView> {


    public BusinessNewPresenter(BusinessNewView mvpView) {
        super(mvpView);
    }

    /**
     * There is no view check and no loading state here. A reply with null data and any failure are
     * both ignored, so the view hears nothing in those cases.
     */
    public void getBannerList() {
        RequestParam.Builder param = new RequestParam()
                .addParameterAtTopLevel("moduleCode", "store")
                .build();

        Call<BaseModel<List<BannerEntity>>> call = AppClient.getInstance()
                .getApiService(ApiStores.class, false)
                .findAppBannerList(param);
        call.enqueue(new BaseCallBack<BaseModel<List<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<BaseModel<List<BannerEntity>>> response) {
                if (response.body().getData() != null) {
                    mvpView.getBannerListSucceed(response.body().getData());
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    public void getLabelList() {
        // The view is checked when the request starts and again in each callback, because it may
        // be gone by the time the reply arrives.
        if (isViewAttached()) {
            mvpView.showLoading();
            Call<BaseModel<List<GoodsCategoryAllEntity>>> call = AppClient.getInstance()
                    .getApiService(ApiStores.class, false)
                    .findGoodsCategoryAll();
            call.
                    enqueue(new BaseCallBack<BaseModel<List<GoodsCategoryAllEntity>>>() {
                        @Override
                        public void onSuccess(Response<BaseModel<List<GoodsCategoryAllEntity>>> response) {
                            if (isViewAttached()){
                                mvpView.hideLoading();
                                // Only entries whose parent id is the string "-1" are kept. For
                                // example, from A with parent "-1" and B with parent "7", only A
                                // reaches the view.
                                List<GoodsCategoryAllEntity> entitys = new ArrayList<>();
                                List<GoodsCategoryAllEntity> list = response.body().getData();
                                for (int i = 0; i < list.size(); i++) {
                                    GoodsCategoryAllEntity m = list.get(i);
                                    if ("-1".equals(m.getParentId())){
                                        entitys.add(m);
                                    }
                                }
                                mvpView.getLabelListSucceed(entitys);
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            if (isViewAttached()) {
                                mvpView.hideLoading();
                                mvpView.showMessage(message);
                                // A failure shows the server message first and then calls
                                // getLabelListError.
                                mvpView.getLabelListError();
                            }
                        }
                    });
        }
    }

    /**
     * Unlike getLabelList, this checks only for a null view, not isViewAttached. screenBean must
     * be set, because getBuilder reads every filter from it.
     */
    public void findGoodsListByCategoryId(final int pageNum, final int pageSize, final BusinessScreenBean screenBean){
        if (mvpView == null) {
            return;
        }
        mvpView.showLoading();

        RequestParam.Builder build = getBuilder(pageNum, pageSize, screenBean);
        Call<BaseModel<PageModel<BusinessListModel>>> call = AppClient.getInstance()
                .getApiService(ApiStores.class, false)
                .findGoodsListByCategoryId(build);
        call.
                enqueue(new BaseCallBack<BaseModel<PageModel<BusinessListModel>>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<PageModel<BusinessListModel>>> response) throws Exception {
                        mvpView.hideLoading();
                        List<BusinessListModel> list = response.body().getData().getList();
                        mvpView.getBusinessListSuccess(list, response.body().getData().getHasNextPage());
                    }

                    @Override
                    public void onFailure(String message) {
                        mvpView.hideLoading();
                        // No message reaches the view on failure; getBusinessListError is the only
                        // signal.
                        mvpView.getBusinessListError();
                    }
                });
    }

    /**
     * Each zero numeric filter becomes null and is sent as unset. For example, minNumber 0 and
     * minPerCapitaMoney 30 send minNimber null and minPerCaptaMoney 30. Category id and the
     * coordinates are copied with no zero check.
     */
    private RequestParam.Builder getBuilder(int pageNum, int pageSize, BusinessScreenBean screenBean) {
        String keywords;
        if (V.isEmpty(screenBean.getKeywords())){
            keywords = "";
        }else {
            keywords = screenBean.getKeywords();
        }
        Long subCategory;
        if (0L == screenBean.getSubCategory()){
            subCategory = null;
        }else {
            subCategory = screenBean.getSubCategory();
        }
        Integer maxNumber;
        if (screenBean.getMaxNumber() == 0){
            maxNumber = null;
        }else {
            maxNumber = screenBean.getMaxNumber();
        }
        Integer maxPerCapitaMoney;
        if (screenBean.getMaxPerCapitaMoney() == 0){
            maxPerCapitaMoney = null;
        }else {
            maxPerCapitaMoney = screenBean.getMaxPerCapitaMoney();
        }
        Integer minNimber;
        if (screenBean.getMinNumber() == 0){
            minNimber = null;
        }else {
            minNimber = screenBean.getMinNumber();
        }
        Integer minPerCaptaMoney;
        if (screenBean.getMinPerCapitaMoney() == 0){
            minPerCaptaMoney = null;
        }else {
            minPerCaptaMoney = screenBean.getMinPerCapitaMoney();
        }
        // Paging values stay at the top level and the filters go under "param". The key strings
        // are sent exactly as spelled.
        return new RequestParam().setMainParamName("param")
                .addParameterAtTopLevel("pageNum", pageNum)
                .addParameterAtTopLevel("pageSize", pageSize)
                .addParameter("categoryId", screenBean.getCategoryId())
                .addParameter("keywords",keywords)
                .addParameter("latitude",screenBean.getLatitude())
                .addParameter("longitude",screenBean.getLongitude())
                .addParameter("subCategory",subCategory)
                .addParameter("maxNumber",maxNumber)
                .addParameter("maxPerCapitaMoney",maxPerCapitaMoney)
                .addParameter("minNimber",minNimber)
                .addParameter("minPerCaptaMoney",minPerCaptaMoney)
                .build();
    }

}
