/*
 * Lets the user choose a business circle from one list that mixes a current-location row, the
 * stored history, nearby hot circles, or keyword search results. All rows live in objectList, and
 * the adapter picks one of four item views by the row's type: Integer, String,
 * HistorySellerCircleModel or SellerCircleModel. CurrentLocation reloads the history and asks the
 * presenter for circles in MapManager's city code. getSellerCircleData then rebuilds objectList,
 * either as the sectioned list or, when a keyword is set, as the results alone. Tapping a circle
 * stores it through BusinessCircleManager and closes the screen.
 */
package com.melmera.mogu.client.module.business.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.ShaPreUtils;
import com.lornenex.library.view.search.SearchView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.BusinessCircleManager;
import com.melmera.mogu.client.common.sp.MapManager;
import com.melmera.mogu.client.module.business.entity.HistorySellerCircleModel;
import com.melmera.mogu.client.module.business.entity.SellerCircleBean;
import com.melmera.mogu.client.module.business.entity.SellerCircleModel;
import com.melmera.mogu.client.module.business.presenter.TradingAreaPresenter;
import com.melmera.mogu.client.module.business.view.TradingAreaView;

import java.util.ArrayList;
import java.util.List;

public class TradingAreaActivity extends BaseActivity<TradingAreaPresenter> implements TradingAreaView {

    @BindView(R.id.rv_trading_area)
    RecyclerView rv_trading_area;
    @BindView(R.id.search_trading_area)
    SearchView search_trading_area;
    @BindView(R.id.toolbar_return)
    ImageView toolbar_return;

    private RecyclerAdapter<Object> recyclerAdapter;

    /**
     * Circles from the latest response, replaced as a whole on each response.
     */
    private List<SellerCircleModel> circleModelList;
    private List<AMapLocation> currentData;
    /**
     * Backing list handed to the adapter; its element types decide which item view each row uses.
     */
    private List<Object> objectList;
    private List<HistorySellerCircleModel> historyList;
    private SellerCircleBean bean;
    /**
     * Never changed here, so every request asks for page 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set once in init and sent unchanged with every request.
     */
    private long dateTime;
    private boolean hasNextPage;
    /**
     * Empty means no search; getSellerCircleData uses this to choose between the sectioned list
     * and the plain results.
     */
    private String keyWord = "";
    /**
     * Preferences named "ADDRESS"; the clear-history button empties them.
     */
    private ShaPreUtils shaPreUtils;

    @Override
    protected TradingAreaPresenter createPresenter() {
        return new TradingAreaPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_trading_area;
    }

    @Override
    protected void init() {
        mToolbar.setTitle(false);
        toolbar_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        shaPreUtils = new ShaPreUtils(oThis, "ADDRESS");
        dateTime = System.currentTimeMillis();
        bean = new SellerCircleBean();
        objectList = new ArrayList<>();
        historyList = new ArrayList<>();
        circleModelList = new ArrayList<>();
        // The adapter is created before CurrentLocation runs, because the response handler calls
        // setData on it.
        recyclerAdapter = new RecyclerAdapter<Object>(oThis);
        CurrentLocation();//初始化定位
        initRecycler();
        initSearchKeyWord();
    }

    /**
     * Appends after the Integer marker that is put first, in the order label,
     * history, label, circles. objectList must be cleared beforehand or rows repeat.
     */
    private void initData(){
        // This label must match the literal checked in the label item view, or the clear-history
        // button stays hidden.
        objectList.add("历史记录");
        objectList.addAll(historyList);
        objectList.add("附近热门商圈");
        objectList.addAll(circleModelList);
        recyclerAdapter.setData(objectList);
    }

    /**
     * 初始化历史浏览记录
     */
    private void initHistoryAddress(){
        historyList.clear();
        historyList.addAll(BusinessCircleManager.getInstance(oThis).getBusinessCircleList());
    }

    private void initSearchKeyWord(){
        search_trading_area.setOnChangeListener(new SearchView.OnChangeListener() {
            @Override
            public void onChange(String search) {
                // Every keystroke sends a request; the bean keeps the hot flag and area set
                // earlier by CurrentLocation, and only the keyword changes.
                keyWord = search;
                objectList.clear();
                // Clearing the search box restores the default sectioned list.
                if("".equals(keyWord)){
                    CurrentLocation();
                }else{
                    bean.setKeyword(keyWord);
                    mvpPresenter.getSellerCircle(bean, pageNum, pageSize, dateTime);
                }
            }
        });
    }

