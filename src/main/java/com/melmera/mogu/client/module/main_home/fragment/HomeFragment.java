/*
 * Drives the home screen: a banner, a cover-flow carousel of user heads, and a paged list of
 * activities, all loaded through the presenter, whose HomeView callbacks append results to the
 * lists held here. Every onResume clears the lists and page counters, rebuilds the area filter
 * from the stored location or a saved address, and recreates the dialog, refresh handlers and
 * adapters. It then sends the banner, carousel, list and online-city requests. The more icon opens
 * a popup that can start a QR scan, and the scan result comes back through onActivityResult, which
 * routes it by type to a profile screen or a presenter call.
 */
package com.melmera.mogu.client.module.main_home.fragment;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.dialog.DialogView;
import com.lornenex.library.view.popup.PopupView;
import com.lornenex.library.view.search.SearchView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.helper.RefreshLayoutHelper;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.manager.BannerManager;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.common.sp.MapManager;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.module.address.activity.AddressActivity;
import com.melmera.mogu.client.module.address.entity.AreaCityModel;
import com.melmera.mogu.client.module.address.manager.AddressManager;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.client.module.huodong.adapter.HuodongItemHeadAdapter;
import com.melmera.mogu.client.module.huodong.entity.ParticipantList;
import com.melmera.mogu.client.module.huodong.entity.QRCodeBean;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.main_home.entity.HomeListBean;
import com.melmera.mogu.client.module.main_home.entity.HomeListModel;
import com.melmera.mogu.client.module.main_home.entity.HomeOnlineCityListModel;
import com.melmera.mogu.client.module.main_home.entity.HomeRotationListModel;
import com.melmera.mogu.client.module.main_home.popup.HomePopupShow;
import com.melmera.mogu.client.module.main_home.presenter.HomePresenter;
import com.melmera.mogu.client.module.main_home.view.HomeView;
import com.melmera.mogu.client.module.search.activity.SearchListActivity;
import com.melmera.mogu.client.nim.activity.NIMInfoActivity;
import com.melmera.mogu.client.widget.HeadFrameView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import recycler.coverflow.CoverFlowLayoutManger;
import recycler.coverflow.RecyclerCoverFlow;

