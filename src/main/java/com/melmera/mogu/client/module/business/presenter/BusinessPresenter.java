/*
 * Sends three asynchronous requests through the shared AppClient service and forwards the results
 * to a BusinessView: banner entries for module code "store", the top-level goods categories, and
 * pages of businesses filtered by a BusinessScreenBean. The category and list requests call
 * showLoading and hideLoading around the request, check isViewAttached before sending and again
 * inside each callback, and report failures through showMessage plus an error callback. The banner
 * request skips those checks and ignores failures. getBuilder turns the screen bean into the
 * request parameters for getList.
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
import com.melmera.mogu.client.module.business.view.BusinessView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BusinessPresenter extends BasePresenter<BusinessView> {
    public BusinessPresenter(BusinessView mvpView) {
        super(mvpView);
    }

    /**
     * Sends moduleCode "store" as a top-level parameter. The view is called only when the response
     * data is non-null, so a null payload produces no view call, and onFailure does nothing, so no
     * message or error callback reaches the view.
     */
    public void getBannerList() {

        RequestParam.Builder builder = new RequestParam<>().addParameterAtTopLevel("moduleCode", "store").build();
        Call<BaseModel<List<BannerEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findAppBannerList(builder);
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

    /**
     * Fetches every goods category and passes on only the roots; nothing is sent when no view is
     * attached.
     */
    public void getLabelList() {
        if (isViewAttached()) {
            mvpView.showLoading();
            Call<BaseModel<List<GoodsCategoryAllEntity>>> call = AppClient.getInstance().
                    getApiService(ApiStores.class, false).findGoodsCategoryAll();
            call.enqueue(new BaseCallBack<BaseModel<List<GoodsCategoryAllEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<GoodsCategoryAllEntity>>> response) {
                    // Checked again because enqueue runs this callback later, when the view may
                    // already have been detached.
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        List<GoodsCategoryAllEntity> fatherGoodsCategoryAllEntities = new ArrayList<>();
                        List<GoodsCategoryAllEntity> normalGoodsCategoryAllEntities = response.body().getData();
                        // Keeps server order and drops child categories: for parentIds "-1", "7",
                        // "-1" the view receives the first and third entries. An empty response
                        // yields an empty list, not an error.
                        for (int i = 0; i < normalGoodsCategoryAllEntities.size(); i++) {
                            GoodsCategoryAllEntity model = normalGoodsCategoryAllEntities.get(i);
                            //找出父类(parentId为"-1")
                            if ("-1".equals(model.getParentId())) {
                                fatherGoodsCategoryAllEntities.add(model);
                            }
                        }
                        mvpView.getLabelListSucceed(fatherGoodsCategoryAllEntities);
                    }
                }

                @Override
                public void onFailure(String message) {
                    // On failure the loading indicator is closed, the server message is shown, and
                    // getLabelListError is called after both.
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                        mvpView.getLabelListError();
                    }
                }
            });
        }
    }

    /**
     * Loads one page of businesses that match screenBean. The server's hasNextPage flag is passed
     * as the hasNextPage argument of getDataListSucceed, so true there means more pages follow.
     */
    public void getList(int pageNum, int pageSize, BusinessScreenBean screenBean) {
        if (isViewAttached()) {
            mvpView.showLoading();
            // getBuilder reads every filter from screenBean, so a null screenBean fails here,
            // before any request is created.
            RequestParam.Builder builder = getBuilder(pageNum, pageSize, screenBean);
            Call<BaseModel<PageModel<BusinessListModel>>> call = AppClient.getInstance().
                    getApiService(ApiStores.class, false).findGoodsListByCategoryId(builder);
            call.enqueue(new BaseCallBack<BaseModel<PageModel<BusinessListModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<BusinessListModel>>> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        List<BusinessListModel> listModels = response.body().getData().getList();
                        mvpView.getDataListSucceed(listModels, response.body().getData().getHasNextPage());
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                        mvpView.getDataListError();
                    }
                }
            });
        }
    }

    /**
     * 获取参数构造, 值为0的筛选条件不传
     */
    private RequestParam.Builder getBuilder(int pageNum, int pageSize, BusinessScreenBean screenBean) {
        // keywords falls back to "" whenever V.isEmpty reports true for the bean value; otherwise
        // the bean value is used as is.
        String keywords = V.isEmpty(screenBean.getKeywords()) ? "" : screenBean.getKeywords();
        // Zero in any of these five numeric filters means no filter and becomes null: a bean with
        // maxNumber 0 and minNumber 2 yields maxNumber null and minNimber 2. categoryId, latitude
        // and longitude are passed unchanged, so zero stays zero for them.
        Long subCategory = (long) 0 == screenBean.getSubCategory() ? null : screenBean.getSubCategory();
        Integer maxNumber = screenBean.getMaxNumber() == 0 ? null : screenBean.getMaxNumber();
        Integer maxPerCapitaMoney = screenBean.getMaxPerCapitaMoney() == 0 ? null : screenBean.getMaxPerCapitaMoney();
        Integer minNimber = screenBean.getMinNumber() == 0 ? null : screenBean.getMinNumber();
        Integer minPerCaptaMoney = screenBean.getMinPerCapitaMoney() == 0 ? null : screenBean.getMinPerCapitaMoney();

        // pageNum and pageSize go through addParameterAtTopLevel, while the filters use
        // addParameter after setMainParamName("param"). The key strings, including minNimber and
        // minPerCaptaMoney, are sent exactly as written, so renaming the local variables leaves
        // the request unchanged but editing a key string changes it.
        return new RequestParam<>().
                setMainParamName("param").
                addParameterAtTopLevel("pageNum", pageNum).
                addParameterAtTopLevel("pageSize", pageSize).
                addParameter("categoryId", screenBean.getCategoryId()).
                addParameter("keywords", keywords).
                addParameter("latitude", screenBean.getLatitude()).
                addParameter("longitude", screenBean.getLongitude()).
                addParameter("subCategory", subCategory).
                addParameter("maxNumber", maxNumber).
                addParameter("maxPerCapitaMoney", maxPerCapitaMoney).
                addParameter("minNimber", minNimber).
                addParameter("minPerCaptaMoney", minPerCaptaMoney).
                build();
    }
}
