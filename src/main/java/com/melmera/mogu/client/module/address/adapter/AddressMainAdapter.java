/*
 * Drives a city picker built as one RecyclerView whose data list mixes three String markers,
 * "1000", "2000" and "3000", with AddressCityModel entries sorted by first letter. Each marker is
 * matched by its own item view, giving a county row, a recently-used row and a hot row, and each
 * of these rows hosts a nested AddressLabelAdapter. The remaining rows are cities, with a letter
 * heading at the start of each group. Selections are stored in the shared selectedCity or
 * selectedCounty fields and passed on to OnMainItemSelectListener. Callers feed data through
 * setDataList and the three list setters, and MoveToPosition scrolls to a city by its index in the
 * sorted list.
 */
package com.melmera.mogu.client.module.address.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerViewSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.address.entity.AddressCityModel;
import com.melmera.mogu.client.module.address.impl.OnLabelItemSelectListener;
import com.melmera.mogu.client.module.address.impl.OnMainItemSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 描述：城市选择适配器
 */
public class AddressMainAdapter {
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Row order is fixed: positions 0 to 2 hold the markers, and every later position p holds
     * mList.get(p - 3).
     */
    private RecyclerAdapter<Object> mRecycleAdapter;
    /**
     * The three nested adapters are created on the first bind of their header row and then reused,
     * so later binds do not rebuild them.
     */
    private AddressLabelAdapter countyAdapter;
    private AddressLabelAdapter recentlyAdapter;
    private AddressLabelAdapter hotAdapter;

    private List<Object> dataList = new ArrayList<>();

    //是否展开区县布局
    private boolean isSelectedCountyCity = false;

    //选择的市
    private AddressCityModel selectedCity = new AddressCityModel();

    //选择的区县
    private AddressCityModel selectedCounty = new AddressCityModel();

    //当前的城市
    private AddressCityModel currentCity = new AddressCityModel();
    /**
     * Each list is handed to its nested adapter when that adapter is created; the setters below
     * clear and refill them so the same instances stay in use.
     */
    private List<AddressCityModel> countyList = new ArrayList<>();
    private List<AddressCityModel> recentlyList = new ArrayList<>();
    private List<AddressCityModel> hotList = new ArrayList<>();

    //按字母排序的城市
    private List<AddressCityModel> mList = new ArrayList<>();

    public AddressMainAdapter(Context context, RecyclerView recyclerView, final OnMainItemSelectListener onMainItemSelectListener) {
        this.mContext = context;
        this.mRecyclerView = recyclerView;
        mRecycleAdapter = new RecyclerAdapter<Object>(mContext);
        mRecycleAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.address_item_main_county;
            }

