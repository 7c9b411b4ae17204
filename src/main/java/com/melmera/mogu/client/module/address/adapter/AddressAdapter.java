/*
 * Drives a RecyclerView whose rows are the marker strings "1000", "2000" and "3000" followed by
 * the sorted cities. Each marker selects a header layout holding a grid (districts of the selected
 * city, recently used, hot cities), and each AreaCityModel selects a city row. Callers are
 * expected to call setCurrentCity, then setData, then setHotCity: setData relies on currentCity,
 * and setHotCity filters the sorted mList. City rows turn an adapter position into an mList index
 * by subtracting 3, and MoveToPosition adds 3 back. Taps on rows and on grid labels all reach the
 * single OnAreaListListener, carrying a city fetched again from AreaManager.
 */
package com.melmera.mogu.client.module.address.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.module.address.entity.AreaCityModel;
import com.melmera.mogu.client.module.address.manager.AddressManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 功能 : 城市列表
 */
public class AddressAdapter {

    private OnAreaListListener onAreaListListener;
    private RecyclerAdapter<Object> mRecycleAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private RecyclerViewController.Builder recyclerHelper;

    public void setOnAreaListListener(OnAreaListListener onAreaListListener) {
        this.onAreaListListener = onAreaListListener;
    }

    /**
     * Built by setData as the three marker strings followed by the cities; this is what the
     * RecyclerAdapter displays.
     */
    private List<Object> dataList = new ArrayList<>();

