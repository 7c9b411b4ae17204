/*
 * Shows merchant search results in a vertical list fed by SearchMerchantPresenter through
 * SearchMerchantView. init captures the coordinates and city code and packs them into a
 * BusinessScreenBean, the single filter object sent with each request. setKeyWord writes the
 * keyword into that same bean, so onResume and pull-to-refresh resend the latest keyword. Each
 * successful reply replaces the list, and both outcomes end the refresh animation. Rows show
 * image, name, address, per-head price, rating and distance, and open the merchant detail screen
 * on tap.
 */
package com.melmera.mogu.client.module.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.helper.RefreshLayoutHelper;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.sp.MapManager;
import com.melmera.mogu.client.module.business.activity.BusinessDetailesActivity;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;
import com.melmera.mogu.client.module.business.entity.BusinessScreenBean;
import com.melmera.mogu.client.module.search.presenter.SearchMerchantPresenter;
import com.melmera.mogu.client.module.search.view.SearchMerchantView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchMerchantFragment extends BaseFragment<SearchMerchantPresenter> implements SearchMerchantView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private RecyclerAdapter<BusinessListModel> recyclerAdapter;
    private List<BusinessListModel> dataList = new ArrayList<>();

    private int pageNum = 0;
    private int pageSize = 10;
    private long dateTime;

    private Double Latitude;
    private Double Longitude;
    private String cityCode;

    /**
     * Holds the location and keyword for every request and is changed in place. It is null until
     * init runs, so setKeyWord must not be called earlier.
     */
    private BusinessScreenBean screenBean;

    @Override
    protected SearchMerchantPresenter createPresenter() {
        return new SearchMerchantPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.fragment_search_merchant;
    }

    @Override
    protected void init() {
        initView();

        dateTime = System.currentTimeMillis();
        Latitude = Double.valueOf(MapManager.getInstance(oThis).getLatitude());
        Longitude = Double.valueOf(MapManager.getInstance(oThis).getLongitude());
        String cityName = MapManager.getInstance(oThis).getCityName();
        cityCode = AreaManager.getCityCodeByName(cityName);

        // The bean is built after the location fields are parsed, so it receives their values.
        screenBean = new BusinessScreenBean();
        screenBean.setLatitude(Latitude);
        screenBean.setLongitude(Longitude);
        screenBean.setCityCode(cityCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume with whatever keyword the bean currently holds.
        mvpPresenter.getList(pageNum, pageSize, screenBean);
    }

    private void initView() {
        RefreshLayoutHelper.pullDown(refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down resends the same bean and first page.
                mvpPresenter.getList(pageNum, pageSize, screenBean);
            }
        });
        RefreshLayoutHelper.pullup(refreshLayout, new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pull-up only ends the load-more animation; no further page is requested.
                RefreshLayoutHelper.finish(refreshLayout);
            }
        });
        recyclerAdapter = new RecyclerAdapter<>(oThis);
        recyclerAdapter.addItemView(new OnRecyclerImpl<BusinessListModel>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_search_list_merchant;
            }

            @Override
            public boolean itemViewType(BusinessListModel o) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder recyclerViewHolder, BusinessListModel businessListModel, int i) {
                TextView tv_business_name = recyclerViewHolder.getView(R.id.tv_business_name);
                TextView tv_business_address = recyclerViewHolder.getView(R.id.tv_business_address);
                TextView tv_business_per_capita = recyclerViewHolder.getView(R.id.tv_business_per_capita);
                RatingBar rb_business = recyclerViewHolder.getView(R.id.rb_business);
                TextView tv_business_score = recyclerViewHolder.getView(R.id.tv_business_score);
                TextView tv_business_distance = recyclerViewHolder.getView(R.id.tv_business_distance);
                ImageView iv_business_list = recyclerViewHolder.getView(R.id.iv_business_list);

                GlideImageUtils.display(oThis, iv_business_list, businessListModel.getImage(), 10);

                // getAverage is parsed with Integer.valueOf and divided by 100 in integer
                // arithmetic, so the fraction is dropped: 2550 gives 25, shown as 人均¥25元.
                int Average = Integer.valueOf(businessListModel.getAverage()) / 100;
                tv_business_name.setText(businessListModel.getName());
                tv_business_address.setText(businessListModel.getAddress());
                tv_business_per_capita.setText("人均¥" + Average + "元");
                // The same value, the estimate divided by 10, drives both the star bar and the
                // score text, so the two always match.
                float score = businessListModel.getEstimate() / 10;
                rb_business.setRating(score);
                tv_business_score.setText(score + "分");
                // The distance is shown as received, with an m suffix.
                tv_business_distance.setText(businessListModel.getDistance() + "m");

                // The listener is set on the ll_business_list view inside the row, so a tap there
                // opens the merchant detail screen.
                recyclerViewHolder.setViewOnClickListener(R.id.ll_business_list, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, BusinessDetailesActivity.class);
                        Bundle bundle = new Bundle();
                        // The merchant id goes into a Bundle under listId, and that Bundle goes
                        // into the intent under the extra bundle. The detail screen has to unwrap
                        // both levels.
                        bundle.putString("listId", businessListModel.getId());
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }
                });
            }
        });
        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, recyclerAdapter, new RecyclerSpace(0, 0, 1, 0));
    }

    public void setKeyWord(String keyWord) {
        // The keyword goes into the shared bean, so later resumes and refreshes keep using it.
        screenBean.setKeywords(keyWord);
        mvpPresenter.getList(pageNum, pageSize, screenBean);
    }

    @Override
    public void getListSuccess(List<BusinessListModel> listModels, boolean hasNextPage) {
        // Each reply replaces the list rather than appending to it.
        dataList.clear();
        dataList.addAll(listModels);
        recyclerAdapter.setData(dataList);
        RefreshLayoutHelper.finish(refreshLayout);
    }

    @Override
    public void getListError() {
        // On failure the current list stays and only the refresh animation stops.
        RefreshLayoutHelper.finish(refreshLayout);
    }
}
