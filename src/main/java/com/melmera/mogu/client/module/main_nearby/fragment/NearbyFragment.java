/*
 * Shows nearby activities under a banner, an area label, a search entry, a filter button and a row
 * of category tabs, with a paged list below. The presenter fetches banners, labels and list pages
 * and answers through the NearbyView callbacks. Each label reply rebuilds the tabs, and adding the
 * selected tab fires the tab listener, which resets paging and requests page 1 for that category.
 * Pull-up loads the next page and getDataListSucceed appends it. A filter result rebuilds the
 * request and starts again from page 1. nearbyRequestBean, pageNum, dataList, hasNextPage and
 * showLabelNum are the state these paths share.
 */
package com.melmera.mogu.client.module.main_nearby.fragment;

import android.app.Activity;
import android.content.Intent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.search.SearchView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.helper.RefreshLayoutHelper;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.manager.BannerManager;
import com.melmera.mogu.client.common.sp.BusinessCircleManager;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.common.sp.MapManager;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.entity.GoodsCategoryAllEntity;
import com.melmera.mogu.client.entity.NearbyEntity;
import com.melmera.mogu.client.module.business.activity.TradingAreaActivity;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.client.module.huodong.adapter.HuodongItemHeadAdapter;
import com.melmera.mogu.client.module.huodong.entity.ParticipantList;
import com.melmera.mogu.client.module.main_nearby.entity.NearbyRequestBean;
import com.melmera.mogu.client.module.main_nearby.presenter.NearbyPresenter;
import com.melmera.mogu.client.module.main_nearby.view.NearbyView;
import com.melmera.mogu.client.module.screen.activity.ScreenActivity;
import com.melmera.mogu.client.module.search.activity.SearchListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is the NearbyView for NearbyPresenter, created in createPresenter. It sends
 * requests through mvpPresenter and takes the presenter's results in the get...Succeed and
 * get...Error methods.
 */
public class NearbyFragment extends BaseFragment<NearbyPresenter> implements NearbyView {
    @BindView(R.id.banner)
    Banner bannerView;
    @BindView(R.id.textView_area)
    TextView textViewArea;
    @BindView(R.id.searchView_search)
    SearchView searchViewSearch;
    @BindView(R.id.imageView_screen)
    ImageView imageViewScreen;
    @BindView(R.id.tabLayout_coupon)
    TabLayout tabLayoutCoupon;
    @BindView(R.id.recyclerView)
    RecyclerView labelRecyclerView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * getLabelListSucceed replaces this with the presenter's list. Tabs are added in list order,
     * so a tab's position is its index here.
     */
    private List<GoodsCategoryAllEntity> labelList = new ArrayList<>();
    /**
     * Index of the tab added as selected when tabs are rebuilt. At 0 the first category is chosen
     * by default; onTabSelected keeps it at the chosen tab, so a refresh or resume keeps that tab.
     */
    private int showLabelNum = 0;

    private RecyclerAdapter<NearbyEntity> recyclerAdapter;

    /**
     * Holds every item loaded so far for the current category and filters, and is passed whole to
     * the adapter after each page arrives.
     */
    private List<NearbyEntity> dataList = new ArrayList<>();
    /**
     * The page number is 1-based. onTabSelected and a filter choice set it back to 1, and each
     * pull-up load adds one before requesting.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set from each page reply. The pull-up listener reads it to choose between requesting another
     * page and showing the no-more-data toast.
     */
    private boolean hasNextPage = true;

    /**
     * One shared listener instance. Selecting a tab throws away the loaded items, resets paging to
     * page 1 with size 10, records the tab as the one to reselect, and requests that category's
     * first page.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            dataList = new ArrayList<>();
            pageNum = 1;
            pageSize = 10;
            hasNextPage = true;
            showLabelNum = tab.getPosition();

            // The tab position indexes labelList directly, which works because getLabelListSucceed
            // adds one tab per label in list order.
            nearbyRequestBean.setCategoryId(labelList.get(tab.getPosition()).getId());
            mvpPresenter.getList(pageNum, pageSize, nearbyRequestBean);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Created by initData and kept across resumes. Category, theme, people-number, price and
     * pay-mode filters are written into it before each list request.
     */
    private NearbyRequestBean nearbyRequestBean;
    /**
     * These two sub-beans are made fresh in initData. onActivityResult fills them from the filter
     * screen and attaches them to the request.
     */
    private NearbyRequestBean.PeopleNumber peopleNumberBean;
    private NearbyRequestBean.Price priceBean;