    public AddressAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
        mRecyclerView = recyclerView;
        initAreaListRecyclerView();
    }

    /**
     * 城市列表
     */
    private void initAreaListRecyclerView() {

        mRecycleAdapter = new RecyclerAdapter<>(mContext);

        mRecycleAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.address_recyclerview_county;
            }

            @Override
            public boolean itemViewType(Object o) {
                // The instanceof check keeps AreaCityModel rows from ever matching a marker type.
                return (o instanceof String && o.equals("1000"));
            }

            @Override
            public void itemViewConvert(final RecyclerViewHolder holder, Object item, final int position) {

                TextView textViewCurrent = holder.getView(R.id.textViewCurrent);

                TextView textViewCounty = holder.getView(R.id.textViewCounty);
                final GridView gridViewCounty = holder.getView(R.id.gridViewCounty);

                // selectedCity is set in setData to the saved address, or to the current city if
                // no address is saved.
                textViewCurrent.setText(selectedCity.getCityName());

                textViewCounty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag belongs to the whole adapter, not to the row; each tap flips it
                        // and shows or hides the district grid.
                        isSelectedCountyCity = !isSelectedCountyCity;
                        if (isSelectedCountyCity) {
                            gridViewCounty.setVisibility(View.VISIBLE);
                        } else {
                            gridViewCounty.setVisibility(View.GONE);
                        }
                    }
                });

                // Each bind creates a new AddressLabelAdapter for this grid.
                initAreaLabelGridView("county", gridViewCounty, countyList);
            }
        });

        mRecycleAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.address_recyclerview_recently;
            }

            @Override
            public boolean itemViewType(Object o) {
                return (o instanceof String && o.equals("2000"));
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object item, int position) {
                GridView gridViewRecently = holder.getView(R.id.gridViewRecently);
                initAreaLabelGridView("recently", gridViewRecently, recentlyList);
            }
        });

        mRecycleAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.address_recyclerview_hot;
            }

            @Override
            public boolean itemViewType(Object o) {
                return (o instanceof String && o.equals("3000"));
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object item, int position) {

                GridView gridViewHot = holder.getView(R.id.gridViewHot);
                initAreaLabelGridView("hot", gridViewHot, hotList);

            }
        });

        mRecycleAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.address_item_list;
            }

            @Override
            public boolean itemViewType(Object o) {
                return (o instanceof AreaCityModel);
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object item, final int position) {

                LinearLayout linearLayout = holder.getView(R.id.linearLayout);
                TextView tv_letter = holder.getView(R.id.tv_letter);
                TextView tv_name = holder.getView(R.id.tv_name);

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position includes the three header rows, so position 3 is mList index 0;
                        // the tapped city is fetched again by its number before it is passed on.
                        AreaCityModel item = AreaManager.getDataForCityCode(mList.get(position - 3).getCityNumber());
                        if (onAreaListListener != null) {
                            onAreaListListener.onClickListener(item);
                        }
                    }
                });

                tv_name.setText(mList.get(position - 3).getCityName());

                String currentLetter = mList.get(position - 3).getFirstLetter();

                // Shows the letter heading only on the first city of each letter group.
                if (isFirstItemForGroup(position - 3, currentLetter)) {
                    tv_letter.setVisibility(View.VISIBLE);
                    tv_letter.setText(currentLetter);
                } else {
                    tv_letter.setVisibility(View.GONE);
                }
            }
        });

        recyclerHelper = new RecyclerViewController.Builder();
        recyclerHelper.context(mContext)
                .recyclerView(mRecyclerView)
                .recycleAdapter(mRecycleAdapter)
                .state(10000)
                .orientation(LinearLayoutManager.VERTICAL)
                .recyclerSpace(new RecyclerSpace(0, 0, 0, 0))
                .build();

    }

    /**
     * 城市名称标签
     */
    private void initAreaLabelGridView(final String state, final GridView gridView, final List<AreaCityModel> list) {

        AddressLabelAdapter mAddressLabelAdapter = new AddressLabelAdapter(mContext, gridView);
        mAddressLabelAdapter.setOnAreaLabelListener(new AddressLabelAdapter.OnAreaLabelListener() {
            @Override
            public void onClickListener(AreaCityModel item) {

                // Recent and hot labels are looked up by city code, district labels by county
                // code; any other state ignores the tap.
                switch (state) {
                    case "recently":
                        item = AreaManager.getDataForCityCode(item.getCityNumber());
                        if (onAreaListListener != null) {
                            onAreaListListener.onClickListener(item);
                        }
                        break;

                    case "hot":
                        item = AreaManager.getDataForCityCode(item.getCityNumber());
                        if (onAreaListListener != null) {
                            onAreaListListener.onClickListener(item);
                        }
                        break;

                    case "county":
                        item = AreaManager.getDataForCountyCode(item.getCityNumber());
                        if (onAreaListListener != null) {
                            onAreaListListener.onClickListener(item);
                        }
                        break;

                    default:
                        break;
                }
            }
        });
        mAddressLabelAdapter.setData(list);
    }

    private List<String> hotCitys = new ArrayList<>();
    /**
     * Starts false; shared by every bind of the district header row.
     */
    private boolean isSelectedCountyCity = false;                    //是否选中区县的城市
    private AreaCityModel currentCity = new AreaCityModel();         //当前城市
    private AreaCityModel selectedCity = new AreaCityModel();        //被选中的城市
    private List<AreaCityModel> countyList = new ArrayList<>();      //某个城市的所有区县
    private List<AreaCityModel> recentlyList = new ArrayList<>();    //最近使用的城市
    private List<AreaCityModel> hotList = new ArrayList<>();         //热门城市
    private List<AreaCityModel> mList = new ArrayList<>();           //城市（带拼音、首字母）

    /**
     * 判断当前item是否为该首字母分组的第一项
     */
    private boolean isFirstItemForGroup(int position, String currentLetter) {

        // Example with first letters A, A, B: index 0 returns true, index 1 returns false because
        // the previous letter is also A, and index 2 returns true. The comparison ignores case,
        // and a negative position returns false.
        String word = "";
        if (position == 0) {
            word = currentLetter;
        } else if (position > 0) {
            String preLetter = mList.get(position - 1).getFirstLetter();
            if (!preLetter.equalsIgnoreCase(currentLetter)) {
                word = currentLetter;
            }
        }
        return !word.equals("");
    }

    /**
     * 滚动到指定城市的位置（列表上方有3个标签item）
     */
    public void MoveToPosition(int index) {

        // index is an mList index, and adding 3 skips the marker rows; index 0 or an out-of-range
        // index scrolls to row 0, the district header.
        if (index > 0 && index < dataList.size()) {
            recyclerHelper.getLayoutManager().scrollToPositionWithOffset(index + 3, 0);
            // Keeps the layout anchored from the top after the jump.
            recyclerHelper.getLayoutManager().setStackFromEnd(false);
        } else {
            recyclerHelper.getLayoutManager().scrollToPositionWithOffset(0, 0);
            recyclerHelper.getLayoutManager().setStackFromEnd(false);
        }
    }

    /**
     * 设置当前城市
     */
    public void setCurrentCity(String curCity) {
        // Looked up by name; setData needs it for the fallback selected city and the first recent
        // entry.
        currentCity = AreaManager.getDataForCityName(curCity);
    }

    /**
     * 设置热门城市
     */
    public void setHotCity(List<String> list) {
        // Names accumulate across calls; hotList is rebuilt from them here and in setData.
        hotCitys.addAll(list);
        // Rebuilt in mList's sorted order, not in the order the names arrived; only cities whose
        // name exactly matches a hot name are kept.
        hotList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (hotCitys.contains(mList.get(i).getCityName())) {
                hotList.add(mList.get(i));
            }
        }
        recentlyList.add(0, currentCity);  // 添加当前城市
        // Rebinds the rows so the header grids pick up the new lists.
        mRecycleAdapter.refresh();
    }

    /**
     * 设置所有显示城市
     */
    public void setData(List<AreaCityModel> list) {

        mList = new ArrayList<>();
        mList.addAll(list);
        // First letters containing "#" sort to the end and the rest compare by String.compareTo,
        // e.g. "A" before "B"; Collections.sort is stable, so cities with the same letter keep
        // AreaManager's order.
        Collections.sort(mList, new Comparator<AreaCityModel>() {
            @Override
            public int compare(AreaCityModel lhs, AreaCityModel rhs) {
                if (lhs.getFirstLetter().contains("#")) {
                    return 1;
                } else if (rhs.getFirstLetter().contains("#")) {
                    return -1;
                }
                return lhs.getFirstLetter().compareTo(rhs.getFirstLetter());
            }
        });

        // Falls back to currentCity when there is no saved address or it has an empty name.
        selectedCity = AddressManager.getInstance(mContext).getAddress();
        if (V.isEmpty(selectedCity)) {
            selectedCity = currentCity;
        } else {
            if (V.isEmpty(selectedCity.getCityName())) {
                selectedCity = currentCity;
            }
        }

        countyList = new ArrayList<>();
        // The district grid shows the districts of whichever city ended up as selectedCity.
        countyList = AreaManager.getCountysByCityName(selectedCity.getCityName());

        recentlyList = new ArrayList<>();
        recentlyList = AddressManager.getInstance(mContext).getRecentlyAddress();

        // A null result from getRecentlyAddress is replaced by an empty list so the current city
        // can still be inserted.
        if (recentlyList == null) {
            recentlyList = new ArrayList<>();
        }
        // The current city is always the first label in the recently used grid.
        recentlyList.add(0, currentCity);  // 添加当前城市

        hotList = new ArrayList<>();
        // Stays empty until setHotCity has added names to hotCitys.
        for (int i = 0; i < mList.size(); i++) {
            if (hotCitys.contains(mList.get(i).getCityName())) {
                hotList.add(mList.get(i));
            }
        }

        dataList = new ArrayList<>();
        // The three markers must come first and stay in this order, which fixes the offset of 3
        // used by city rows and MoveToPosition.
        dataList.add("1000");   //添加所属区县
        dataList.add("2000");   //添加最近使用
        dataList.add("3000");   //添加热门城市
        dataList.addAll(mList);

        mRecycleAdapter.setData(dataList);
    }

    /**
     * 获取所有城市数据
     */
    public List<AreaCityModel> getData() {
        // Returns the sorted list, so indices the activity finds here line up with MoveToPosition.
        return mList;
    }

    public interface OnAreaListListener {
        void onClickListener(AreaCityModel item);
    }


}
