/*
 * Turns a page request and a BusinessScreenBean into one call to findGoodsListByCategoryId and
 * reports the result to BusinessListView. getBuilder maps the bean's zero filter values to null
 * and an empty keyword to "". It nests the filters under "param" and keeps paging at the top
 * level. The reply's rows and hasNextPage flag go to getBusinessListSuccess. Any failure calls
 * getBusinessListError with no message, and BusinessListFragment uses that call to step its page
 * back.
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
import com.melmera.mogu.client.module.business.entity.BusinessListModel;
import com.melmera.mogu.client.module.business.entity.BusinessScreenBean;
import com.melmera.mogu.client.module.business.view.BusinessListView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BusinessListPresenter extends BasePresenter<BusinessListView> {

    public BusinessListPresenter(BusinessListView mvpView) {
        super(mvpView);
    }

    /**
     * pageNum and pageSize are sent unchanged. screenBean must not be null, because getBuilder
     * reads every filter from it.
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
                        // The list is passed on as the server returns it, with no size check; the
                        // view decides what an empty page means.
                        mvpView.getBusinessListSuccess(list, response.body().getData().getHasNextPage());
                    }

                    @Override
                    public void onFailure(String message) {
                        mvpView.hideLoading();
                        mvpView.getBusinessListError();
                    }
                });
    }

    /**
     * A zero in any numeric filter means "not set" and becomes null. For example, subCategory 0
     * and maxNumber 50 send subCategory null and maxNumber 50. Keywords fall back to "" in the
     * V.isEmpty case instead of becoming null.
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
        // Category id, latitude and longitude are passed as the bean holds them, with no zero
        // check. The key strings, such as "minNimber" and "minPerCaptaMoney", are sent exactly as
        // written, so changing their spelling changes the request.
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
