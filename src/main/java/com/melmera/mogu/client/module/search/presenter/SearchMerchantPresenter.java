/*
 * Runs a paged merchant search from the filters in a BusinessScreenBean and reports the results to
 * a SearchMerchantView. getList shows loading, gets the request parameters from getBuilder and
 * enqueues findGoodsListByCategoryId. getBuilder turns unset filters into neutral values: empty
 * keywords become an empty string and zero numeric filters become null. Area, city and coordinates
 * are passed through unchanged. On success the view receives the page list and its next-page flag.
 * On failure it only gets getListError, with no message shown.
 */
package com.melmera.mogu.client.module.search.presenter;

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
import com.melmera.mogu.client.module.search.view.SearchMerchantView;

import retrofit2.Call;
import retrofit2.Response;

public class SearchMerchantPresenter extends BasePresenter<SearchMerchantView> {

    public SearchMerchantPresenter(SearchMerchantView mvpView) {
        super(mvpView);
    }
    //商户搜索接口
    public void getList( int pageNum, int pageSize, BusinessScreenBean screenEntity){
        // Returns before any request is built when no view is held.
        if(mvpView==null){return;}
        mvpView.showLoading();
        // screenEntity must be non-null, because getBuilder calls its getters without checking it.
        RequestParam.Builder builder = getBuilder(pageNum,pageSize,screenEntity);

        Call<BaseModel<PageModel<BusinessListModel>>> call = AppClient.getInstance().getApiService(ApiStores.class,false).findGoodsListByCategoryId(builder);

        call.enqueue(new BaseCallBack<BaseModel<PageModel<BusinessListModel>>>() {
            @Override
            public void onSuccess(Response<BaseModel<PageModel<BusinessListModel>>> response) throws Exception {
                mvpView.hideLoading();
                // The list and the hasNextPage flag both come from getData() of the response body.
                mvpView.getListSuccess(response.body().getData().getList(),response.body().getData().getHasNextPage());
            }

            @Override
            public void onFailure(String err) {
                mvpView.hideLoading();
                mvpView.getListError();
            }
        });

    }
 //构建请求参数
    private RequestParam.Builder getBuilder(int pageNum, int pageSize, BusinessScreenBean screenEntity){
        // Defaults are an empty keyword and null for every numeric filter, so an unset filter goes
        // out as null rather than 0.
        String keywordStr="";
        Long subId =null;
        Integer maxNumber = null;
        Integer maxPerCap = null;
        Integer minNumber = null;
        Integer minPerCap = null;
        if(!V.isEmpty(screenEntity.getKeywords())){
            keywordStr = screenEntity.getKeywords();
        }
        // A subcategory of 0L counts as unset. For example, getSubCategory() returning 0 leaves
        // subId null, while 12 is sent as 12.
        if(0L!= screenEntity.getSubCategory()){
            subId = screenEntity.getSubCategory();
        }
        // The count and per-capita bounds follow the same rule. For example, minNumber 0 with
        // maxNumber 10 sends minNimber as null and maxNumber as 10.
        if(screenEntity.getMaxNumber() !=0){
            maxNumber = screenEntity.getMaxNumber();
        }
        if(screenEntity.getMaxPerCapitaMoney() !=0){
            maxPerCap= screenEntity.getMaxPerCapitaMoney();
        }
        if(screenEntity.getMinNumber() !=0){
            minNumber = screenEntity.getMinNumber();
        }
        if(screenEntity.getMinPerCapitaMoney()!=0){
            minPerCap = screenEntity.getMinPerCapitaMoney();
        }

        // Paging values sit at the top level, and the filters are added through addParameter with
        // "param" as the main name. categoryId is passed as null here.
        return new RequestParam<>()
                .setMainParamName("param")
                .addParameterAtTopLevel("pageNum", pageNum)
                .addParameterAtTopLevel("pageSize", pageSize)
                .addParameter("areaCode", screenEntity.getAreaCode())
                .addParameter("cityCode", screenEntity.getCityCode())
                .addParameter("categoryId", null)
                .addParameter("keywords", keywordStr)
                .addParameter("latitude", screenEntity.getLatitude())
                .addParameter("longitude", screenEntity.getLongitude())
                .addParameter("subCategory", subId)
                .addParameter("maxNumber", maxNumber)
                .addParameter("maxPerCapitaMoney", maxPerCap)
                .addParameter("minNimber", minNumber)
                .addParameter("minPerCaptaMoney", minPerCap)
               .build();
    }
}