    @Override
    protected NearbyPresenter createPresenter() {
        return new NearbyPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.fragment_main_nearby_main;
    }

    /**
     * Wires the three header controls to other screens. Only the filter screen is started for a
     * result, with request code 1000, which onActivityResult checks for.
     */
    @Override
    protected void init() {
        textViewArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, TradingAreaActivity.class);
                startActivity(intent);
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
                Intent intent = new Intent(oThis, ScreenActivity.class);
                startActivityForResult(intent, 1000);
            }
        });
    }

    /**
     * This runs on every resume, not only the first. It builds the request only while there is
     * none, so filters set in onActivityResult stay; it rebuilds the refresh listeners and
     * adapter, then reloads banners and labels.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A chosen business circle's name takes priority. Without one, the label falls back to the
        // place name stored by MapManager.
        if (BusinessCircleManager.getInstance(oThis).getBusinessCircle() != null) {
            textViewArea.setText(BusinessCircleManager.getInstance(oThis).getBusinessCircle().getName());
        } else {
            textViewArea.setText(MapManager.getInstance(oThis).getPoiName());
        }

        if (nearbyRequestBean == null) {
            initData();
        }
        // The refresh listeners and a new adapter are set up again on every resume. The list fills
        // again once the label reply rebuilds the tabs and the selected tab requests page 1.
        initRefreshView();
        initRecyclerView();
        mvpPresenter.getBannerList();
        mvpPresenter.getLabelList();
    }

    /**
     * Starts a request centred on the stored map position with a fixed radius of 10000 and no
     * filters. Double.parseDouble throws if a stored coordinate is null or not a number. It also
     * makes new people-number and price beans, so earlier ranges are dropped.
     */
    private void initData() {
        nearbyRequestBean = new NearbyRequestBean();
        peopleNumberBean = new NearbyRequestBean.PeopleNumber();
        priceBean = new NearbyRequestBean.Price();
        nearbyRequestBean.setLatitude(Double.parseDouble(MapManager.getInstance(oThis).getLatitude()));
        nearbyRequestBean.setLongitude(Double.parseDouble(MapManager.getInstance(oThis).getLongitude()));
        nearbyRequestBean.setRadius(10000);
    }

    /**
     * Pull-down does not request the list itself. It reloads banners and labels, and the rebuilt
     * tabs reselect the current category, which requests page 1 again.
     */
    private void initRefreshView() {
        RefreshLayoutHelper.pullDown(refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mvpPresenter.getBannerList();
                mvpPresenter.getLabelList();
            }
        });

        RefreshLayoutHelper.pullup(refreshLayout, new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number is raised before the request. If the request fails,
                // getDataListError lowers it again so the next pull-up asks for the same page.
                if (hasNextPage) {
                    pageNum++;
                    mvpPresenter.getList(pageNum, pageSize, nearbyRequestBean);
                } else {
                    // With no further page, the loading indicator must still be finished here,
                    // because no request goes out to finish it.
                    RefreshLayoutHelper.finish(refreshLayout);
                    ToastUtils.showShort(oThis, "没有更多数据了");
                }
            }
        });
    }

    private void initRecyclerView() {
        recyclerAdapter = new RecyclerAdapter<>(oThis);
        // itemViewType always returns true, so every NearbyEntity uses this single row layout.
        recyclerAdapter.addItemView(new OnRecyclerImpl<NearbyEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_main_home_normal;
            }

            @Override
            public boolean itemViewType(NearbyEntity nearbyEntity) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final NearbyEntity nearbyEntity, int position) {
                LinearLayout linearLayout = holder.getView(R.id.linearLayout);
                TextView tv_activity_name = holder.getView(R.id.tv_activity_name);
                TextView tv_activity_theme_one = holder.getView(R.id.tv_activity_theme_one);//活动主题一
                TextView tv_activity_theme_two = holder.getView(R.id.tv_activity_theme_two);//活动主题二
                TextView tv_activity_theme_three = holder.getView(R.id.tv_activity_theme_three);//活动主题三
                TextView tv_time = holder.getView(R.id.tv_time);//时间
                TextView tv_address = holder.getView(R.id.tv_address);//地址
                ImageView iv_up = holder.getView(R.id.iv_up);//上面大图
                ImageView iv_head_add = holder.getView(R.id.iv_head_add);//头像后面加号
                ImageView iv_person_more = holder.getView(R.id.iv_person_more);//头像后面的更多
                RelativeLayout view = holder.getView(R.id.bg_bottom);
                TextView tv_people_number = holder.getView(R.id.tv_people_number);//人数
                RecyclerView gv_head = holder.getView(R.id.gv_head);//头像展示

                tv_activity_name.setText(nearbyEntity.getActivityName());//活动名称
                // Rows are recycled, so all three subject labels are made visible before each bind
                // and then hidden as needed. Otherwise a label hidden for an earlier item would
                // stay hidden.
                tv_activity_theme_three.setVisibility(View.VISIBLE);
                tv_activity_theme_two.setVisibility(View.VISIBLE);
                tv_activity_theme_one.setVisibility(View.VISIBLE);
                if (nearbyEntity.getSubjectArray() == null || nearbyEntity.getSubjectArray().size() == 0) {
                    tv_activity_theme_three.setVisibility(View.INVISIBLE);
                    tv_activity_theme_two.setVisibility(View.INVISIBLE);
                    tv_activity_theme_one.setVisibility(View.INVISIBLE);
                } else {
                    // Subjects fill the labels from the "three" view backwards. With 2 subjects,
                    // theme_three shows subject 0, theme_two shows subject 1 and theme_one is
                    // hidden. Subjects beyond the third are not shown.
                    if (nearbyEntity.getSubjectArray().size() == 1) {
                        tv_activity_theme_three.setText(nearbyEntity.getSubjectArray().get(0).getSubjectName());//活动主题
                        tv_activity_theme_two.setVisibility(View.INVISIBLE);
                        tv_activity_theme_one.setVisibility(View.INVISIBLE);
                    } else if (nearbyEntity.getSubjectArray().size() == 2) {
                        tv_activity_theme_three.setText(nearbyEntity.getSubjectArray().get(0).getSubjectName());//活动主题
                        tv_activity_theme_two.setText(nearbyEntity.getSubjectArray().get(1).getSubjectName());//活动主题
                        tv_activity_theme_one.setVisibility(View.INVISIBLE);
                    } else if (nearbyEntity.getSubjectArray().size() >= 3) {
                        tv_activity_theme_three.setText(nearbyEntity.getSubjectArray().get(0).getSubjectName());//活动主题
                        tv_activity_theme_two.setText(nearbyEntity.getSubjectArray().get(1).getSubjectName());//活动主题
                        tv_activity_theme_one.setText(nearbyEntity.getSubjectArray().get(2).getSubjectName());//活动主题
                    }
                }

                // These hold city and county names looked up from the codes.
                // An empty code adds "" to the address.
                String cityName = "";
                String areaName = "";
                // V.isEmpty guards each lookup, so only non-empty codes are sent to AreaManager.
                if (!V.isEmpty(nearbyEntity.getCityCode())) {
                    cityName = AreaManager.getCityNameByCode(nearbyEntity.getCityCode());
                }
                if (!V.isEmpty(nearbyEntity.getAreaCode())) {
                    areaName = AreaManager.getCountyNameByCode(nearbyEntity.getAreaCode());
                }
                tv_address.setText(cityName + areaName + nearbyEntity.getActivityAddress());//活动地址

                tv_time.setText(DateUtils.getDateToString(nearbyEntity.getBeginTime()));//活动时间

                GlideImageUtils.display(oThis, iv_up, nearbyEntity.getImgUrl());//活动主图地址

                int participant = nearbyEntity.getParticipant();//宣布的活动人数
                int listSize = nearbyEntity.getParticipantList().size();//实际的人数
                // Both icons start as GONE on every bind, so a recycled row never keeps an icon
                // from a previous item.
                iv_head_add.setVisibility(View.GONE);
                iv_person_more.setVisibility(View.GONE);

                // With 3 or fewer announced places, the plus shows only while places remain:
                // participant 3 with 2 joined shows the plus, and 3 with 3 shows neither icon.
                // With more than 3, the more icon shows once the joined count reaches both 3 and
                // the announced number. For example, 5 of 5 shows more, while 4 of 5 shows the
                // plus.
                if (participant <= 3) {
                    if (listSize < participant) {
                        iv_head_add.setVisibility(View.VISIBLE);
                    }//头像后面的加号显示
                } else if (participant > 3) {
                    if (listSize >= 3 && listSize >= participant) {
                        iv_person_more.setVisibility(View.VISIBLE);//头像后面的更多显示
                    } else {
                        iv_head_add.setVisibility(View.VISIBLE);//头像后面的加号显示
                    }
                }

                // At most the first three participants are passed to the avatar strip. Fewer than
                // three are copied as they are, including none.
                List<ParticipantList> lists = new ArrayList<>();
                if (nearbyEntity.getParticipantList().size() >= 3) {
                    lists.add(nearbyEntity.getParticipantList().get(0));
                    lists.add(nearbyEntity.getParticipantList().get(1));
                    lists.add(nearbyEntity.getParticipantList().get(2));
                } else {
                    lists.addAll(nearbyEntity.getParticipantList());
                }

                // Each bind builds a new avatar adapter and a horizontal layout manager for the
                // nested list.
                HuodongItemHeadAdapter adapter = new HuodongItemHeadAdapter(oThis, lists);//头像的适配器

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(oThis);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                gv_head.setLayoutManager(linearLayoutManager);
                gv_head.setAdapter(adapter);//头像的适配器加载到RecyclerView

                // Shows joined over announced. For example, 2 participants in the list with
                // participant set to 5 gives "2/5".
                tv_people_number.setText(nearbyEntity.getParticipantList().size() + "/" + nearbyEntity.getParticipant());//实际人数/宣布人数

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The details screen opens only when LoginManager.toLogined returns true
                        // for this context. The activity id is passed as the "activityId" extra.
                        if (LoginManager.toLogined(oThis)) {
                            Intent intent = new Intent(oThis, HuodongDetailsActivity.class);
                            intent.putExtra("activityId", nearbyEntity.getActivityId());//活动ID
                            startActivity(intent);
                        }
                    }
                });
            }
        });
        // The adapter is attached to the vertical list on every resume, replacing the one set
        // before.
        RecyclerViewController.setLinearLayout_Vertical(oThis, labelRecyclerView, recyclerAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the filter screen (request code 1000) that were confirmed with
        // RESULT_OK and carry data are applied. Anything else leaves the current request
        // unchanged.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            String themeScreen = data.getStringExtra("themeScreen");
            String numberScreen = data.getStringExtra("numberScreen");
            String priceScreen = data.getStringExtra("priceScreen");
            String paymentScreen = data.getStringExtra("paymentScreen");

            // reset the request before applying the chosen filters, keeping the selected category
            String categoryId = nearbyRequestBean == null ? null : nearbyRequestBean.getCategoryId();
            // initData replaces the request and both sub-beans, so filters from an earlier result
            // do not carry over. Only the category id is copied across. It is null when no request
            // existed before.
            initData();
            nearbyRequestBean.setCategoryId(categoryId);

            // The theme filter is always sent as a one-element list holding the single chosen
            // theme value.
            List<String> themeId = new ArrayList<>();
            themeId.add(themeScreen);
            nearbyRequestBean.setThemeId(themeId);

            // Each people-number label maps to a min and max. For example, "3-4" sets 3 and 4, and
            // "1V1" sets 2 and 2. The open-ended case sets only the minimum of 10. A label that
            // matches no case leaves the fresh bean unset.
            switch (numberScreen) {
                case "1V1":
                    peopleNumberBean.setMinNumber(2);
                    peopleNumberBean.setMaxNumber(2);
                    break;
                case "3-4":
                    peopleNumberBean.setMinNumber(3);
                    peopleNumberBean.setMaxNumber(4);
                    break;
                case "5-6":
                    peopleNumberBean.setMinNumber(5);
                    peopleNumberBean.setMaxNumber(6);
                    break;
                case "7-10":
                    peopleNumberBean.setMinNumber(7);
                    peopleNumberBean.setMaxNumber(10);
                    break;
                case "10人以上":
                    peopleNumberBean.setMinNumber(10);
                    break;
            }
            nearbyRequestBean.setPeopleNumber(peopleNumberBean);

            // Price labels map to min and max prices the same way. For example, "100-299" sets 100
            // and 299, and the open-ended case sets only a minimum of 1000.
            switch (priceScreen) {
                case "0-99":
                    priceBean.setMinPrice(0);
                    priceBean.setMaxPrice(99);
                    break;
                case "100-299":
                    priceBean.setMinPrice(100);
                    priceBean.setMaxPrice(299);
                    break;
                case "300-499":
                    priceBean.setMinPrice(300);
                    priceBean.setMaxPrice(499);
                    break;
                case "500-999":
                    priceBean.setMinPrice(500);
                    priceBean.setMaxPrice(999);
                    break;
                case "1000以上":
                    priceBean.setMinPrice(1000);
                    break;
            }
            nearbyRequestBean.setPrice(priceBean);

            // Each pay-mode label maps to an integer code from 0 to 5 sent in the request. A label
            // that matches no case leaves the pay mode as the new request has it.
            switch (paymentScreen) {
                case "AA模式":
                    nearbyRequestBean.setPayMode(1);
                    break;
                case "请客":
                    nearbyRequestBean.setPayMode(0);
                    break;
                case "小随机":
                    nearbyRequestBean.setPayMode(2);
                    break;
                case "大随机":
                    nearbyRequestBean.setPayMode(3);
                    break;
                case "随机请":
                    nearbyRequestBean.setPayMode(4);
                    break;
                case "指定份额":
                    nearbyRequestBean.setPayMode(5);
                    break;
            }

            // The filtered list starts again from page 1 in a new list, as a tab selection does.
            dataList = new ArrayList<>();
            pageNum = 1;
            // pageSize stays at its current value. Only the page number and the item list are
            // reset here.
            mvpPresenter.getList(pageNum, pageSize, nearbyRequestBean);
        }
    }

    @Override
    public void getBannerListSucceed(List<BannerEntity> list) {
        // BannerManager fills the banner view with the returned list on each resume and each
        // pull-down.
        BannerManager.setBanner(oThis, bannerView, list);
    }

    @Override
    public void getLabelListSucceed(List<GoodsCategoryAllEntity> list) {
        // Tabs are rebuilt from scratch on every label reply, so the tab row always matches the
        // latest list.
        this.labelList = list;

        tabLayoutCoupon.addOnTabSelectedListener(tabSelectedListener);
        tabLayoutCoupon.removeAllTabs();

        for (int i = 0; i < labelList.size(); i++) {
            // Only the tab at showLabelNum is added as selected, and that addition fires
            // onTabSelected, which requests page 1. For example, if the third tab was chosen
            // earlier, showLabelNum is 2 and the third label is selected again. If showLabelNum is
            // not below the list size, no tab is selected and no list request is made.
            if (i == showLabelNum) {
                tabLayoutCoupon.addTab(tabLayoutCoupon.newTab().setText(labelList.get(i).getName()), true);
            } else {
                tabLayoutCoupon.addTab(tabLayoutCoupon.newTab().setText(labelList.get(i).getName()), false);
            }
        }
    }

    @Override
    public void getLabelListError() {
        // A failed label load only stops the refresh indicator. The existing tabs and list stay as
        // they were.
        RefreshLayoutHelper.finish(refreshLayout);
    }

    @Override
    public void getDataListSucceed(List<NearbyEntity> list, boolean itHasNextPage) {
        // The indicator is finished first, whether the reply came from a pull-down, a pull-up or a
        // tab change.
        RefreshLayoutHelper.finish(refreshLayout);

        this.hasNextPage = itHasNextPage;

        // Appends to the current page set. dataList is cleared only when a tab is selected or
        // filters are applied.
        dataList.addAll(list);
        recyclerAdapter.setData(dataList);
    }

    /**
     * On failure the indicator stops, and a page number raised by pull-up is stepped back. For
     * example, a failed request for page 3 leaves pageNum at 2. Page 1 is never lowered.
     */
    @Override
    public void getDataListError() {
        RefreshLayoutHelper.finish(refreshLayout);
        if (pageNum > 1) {
            pageNum--;
        }
    }
}