    private void initRecycler() {
        // Current-location row: matched by type alone, so the value of the Integer marker does not
        // matter.
        recyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_trading_current;  //显示当前地址
            }

            @Override
            public boolean itemViewType(Object itemData) {
                return itemData instanceof Integer;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder viewHolder, Object itemData, int position) {
                ImageView iv_relocation = viewHolder.getView(R.id.iv_relocation);
                // Shows the place name stored in MapManager, not anything from the circle
                // response.
                viewHolder.setTextView(R.id.tv_current_area, MapManager.getInstance(oThis).getPoiName());
                iv_relocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-runs CurrentLocation, which rebuilds the list from MapManager's
                        // stored city code.
                        objectList.clear();
                        CurrentLocation();//重新定位
                    }
                });
            }
        });
        recyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_trading_lable; //显示标签
            }

            @Override
            public boolean itemViewType(Object itemData) {
                return itemData instanceof String;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder viewHolder, Object itemData, int position) {
                String lable = (String) itemData;
                LinearLayout ll_clear_histroy = viewHolder.getView(R.id.ll_clear_histroy);
                TextView tv_label = viewHolder.getView(R.id.tv_label);
                tv_label.setText(lable);
                // Only the history label gets the clear button; the other labels hide it, since
                // view holders are reused.
                if("历史记录".equals(lable)){ //只有历史记录显示 清空记录
                    ll_clear_histroy.setVisibility(View.VISIBLE);
                    ll_clear_histroy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Empties the preferences and the in-memory history, then reloads and
                            // rebuilds the whole list.
                            shaPreUtils.clear();
                            historyList.clear();
                            objectList.clear();
                            CurrentLocation();
                        }
                    });
                }else {
                    ll_clear_histroy.setVisibility(View.GONE);
                }
            }
        });
        // History rows show only the stored name and have no click handler.
        recyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_trading_historical_address; //历史地址
            }

            @Override
            public boolean itemViewType(Object itemData) {
                return itemData instanceof HistorySellerCircleModel;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder viewHolder, Object itemData, int position) {
                HistorySellerCircleModel historySellerCircleModel = (HistorySellerCircleModel) itemData;
                viewHolder.setTextView(R.id.tv_history_address, historySellerCircleModel.getName());
            }
        });
        recyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_trading_popular;      //热门地址
            }

            @Override
            public boolean itemViewType(Object itemData) {
                return itemData instanceof SellerCircleModel;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder viewHolder, Object itemData, int position) {
                final SellerCircleModel sellerCircleModel = (SellerCircleModel) itemData;
                RelativeLayout rl_nearby_address = viewHolder.getView(R.id.rl_nearby_address);
                viewHolder.setTextView(R.id.tv_lable_area, sellerCircleModel.getName());
                // Saving to history and finishing are the only result of a choice; nothing is
                // returned to the caller here.
                rl_nearby_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        /*选择完 设置到Sp中*/
                        BusinessCircleManager.getInstance(oThis).setBusinessCircle(new HistorySellerCircleModel(sellerCircleModel));
                        finish(); //返回上个页面
                    }
                });
            }
        });
        // Attaches the adapter with a vertical linear layout.
        RecyclerViewController.setLinearLayout_Vertical(oThis, rv_trading_area, recyclerAdapter);
    }

    /**
     * 定位
     */
    private void CurrentLocation() {
        // Integer marker for the current-location row, so objectList must be cleared before this
        // call.
        objectList.add(1000);//当前位置 分类
        initHistoryAddress();//初始化 历史记录
        /*定位成功获取 定位区域如广州 */
        bean.setHot(true);
        // When reached from an emptied search box, the keyword is "", which also makes the
        // response build the sectioned list.
        bean.setKeyword(keyWord);
        bean.setArea(MapManager.getInstance(oThis).getCityCode());
        mvpPresenter.getSellerCircle(bean, pageNum, pageSize, dateTime);

    }

    /**
     * 商圈列表返回
     */
    @Override
    public void getSellerCircleData(List<SellerCircleModel> modelList, boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
        // Replaced, not appended, so repeated requests never accumulate circles.
        circleModelList.clear();
        circleModelList.addAll(modelList);
        // With no keyword the full sectioned list is rebuilt. With one, objectList holds only
        // the results. It is cleared here so overlapping responses don't pile up.
        objectList.clear();
        if("".equals(keyWord)){
            // The marker is added again because initData appends its sections after it.
            objectList.add(1000);//当前位置 分类
            initData();
        }else{
            // Search results appear with no location row and no labels.
            objectList.addAll(circleModelList);
            recyclerAdapter.setData(objectList);
        }
    }
}