/**
 * @func 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {
    @BindView(R.id.searchView_search)
    SearchView searchView_search;
    @BindView(R.id.textView_area)
    TextView textViewArea;
    @BindView(R.id.imageView_more)
    ImageView imageViewMore;
    @BindView(R.id.bannerView)
    Banner bannerView;
    /**
     * Its item-selected listener drives carousel paging, so the listener is set and removed in
     * initRotationView.
     */
    @BindView(R.id.carouselView)
    RecyclerCoverFlow carouselView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Carousel adapter; each time a page arrives, its data is replaced with the whole
     * rotationList.
     */
    private RecyclerAdapter<HomeRotationListModel> normalPagerAdapter;
    private RecyclerAdapter<HomeListModel> mRecyclerAdapter;

    /**
     * Filter sent with every list request; initArea fills it with coordinates and with the city
     * and area names and codes, and the online-city check compares its city code.
     */
    private HomeListBean bean = new HomeListBean();
    private DialogView dialogView;
    /**
     * Overwritten in initArea with the located city name, which is looked up when no saved address
     * can be used.
     */
    private String city = "沈阳市";

    private HomePopupShow homePopupShow;
    private PopupView popupView;
    private TextView textView_credit;
    private TextView textView_mushroom;

    /**
     * Shown in the popup until getCreditData replaces them with the values from the server.
     */
    private String creditValue = "0";
    private String balanceValue = "0";

    /**
     * Carousel items accumulated across pages; rotatePageAll holds the total page count reported
     * by the last carousel response.
     */
    private List<HomeRotationListModel> rotationList = new ArrayList<>();
    private int rotatePageNum = 1;
    private int rotatePageAll = 0;

    /**
     * List paging state: dataPageNum is the page last requested, starting at 1, and
     * dataHasNextPage follows the flag from the last successful response.
     */
    private List<HomeListModel> dataList = new ArrayList<>();
    private int dataPageNum = 1;
    private int dataPageSize = 10;
    private boolean dataHasNextPage = true;

    private MainActivity mainActivity;

    /**
     * Set only when the more icon is tapped while logged in; the scan actions send it, so it stays
     * 0 until that happens.
     */
    private long userId;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void init() {
        bean = new HomeListBean();
        textViewArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, AddressActivity.class);
                startActivity(intent);
            }
        });
        searchView_search.setOnLayoutListener(new SearchView.OnLayoutListener() {
            @Override
            public void onLayout(View v) {
                Intent intent = new Intent(oThis, SearchListActivity.class);
                startActivity(intent);
            }
        });
        imageViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When logged in, the popup is not built here: the reply to the balance request
                // reaches getCreditData, which builds it with fresh values. Otherwise the popup is
                // built at once with the current creditValue and balanceValue.
                if (LoginManager.toLogined(oThis)) {
                    userId = LoginManager.getUserInfo(oThis).getUserId();
                    mvpPresenter.findVirtualCurrencyAccountBalance(userId);
                } else {
                    homePopupShow = new HomePopupShow(oThis, imageViewMore, creditValue, balanceValue, new HomePopupShow.OnLisenterScan() {
                        @Override
                        public void onScan() {
                            Intent intent = new Intent(oThis, CaptureActivity.class);
                            ZxingConfig config = new ZxingConfig();
                            config.setFullScreenScan(false);
                            intent.putExtra("zxingConfig", config);
                            // Request code 1000 is not checked in onActivityResult, which treats
                            // any OK result carrying data as a scan.
                            startActivityForResult(intent, 1000);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        initArea();
        initDialog();
        initRefreshLayout();
        initRotationView();
        initRecyclerView();
    }

    /**
     * Resets both lists and their paging state without touching the adapters; callers follow it
     * with new requests for page 1.
     */
    private void initData() {
        if (rotationList == null)
            rotationList = new ArrayList<>();
        rotationList.clear();
        rotatePageNum = 1;
        rotatePageAll = 0;
        if (dataList == null)
            dataList = new ArrayList<>();
        dataList.clear();
        dataPageNum = 1;
        dataPageSize = 10;
        dataHasNextPage = true;
    }

    /**
     * A saved address wins over the located city. The located city name is looked up through
     * AreaManager when no address is saved or when the saved city name is empty. The coordinates
     * always come from MapManager, so bean can carry a chosen city together with the device's own
     * position.
     */
    private void initArea() {
        city = MapManager.getInstance(oThis).getCityName();
        bean.setLatitude(MapManager.getInstance(oThis).getLatitude());
        bean.setLongitude(MapManager.getInstance(oThis).getLongitude());
        AreaCityModel areaCityModel = AddressManager.getInstance(oThis).getAddress();
        if (V.isEmpty(areaCityModel)) {
            areaCityModel = AreaManager.getDataForCityName(city);
        }
        if (V.isEmpty(areaCityModel.getCityName())) {
            areaCityModel = AreaManager.getDataForCityName(city);
        }
        bean.setCityName(areaCityModel.getCityName());
        bean.setCityCode(areaCityModel.getCityNumber());
        bean.setAreaName(areaCityModel.getAreaName());
        bean.setAreaCode(areaCityModel.getAreaNumber());
        // The label shows the chosen address's city, not the located one, when a saved address
        // exists.
        textViewArea.setText(areaCityModel.getCityName());
    }

    /**
     * The message names bean's city, which initArea has set earlier in onResume. The confirm
     * button closes the dialog and opens address selection, and the dialog can also be dismissed
     * by back or by an outside touch.
     */
    private void initDialog() {
        dialogView = new DialogView(oThis, R.layout.dialog_home_online_city_hint) {
            @Override
            public void convert(View view) {
                TextView textView_content = view.findViewById(R.id.textView_content);
                TextView textView_confirm = view.findViewById(R.id.textView_confirm);
                String content = "\t\t当前定位的城市" + bean.getCityName() + "，我们将尽快开通。请您移步至其他热门城市~";
                textView_content.setText(content);
                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogView.dismiss();
                        Intent intent = new Intent(oThis, AddressActivity.class);
                        startActivity(intent);
                    }
                });
            }
        };
        dialogView.setCanceledOnTouchOutside(true);
        dialogView.setCancelable(true);
    }

    private void initRefreshLayout() {
        RefreshLayoutHelper.pullDown(refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets both page counters before the requests, so page 1 of the carousel and
                // of the list is fetched again.
                initData();
                mvpPresenter.getBannerList("index");
                mvpPresenter.getRotationList(rotatePageNum, System.currentTimeMillis());
                mvpPresenter.getList(dataPageNum, dataPageSize, bean);
            }
        });
        RefreshLayoutHelper.pullup(refreshLayout, new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Page numbers start at 1 and go up by one per load; once the server reports no
                // next page, the load-more indicator is closed and a toast is shown instead.
                if (dataHasNextPage) {
                    dataPageNum++;
                    mvpPresenter.getList(dataPageNum, dataPageSize, bean);
                } else {
                    refreshlayout.finishLoadmore();
                    ToastUtils.showShort(oThis, "没有更多数据了");
                }
            }
        });
    }

    private void initRotationView() {
        // Builds the carousel adapter with a single item type, since itemViewType accepts every
        // model.
        normalPagerAdapter = new RecyclerAdapter<>(oThis);
        normalPagerAdapter.addItemView(new OnRecyclerImpl<HomeRotationListModel>() {

            @Override
            public int itemViewLayout() {
                return R.layout.item_main_home_rotate;
            }

            @Override
            public boolean itemViewType(HomeRotationListModel homeRotationListModel) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, HomeRotationListModel homeRotationListModel, int position) {
                HeadFrameView pvHead = holder.getView(R.id.pvHead);
                pvHead.setHead(oThis, "" + homeRotationListModel.getPhotoFrameId(), homeRotationListModel.getHeadPortrait());
            }
        });
        carouselView.setAdapter(normalPagerAdapter);
        // Selecting the last item loads the next carousel page while rotatePageNum is at most
        // rotatePageAll. The listener removes itself after one request and is set again only when
        // initRotationView runs on the next onResume, so at most one extra page is fetched per
        // visit. Example: with rotatePageAll 3 and 10 items from page 1, landing on position 9
        // requests page 2.
        carouselView.setOnItemSelectedListener(new CoverFlowLayoutManger.OnSelected() {
            @Override
            public void onItemSelected(int position) {
                if (position == rotationList.size() - 1) {
                    if (rotatePageNum <= rotatePageAll) {
                        rotatePageNum++;
                        mvpPresenter.getRotationList(rotatePageNum, System.currentTimeMillis());
                        carouselView.setOnItemSelectedListener(null);
                    }
                }
            }
        });
    }

    private void initRecyclerView() {
        // Binds each row from one HomeListModel; holders are reused, so every view whose state a
        // branch changes is reset first.
        mRecyclerAdapter = new RecyclerAdapter<>(oThis);
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<HomeListModel>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_main_home_normal;
            }

            @Override
            public boolean itemViewType(HomeListModel homeListModel) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, HomeListModel homeListModel, int position) {
                LinearLayout linearLayout = holder.getView(R.id.linearLayout);

                TextView tv_activity_name = holder.getView(R.id.tv_activity_name);
                TextView tv_activity_theme_one = holder.getView(R.id.tv_activity_theme_one);
                TextView tv_activity_theme_two = holder.getView(R.id.tv_activity_theme_two);
                TextView tv_activity_theme_three = holder.getView(R.id.tv_activity_theme_three);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_address = holder.getView(R.id.tv_address);
                ImageView iv_up = holder.getView(R.id.iv_up);
                ImageView iv_head_add = holder.getView(R.id.iv_head_add);
                ImageView iv_person_more = holder.getView(R.id.iv_person_more);
                RelativeLayout view = holder.getView(R.id.bg_bottom);
                TextView tv_people_number = holder.getView(R.id.tv_people_number);
                RecyclerView gv_head = holder.getView(R.id.gv_head);

                tv_activity_name.setText(homeListModel.getActivityName());

                // All three tags are made visible first because a recycled row may have hidden
                // some. Subjects fill from tv_activity_theme_three onward: index 0 goes to three,
                // index 1 to two and index 2 to one. Unused tags become INVISIBLE, so the row
                // keeps its spacing; for example, two subjects show three and two and hide one.
                tv_activity_theme_three.setVisibility(View.VISIBLE);
                tv_activity_theme_two.setVisibility(View.VISIBLE);
                tv_activity_theme_one.setVisibility(View.VISIBLE);
                if (homeListModel.getSubjectArray() == null || homeListModel.getSubjectArray().size() == 0) {
                    tv_activity_theme_three.setVisibility(View.INVISIBLE);
                    tv_activity_theme_two.setVisibility(View.INVISIBLE);
                    tv_activity_theme_one.setVisibility(View.INVISIBLE);
                } else if (homeListModel.getSubjectArray().size() == 1) {
                    tv_activity_theme_three.setText(homeListModel.getSubjectArray().get(0).getSubjectName());
                    tv_activity_theme_two.setVisibility(View.INVISIBLE);
                    tv_activity_theme_one.setVisibility(View.INVISIBLE);
                } else if (homeListModel.getSubjectArray().size() == 2) {
                    tv_activity_theme_three.setText(homeListModel.getSubjectArray().get(0).getSubjectName());
                    tv_activity_theme_two.setText(homeListModel.getSubjectArray().get(1).getSubjectName());
                    tv_activity_theme_one.setVisibility(View.INVISIBLE);
                } else if (homeListModel.getSubjectArray().size() == 3) {
                    tv_activity_theme_three.setText(homeListModel.getSubjectArray().get(0).getSubjectName());
                    tv_activity_theme_two.setText(homeListModel.getSubjectArray().get(1).getSubjectName());
                    tv_activity_theme_one.setText(homeListModel.getSubjectArray().get(2).getSubjectName());
                }

                String city = "";
                String area = "";

                // Names come from the city and area codes, and a missing code contributes nothing.
                // The parts are joined without separators, ahead of the activity address.
                if (!V.isEmpty(homeListModel.getCityCode())) {
                    city = AreaManager.getCityNameByCode(homeListModel.getCityCode());
                }
                if (!V.isEmpty(homeListModel.getAreaCode())) {
                    area = AreaManager.getCountyNameByCode(homeListModel.getAreaCode());
                }
                tv_address.setText(city + area + homeListModel.getActivityAddress());

                tv_time.setText(DateUtils.getDateToString(homeListModel.getBeginTime()));
                GlideImageUtils.display(oThis, iv_up, homeListModel.getImgUrl());

                // participant is compared with the size of participantList. Both icons start
                // hidden, and then at most one of them is shown.
                int participant = homeListModel.getParticipant();

                int listSize = homeListModel.getParticipantList().size();
                iv_person_more.setVisibility(View.GONE);
                iv_head_add.setVisibility(View.GONE);

                // Above three, the more icon shows when at least three people have joined and the
                // list has reached participant; otherwise the add icon shows. For example,
                // participant 5 with 5 joined shows more, and with 2 joined shows add. At three or
                // below only the add icon can show, while the list is shorter than participant, so
                // 3 of 3 shows neither.
                if (participant > 3) {
                    if (listSize >= 3 && listSize >= participant) {
                        iv_person_more.setVisibility(View.VISIBLE);
                    } else {
                        iv_head_add.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (listSize < participant) {
                        iv_head_add.setVisibility(View.VISIBLE);
                    }
                }

                // Only the first three heads go into the horizontal strip; a new adapter and
                // layout manager are set on every bind.
                List<ParticipantList> lists = new ArrayList<>();
                if (homeListModel.getParticipantList().size() >= 3) {
                    lists.add(homeListModel.getParticipantList().get(0));
                    lists.add(homeListModel.getParticipantList().get(1));
                    lists.add(homeListModel.getParticipantList().get(2));
                } else {
                    lists.addAll(homeListModel.getParticipantList());
                }

                HuodongItemHeadAdapter adapter = new HuodongItemHeadAdapter(oThis, lists);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(oThis);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                gv_head.setLayoutManager(linearLayoutManager);
                gv_head.setAdapter(adapter);

                // Shows the joined count over participant; for example, 2 joined of 5 gives "2/5".
                tv_people_number.setText(homeListModel.getParticipantList().size() + "/" + homeListModel.getParticipant());

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The details screen opens only when LoginManager.toLogined returns true.
                        if (LoginManager.toLogined(oThis)) {
                            Intent intent = new Intent(oThis, HuodongDetailsActivity.class);
                            intent.putExtra("activityId", homeListModel.getActivityId());
                            startActivity(intent);
                        }
                    }
                });
            }
        });

        // After both adapters exist, fires the four startup requests. Their callbacks write into
        // rotationList, dataList and dialogView, which earlier steps of onResume have prepared.
        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, mRecyclerAdapter);
        mvpPresenter.getBannerList("index");
        mvpPresenter.getRotationList(rotatePageNum, System.currentTimeMillis());
        mvpPresenter.getList(dataPageNum, dataPageSize, bean);
        mvpPresenter.getOnlineCityList();
    }

    @Override
    public void getOnlineCityListSucceed(List<HomeOnlineCityListModel> list) {
        boolean hasCurrentCity = false;
        for (int i = 0; i < list.size(); i++) {
            if (bean.getCityCode().equals(list.get(i).getCity())) {
                hasCurrentCity = true;
            }
        }
        if (!hasCurrentCity) {
            dialogView.show();
        }
    }

    @Override
    public void getBannerListSucceed(List<BannerEntity> list) {
        BannerManager.setBanner(oThis, bannerView, list);
    }

    @Override
    public void getRotationListSucceed(List<HomeRotationListModel> list, int rotatePageAll) {
        this.rotatePageAll = rotatePageAll;
        rotationList.addAll(list);
        normalPagerAdapter.setData(rotationList);
        if (rotatePageNum == 1) {
            if (rotationList.size() >= 3) {
                carouselView.smoothScrollToPosition(3);
            } else {
                carouselView.smoothScrollToPosition(rotationList.size() / 2);
            }

        }
    }

    @Override
    public void getDataListSucceed(List<HomeListModel> list, boolean isNextPage) {
        RefreshLayoutHelper.finish(refreshLayout);
        dataHasNextPage = isNextPage;
        if (list.size() > 0) {
            // Results are appended to dataList; a pull-down refresh clears it through initData
            // before requesting page 1, or rows would repeat.
            dataList.addAll(list);
        }
        // setData always receives the full accumulated list, even when the page that arrived was
        // empty.
        mRecyclerAdapter.setData(dataList);
    }

    @Override
    public void getDataListError() {
        RefreshLayoutHelper.finish(refreshLayout);
        if (dataPageNum > 1) {
            dataPageNum--;
        }
    }

    @Override
    public void getCreditData(double credit, long balance) {
        DecimalFormat creditFormat = new DecimalFormat("#.0");
        creditValue = String.valueOf(creditFormat.format(credit));
        balanceValue = String.valueOf(balance);
        homePopupShow = new HomePopupShow(oThis, imageViewMore, creditValue, balanceValue, new HomePopupShow.OnLisenterScan() {
            @Override
            public void onScan() {
                Intent intent = new Intent(oThis, CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, 1000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            //扫码之后的方法
            String jsonString = data.getStringExtra("codedContent");
            Gson gson = new Gson();
            QRCodeBean datas;
            try {
                datas = gson.fromJson(jsonString, QRCodeBean.class);
            } catch (JsonSyntaxException e) {
                return;
            }
            if (datas == null) {
                return;
            }
            int type = datas.getType();
            String stringId = datas.getData();
            // Type 0 opens NIMInfoActivity for the scanned id. Types 1 and 3 pass the scanned id
            // and the stored userId to singIn and to dissolveActivityCheckin. Any other type is
            // ignored.
            switch (type) {
                case 0:
                    Intent intent = new Intent(oThis, NIMInfoActivity.class);
                    intent.putExtra("userId", stringId);
                    startActivity(intent);
                    break;
                case 1:
                    mvpPresenter.singIn(stringId, userId);
                    break;
                case 3:
                    mvpPresenter.dissolveActivityCheckin(stringId, userId);
                    break;
            }
        }
    }
}