            @Override
            public boolean itemViewType(Object model) {
                // Only the marker "1000" maps to this county header layout; the other markers and
                // the city models go to the views registered below.
                return (model instanceof String && model.equals("1000"));
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {
                TextView textViewCurrent = holder.getView(R.id.textViewCurrent);
                TextView textViewCounty = holder.getView(R.id.textViewCounty);
                final RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                // The header shows the selected city when it has a name, otherwise the current
                // city's name, then appends the selected county's name if it has one.
                if (selectedCity != null && selectedCity.getCityName() != null) {
                    textViewCurrent.setText(selectedCity.getCityName());
                } else if (currentCity != null && currentCity.getCityName() != null) {
                    textViewCurrent.setText(currentCity.getCityName());
                }
                if (selectedCounty != null && selectedCounty.getCityName() != null) {
                    textViewCurrent.setText(textViewCurrent.getText() + selectedCounty.getCityName());
                }

                textViewCounty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The county list's visibility changes only on click; the flag is not
                        // reapplied when the row is re-bound.
                        isSelectedCountyCity = !isSelectedCountyCity;
                        if (isSelectedCountyCity) {
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });

                // The nested adapter stays tied to the inner RecyclerView this row had at its
                // first bind; if countyList is still empty then, setCountyList later pushes the
                // data into it.
                if (countyAdapter == null) {
                    countyAdapter = new AddressLabelAdapter(mContext, recyclerView, new OnLabelItemSelectListener() {
                        @Override
                        public void onLabelItemSelected(AddressCityModel addressCityModel) {
                            // Only the field and the listener are updated here; the header text
                            // picks up the county on the next re-bind of this row.
                            selectedCounty = addressCityModel;
                            if (onMainItemSelectListener != null) {
                                onMainItemSelectListener.onMainItemSelectedCounty(selectedCounty);

                            }
                        }
                    });
                    countyAdapter.setData(countyList);
                }
            }
        });
        mRecycleAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.address_item_main_recently;
            }

            @Override
            public boolean itemViewType(Object model) {
                return model instanceof String && model.equals("2000");
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                if (recentlyAdapter == null) {
                    recentlyAdapter = new AddressLabelAdapter(mContext, recyclerView, new OnLabelItemSelectListener() {
                        @Override
                        public void onLabelItemSelected(AddressCityModel addressCityModel) {
                            selectedCity = addressCityModel;
                            if (onMainItemSelectListener != null) {
                                onMainItemSelectListener.onMainItemSelectedCity(selectedCity);
                            }
                        }
                    });
                    recentlyAdapter.setData(recentlyList);
                }
            }
        });
        mRecycleAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.address_item_main_hot;
            }

            @Override
            public boolean itemViewType(Object model) {
                return model instanceof String && model.equals("3000");
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                if (hotAdapter == null) {
                    hotAdapter = new AddressLabelAdapter(mContext, recyclerView, new OnLabelItemSelectListener() {
                        @Override
                        public void onLabelItemSelected(AddressCityModel addressCityModel) {
                            selectedCity = addressCityModel;
                            if (onMainItemSelectListener != null) {
                                onMainItemSelectListener.onMainItemSelectedCity(selectedCity);
                            }
                        }
                    });
                    hotAdapter.setData(hotList);
                }
            }
        });
        mRecycleAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.address_item_main_list;
            }

            @Override
            public boolean itemViewType(Object model) {
                return model instanceof AddressCityModel;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final Object object, int position) {
                TextView tv_letter = holder.getView(R.id.tv_letter);
                TextView tv_name = holder.getView(R.id.tv_name);
                // The three header rows come first, so adapter position 3 maps to mList index 0
                // and position 10 maps to index 7.
                tv_name.setText(mList.get(position - 3).getCityName());
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedCity = (AddressCityModel) object;
                        if (onMainItemSelectListener != null) {
                            onMainItemSelectListener.onMainItemSelectedCity(selectedCity);
                        }
                    }
                });
                String currentLetter = mList.get(position - 3).getFirstLetter();
                // The heading appears only at a group's start, which relies on setDataList having
                // sorted mList so that equal letters sit together.
                if (isFirstItemForGroup(position - 3, currentLetter)) {
                    tv_letter.setVisibility(View.VISIBLE);
                    tv_letter.setText(currentLetter);
                } else {
                    tv_letter.setVisibility(View.GONE);
                }
            }
        });
        // MoveToPosition casts the layout manager to LinearLayoutManager, so it depends on this
        // one being installed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecyclerViewSpace(0, 0, 1, 0));
        mRecyclerView.setAdapter(mRecycleAdapter);


        // Only the three markers are loaded at first, so the header rows show before any city data
        // arrives.
        dataList.clear();
        dataList.add("1000");
        dataList.add("2000");
        dataList.add("3000");
        mRecycleAdapter.setData(dataList);
    }

    /**
     * Returns true for the first entry of mList and for each entry whose first letter differs,
     * ignoring case, from the previous entry's. For example, letters A, a, B give true, false,
     * true at indexes 0, 1, 2.
     */
    private boolean isFirstItemForGroup(int position, String currentLetter) {
        String groupLetter = "";

        if (position == 0) {
            groupLetter = currentLetter;
        } else if (position > 0) {
            String previousLetter = mList.get(position - 1).getFirstLetter();
            if (!previousLetter.equalsIgnoreCase(currentLetter)) {
                groupLetter = currentLetter;
            }
        }
        return !groupLetter.equals("");
    }

    /**
     * position is an index into the sorted city list, and 3 is added to skip the header rows, so 0
     * scrolls to adapter position 3 and 5 scrolls to 8. Values below 0, or not below
     * dataList.size(), which also counts the three markers, scroll to the top.
     */
    public void MoveToPosition(int position) {
        if (position == 0) {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(3, 0);
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).setStackFromEnd(false);
        } else if (position > 0 && position < dataList.size()) {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position + 3, 0);
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).setStackFromEnd(false);
        } else {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).setStackFromEnd(false);
        }
    }

    /**
     * Re-binds every row so the county header shows the new city at once.
     */
    public void setSelectedCity(AddressCityModel addressCityModel) {
        this.selectedCity = addressCityModel;
        mRecycleAdapter.notifyDataSetChanged();
    }

    public void setSelectedCounty(AddressCityModel addressCityModel) {
        this.selectedCounty = addressCityModel;
        mRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the header shows this city only on its next re-bind, for
     * example after one of the other setters.
     */
    public void setCurrentCity(AddressCityModel currentCity) {
        this.currentCity = currentCity;
    }

    /**
     * Copies the items into the owned list. If the nested adapter exists, it gets the refreshed
     * list now; otherwise it takes this list when its row is first bound.
     */
    public void setCountyList(List<AddressCityModel> countyList) {
        this.countyList.clear();
        this.countyList.addAll(countyList);
        if (countyAdapter != null) {
            countyAdapter.setData(this.countyList);
        }
        mRecycleAdapter.notifyDataSetChanged();
    }

    public void setRecentlyList(List<AddressCityModel> recentlyList) {
        this.recentlyList.clear();
        this.recentlyList.addAll(recentlyList);
        if (recentlyAdapter != null) {
            recentlyAdapter.setData(this.recentlyList);
        }
        mRecycleAdapter.notifyDataSetChanged();
    }

    public void setHotList(List<AddressCityModel> hotList) {
        this.hotList.clear();
        this.hotList.addAll(hotList);
        if (hotAdapter != null) {
            hotAdapter.setData(this.hotList);
        }
        mRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts the caller's list in place with Collections.sort, copies it into mList, and rebuilds
     * dataList as the three markers followed by the cities.
     */
    public void setDataList(List<AddressCityModel> dataList) {
        /* 按字母排序的城市 */
        Collections.sort(dataList, new Comparator<AddressCityModel>() {
            @Override
            public int compare(final AddressCityModel a, AddressCityModel b) {
                // Any entry whose first letter contains "#" sorts after every other entry; all
                // other entries are ordered by String.compareTo, which is case-sensitive.
                if (a.getFirstLetter().contains("#")) {
                    return b.getFirstLetter().contains("#") ? 0 : 1;
                } else if (b.getFirstLetter().contains("#")) {
                    return -1;
                } else {
                    return a.getFirstLetter().compareTo(b.getFirstLetter());
                }
            }
        });
        mList.clear();
        mList.addAll(dataList);

        // The markers are re-added first so the header rows stay at positions 0 to 2 and the
        // position - 3 offset in the city rows holds.
        this.dataList.clear();
        this.dataList.add("1000");
        this.dataList.add("2000");
        this.dataList.add("3000");
        this.dataList.addAll(mList);
        mRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * Returns mList itself, without the marker rows, so its indexes match the ones MoveToPosition
     * expects, and later setDataList calls change the list the caller holds.
     */
    public List<AddressCityModel> getDataList() {
        return mList;
    }
}
