/*
 * Shows a paged, pull-to-refresh list of businesses for one category, with a banner and one tab
 * per category. init reads the categoryId extra, builds the filter bean from stored map
 * coordinates, and asks the presenter for banners and labels. The list is first loaded when the
 * tab matching categoryId gets selected as the labels become tabs. Tab changes, filter-screen
 * results and load-more all call getList with the shared screenBean, pageNum and pageSize, and the
 * callbacks append to dataList or roll pageNum back.
 */
package com.melmera.mogu.client.module.business.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.view.search.SearchView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.helper.RefreshLayoutHelper;
import com.melmera.mogu.client.common.manager.BannerManager;
import com.melmera.mogu.client.common.sp.MapManager;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.entity.GoodsCategoryAllEntity;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;
import com.melmera.mogu.client.module.business.entity.BusinessScreenBean;
import com.melmera.mogu.client.module.business.presenter.BusinessPresenter;
import com.melmera.mogu.client.module.business.view.BusinessView;
import com.melmera.mogu.client.module.screen.activity.ScreenBusinessActivity;
import com.melmera.mogu.client.module.search.activity.SearchListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class BusinessActivity extends BaseActivity<BusinessPresenter> implements BusinessView {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.searchView_search)
    SearchView searchViewSearch;
    @BindView(R.id.imageView_screen)
    ImageView imageViewScreen;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tabLayout_coupon)
    TabLayout tabLayoutCoupon;
    @BindView(R.id.banner)
    Banner bannerView;

    private RecyclerAdapter<BusinessListModel> recyclerAdapter;

    /**
     * Read from the launching intent, then replaced by the id of each selected tab; always parsed
     * as a long into screenBean.
     */
    private String categoryId;

    private List<GoodsCategoryAllEntity> labelList = new ArrayList<>();
    /**
     * Holds the rows of every page loaded since the last reset, which is a tab change or a filter
     * result.
     */
    private List<BusinessListModel> dataList = new ArrayList<>();
    /**
     * One-based index of the last page requested.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set from each list response; when false, load-more stops asking the presenter.
     */
    private boolean hasNextPage = true;

    /**
     * Filter sent with every list request; rebuilt by initData, then narrowed by Assignment and by
     * tab selection.
     */
    private BusinessScreenBean screenBean;

    @Override
    protected BusinessPresenter createPresenter() {
        return new BusinessPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_business_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle(false);

        Intent intent = getIntent();
        // Must be read before initData, which parses categoryId as a long, so the extra has to
        // hold a numeric id.
        if (intent.hasExtra("categoryId")) {
            categoryId = intent.getStringExtra("categoryId");
        }

        toolbarReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchViewSearch.setOnLayoutListener(new SearchView.OnLayoutListener() {
            @Override
            public void onLayout(View v) {
                Intent intent = new Intent(oThis, SearchListActivity.class);
                startActivity(intent);
            }
        });

        imageViewScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, ScreenBusinessActivity.class);
                intent.putExtra("categoryId", categoryId);
                // 1000 is the request code that onActivityResult checks before reading the filter
                // values.
                startActivityForResult(intent,1000);
            }
        });


        // screenBean must exist before any tab selection uses it, and the adapter before list
        // results arrive, so both are set up before the presenter requests.
        initData();
        initRefreshView();
        initRecyclerView();

        mvpPresenter.getBannerList();
        // No list request is made here; the first page loads through the tab listener once the
        // labels arrive and the matching tab is selected.
        mvpPresenter.getLabelList();
    }

    private void initData() {
        // A fresh bean drops any filters set by an earlier Assignment call.
        screenBean = new BusinessScreenBean();
        screenBean.setLatitude(Double.parseDouble(MapManager.getInstance(oThis).getLatitude()));
        screenBean.setLongitude(Double.parseDouble(MapManager.getInstance(oThis).getLongitude()));
        screenBean.setCategoryId(Long.parseLong(categoryId));
    }

    private void initRefreshView() {
        // Refresh reloads only banners and labels; the list reloads because rebuilding the tabs
        // selects the categoryId tab again, and its listener resets paging and asks for page 1.
        RefreshLayoutHelper.pullDown(refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //请求网络
                mvpPresenter.getBannerList();
                mvpPresenter.getLabelList();
            }
        });
        RefreshLayoutHelper.pullup(refreshLayout, new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // When the last response reported no further pages, the indicator stops at once
                // and a toast is shown instead of sending a request.
                if (hasNextPage) {
                    // Incremented before the request; getDataListError undoes it if the request
                    // fails.
                    pageNum++;
                    mvpPresenter.getList(pageNum, pageSize, screenBean);
                } else {
                    RefreshLayoutHelper.finish(refreshLayout);
                    ToastUtils.showShort(oThis, "没有更多数据了");
                }
            }
        });
    }

    private void initRecyclerView() {
        recyclerAdapter = new RecyclerAdapter<>(oThis);
        recyclerAdapter.addItemView(new OnRecyclerImpl<BusinessListModel>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_fragment_business_list;
            }

            @Override
            public boolean itemViewType(BusinessListModel businessListModel) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, BusinessListModel listModel, int position) {

                ImageView iv_business = holder.getView(R.id.iv_business_list);
                RatingBar ratingBar = holder.getView(R.id.rb_business);
                LinearLayout ll_business_list = holder.getView(R.id.ll_business_list);

                GlideImageUtils.display(oThis, iv_business, listModel.getImage(), 10);

                holder.setTextView(R.id.tv_business_name, listModel.getName());
                holder.setTextView(R.id.tv_business_address, listModel.getAddress());
                holder.setTextView(R.id.tv_business_distance, getActualDistance(listModel.getDistance()));
                // Integer division drops the remainder, so an average of "12345" shows as 123.
                int average = Integer.valueOf(listModel.getAverage()) / 100;
                holder.setTextView(R.id.tv_business_per_capita, "人均¥" + average + "元");
                // This one value drives both the star rating and the score text.
                float estimate = listModel.getEstimate() / 10;
                ratingBar.setRating(estimate);
                holder.setTextView(R.id.tv_business_score, estimate + "分" );

                ll_business_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, BusinessDetailesActivity.class);
                        Bundle bundle = new Bundle();
                        // The id travels inside a Bundle stored under the key "bundle", so the
                        // detail screen must read it from there.
                        bundle.putString("listId",listModel.getId());
                        intent.putExtra("bundle",bundle);
                        startActivity(intent);
                    }
                });
            }
        });
        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, recyclerAdapter, new RecyclerSpace(0, 0, 1, 1));
    }

    /**
     * Values under 1000 are shown unchanged with "m", larger ones are divided by 1000 with "km".
     * Float concatenation keeps the decimal: 850 gives "850.0m" and 2500 gives "2.5km".
     */
    private String getActualDistance(float distance) {
        if (distance < 1000) {
            return distance + "m";
        }
        return (distance / 1000) + "km";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the screen started with request code 1000 and returned with RESULT_OK
        // are applied.
        if (requestCode==1000&&resultCode==RESULT_OK&&data!=null){
            String calssify = data.getStringExtra("classify");
            String number = data.getStringExtra("number");
            String price = data.getStringExtra("price");

            // initData rebuilds screenBean from the coordinates and the current categoryId. This
            // clears earlier filters before the new ones are applied and paging restarts at page
            // 1.
            initData();
            Assignment(calssify,number,price);
            dataList = new ArrayList<>();
            pageNum = 1;
            mvpPresenter.getList(pageNum, pageSize, screenBean);
        }
    }


    /**
     * Turns the filter screen's labels into screenBean ranges, and classify is parsed as a long
     * sub-category. Open-ended options set only the minimum, and a label that matches no case
     * leaves that range as initData left it. Example: number "3-4" with price "100-299" gives 3 to
     * 4 people and 100 to 299 per capita.
     */
    public void Assignment(String m_classify,String m_number ,String m_price){
        screenBean.setSubCategory(Long.valueOf(m_classify));

        switch (m_number){
            // The one-to-one option is sent as exactly two people.
            case "1V1":
                screenBean.setMaxNumber(2);
                screenBean.setMinNumber(2);
                break;
            case "3-4":
                screenBean.setMinNumber(3);
                screenBean.setMaxNumber(4);
                break;
            case "5-6":
                screenBean.setMinNumber(5);
                screenBean.setMaxNumber(6);
                break;
            case "7-10":
                screenBean.setMinNumber(7);
                screenBean.setMaxNumber(10);
                break;
            case "10人以上":
                screenBean.setMinNumber(10);
                break;
        }

        switch (m_price){
            case "0-99":
                screenBean.setMinPerCapitaMoney(0);
                screenBean.setMaxPerCapitaMoney(99);
                break;
            case "100-299":
                screenBean.setMinPerCapitaMoney(100);
                screenBean.setMaxPerCapitaMoney(299);
                break;
            case "300-499":
                screenBean.setMinPerCapitaMoney(300);
                screenBean.setMaxPerCapitaMoney(499);
                break;
            case "500-999":
                screenBean.setMinPerCapitaMoney(500);
                screenBean.setMaxPerCapitaMoney(999);
                break;
            case "1000以上":
                screenBean.setMinPerCapitaMoney(1000);
                break;
        }
    }

    @Override
    public void getBannerListSucceed(List<BannerEntity> list) {
        BannerManager.setBanner(oThis, bannerView, list);
    }

    @Override
    public void getLabelListSucceed(List<GoodsCategoryAllEntity> list) {
        // Kept so the tab listener can turn a tab position into a category id, since tabs are
        // added in list order.
        labelList = list;
        // Removing before adding keeps one registration when labels reload on refresh. The
        // listener is attached before tabs are added, so selecting the matching tab below triggers
        // a list load.
        tabLayoutCoupon.removeOnTabSelectedListener(tabSelectedListener);
        tabLayoutCoupon.addOnTabSelectedListener(tabSelectedListener);
        // Clearing the tabs leaves none selected, so adding the matching tab with selected true
        // counts as a new selection.
        tabLayoutCoupon.removeAllTabs();
        for (int i = 0; i < labelList.size(); i++) {
            if (labelList.get(i).getId().equals(categoryId)){
                tabLayoutCoupon.addTab(tabLayoutCoupon.newTab().setText(labelList.get(i).getName()),true);
            }else {
                tabLayoutCoupon.addTab(tabLayoutCoupon.newTab().setText(labelList.get(i).getName()),false);
            }
        }
    }

    @Override
    public void getLabelListError() {
        RefreshLayoutHelper.finish(refreshLayout);
    }

    @Override
    public void getDataListSucceed(List<BusinessListModel> list, boolean itHasNextPage) {
        RefreshLayoutHelper.finish(refreshLayout);
        hasNextPage = itHasNextPage;
        // Appends rather than replaces; resets happen earlier by swapping in a new dataList.
        dataList.addAll(list);
        recyclerAdapter.setData(dataList);
    }

    @Override
    public void getDataListError() {
        RefreshLayoutHelper.finish(refreshLayout);
        // Rolls back the load-more increment so the next pull retries the same page: a failed page
        // 3 leaves pageNum at 2. Page 1 is never decremented.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * Selecting a tab restarts paging at page 1 for that category while screenBean keeps its other
     * filters.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            dataList = new ArrayList<>();
            pageNum = 1;
            pageSize = 10;
            hasNextPage = true;
            // Tab positions follow labelList order, so the position indexes straight into it.
            categoryId=labelList.get(tab.getPosition()).getId();
            screenBean.setCategoryId(Long.parseLong(categoryId));
            mvpPresenter.getList(pageNum, pageSize, screenBean);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
}
