/*
 * Search screen that switches between two panels: popular and history search lists, and tabbed
 * result fragments for merchants, events and users. init wires up the lists, creates the fragments
 * and shows the list panel, which loads its data. Popular terms come from the presenter through
 * getPopularList, and history comes from SearchHistoryManager. Submitting a query, or tapping a
 * popular or history item, goes through setKeyWord. That fills the search box, records the term in
 * history and passes it to whichever result fragments are visible, while the result panel is
 * shown. Emptying the search box returns to the list panel and reloads both lists.
 */
package com.melmera.mogu.client.module.search.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.PagerController;
import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.pager.adapter.TabLayoutToFragmentStatePagerAdapter;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.view.search.SearchView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.SearchHistoryManager;
import com.melmera.mogu.client.module.search.fragment.SearchHuoDongFragment;
import com.melmera.mogu.client.module.search.fragment.SearchMerchantFragment;
import com.melmera.mogu.client.module.search.fragment.SearchUserFragment;
import com.melmera.mogu.client.module.search.presenter.SearchListPresenter;
import com.melmera.mogu.client.module.search.view.SearchListView;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseActivity<SearchListPresenter> implements SearchListView {
    @BindView(R.id.searchView_search)
    SearchView searchView_search;

    @BindView(R.id.layoutSearch)
    RelativeLayout layoutSearch;

    @BindView(R.id.textView_Popular)
    TextView textViewPopular;
    @BindView(R.id.recyclerView_Popular)
    RecyclerView recyclerViewPopular;
    @BindView(R.id.textView_History)
    TextView textViewHistory;
    @BindView(R.id.recyclerView_History)
    RecyclerView recyclerViewHistory;
    @BindView(R.id.textView_Clear)
    TextView textView_Clear;

    @BindView(R.id.layoutCoupon)
    RelativeLayout layoutCoupon;
    @BindView(R.id.tabLayout_coupon)
    TabLayout tabLayoutCoupon;
    @BindView(R.id.viewPager_coupon)
    ViewPager viewPagerCoupon;

    //热门
    private List<String> popularList = new ArrayList<>();
    private RecyclerAdapter<String> recyclerAdapterPopular;
    //历史
    private RecyclerAdapter<String> recyclerAdapterHistory;
    /**
     * Replaced, not appended, each time getHistoryList reads the stored history.
     */
    private List<String> historyList = new ArrayList<>();
    //搜索结果分类
    private TabLayoutToFragmentStatePagerAdapter myViewPageAdapter;
    /**
     * All three are created together in initSearchFragment, and setKeyWord calls methods on them,
     * so they must exist before any keyword is set.
     */
    private SearchMerchantFragment searchMerchantFragment;
    private SearchHuoDongFragment searchHuoDongFragment;
    private SearchUserFragment searchUserFragment;

    /**
     * Last search term, set only by setKeyWord.
     */
    private String keyWord;

    @Override
    protected SearchListPresenter createPresenter() {
        return new SearchListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("搜索");
        // Order matters: initSearchList builds the adapters that showSearchList's data loading
        // fills, and initSearchFragment creates the fragments that setKeyWord needs.
        initSearchList();
        initSearchFragment();
        showSearchList();

    }

    /**
     * 初始化数据
     */
    private void initSearchData() {
        // Popular terms arrive asynchronously and are appended in getPopularList, so the list is
        // emptied first. Without this, each return to the list panel would add the terms again.
        if (popularList == null) {
            popularList = new ArrayList<>();
        }
        popularList.clear();
        mvpPresenter.getPopularList();

        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        historyList.clear();
        getHistoryList();

    }

    private void initSearchList() {
        //搜索监听
        searchView_search.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearch(String search) {
                // Only null and the empty string are ignored, so a query made of spaces still
                // switches to the results.
                if (search != null && !search.equals("")) {
                    showSearchFragment();
                    setKeyWord(search);
                }
            }
        });
        searchView_search.setOnChangeListener(new SearchView.OnChangeListener() {
            @Override
            public void onChange(String search) {
                // Emptying the box goes back to the list panel, and showing that panel fetches
                // fresh data.
                if (search == null || search.equals("")) {
                    showSearchList();
                }
            }
        });
        {
            recyclerAdapterPopular = new RecyclerAdapter<>(oThis);
            recyclerAdapterPopular.addItemView(new OnRecyclerImpl<String>() {
                @Override
                public int itemViewLayout() {
                    return R.layout.item_search_popular;
                }

                @Override
                public boolean itemViewType(String s) {
                    // Every item uses the same layout, so each string is accepted.
                    return true;
                }

                @Override
                public void itemViewConvert(RecyclerViewHolder holder, final String s, int position) {
                    TextView textView = holder.getView(R.id.textView);
                    textView.setText(s);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setKeyWord(s);
                            if (myViewPageAdapter != null) {
                                showSearchFragment();
                            } else {
                                initSearchFragment();
                            }
                        }
                    });
                }
            });
            RecyclerViewController.setGridLayout(oThis, recyclerViewPopular, recyclerAdapterPopular, new RecyclerSpace(6, 10, true));
        }

        {
            recyclerAdapterHistory = new RecyclerAdapter<>(oThis);
            recyclerAdapterHistory.addItemView(new OnRecyclerImpl<String>() {
                @Override
                public int itemViewLayout() {
                    return R.layout.item_search_history;
                }

                @Override
                public boolean itemViewType(String s) {
                    return true;
                }

                @Override
                public void itemViewConvert(RecyclerViewHolder holder, final String s, int position) {
                    TextView textView_content = holder.getView(R.id.textView_content);
                    ImageView imageView_delete = holder.getView(R.id.imageView_delete);
                    textView_content.setText(s);
                    textView_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setKeyWord(s);
                            if (myViewPageAdapter != null) {
                                showSearchFragment();
                            } else {
                                initSearchFragment();
                            }
                        }
                    });
                    imageView_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletes the stored entry, then reads the whole history again, so the
                            // list matches storage instead of being edited in place.
                            SearchHistoryManager.getInstance(oThis).deleteSearch(s);
                            getHistoryList();
                        }
                    });

                }
            });
            RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerViewHistory, recyclerAdapterHistory, new RecyclerSpace(10, 10, 0, 0));

        }
        // 清空历史记录
        textView_Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the stored history and reloads, so the list shows whatever
                // getSearchHistory returns for an empty store.
                SearchHistoryManager.getInstance(oThis).clear();
                getHistoryList();
            }
        });

    }

    /**
     * Each title sits at the same index as its fragment, so they must be added in matching order.
     * Calling this again replaces all three fragments and the adapter.
     */
    private void initSearchFragment() {
        searchMerchantFragment = new SearchMerchantFragment();
        searchHuoDongFragment = new SearchHuoDongFragment();
        searchUserFragment = new SearchUserFragment();
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("商家");
        titleList.add("活动");
        titleList.add("用户");

        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(searchMerchantFragment);
        fragmentList.add(searchHuoDongFragment);
        fragmentList.add(searchUserFragment);

        myViewPageAdapter = new TabLayoutToFragmentStatePagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        PagerController.setFragmentPager(myViewPageAdapter, tabLayoutCoupon, viewPagerCoupon);

    }

    /**
     * 显示热门和历史搜索列表
     */
    private void showSearchList() {
        // Every switch back to this panel calls initSearchData, so popular terms are requested
        // again and history is read again.
        layoutSearch.setVisibility(View.VISIBLE);
        layoutCoupon.setVisibility(View.GONE);
        initSearchData();
    }

    /**
     * 显示搜索结果
     */
    private void showSearchFragment() {
        layoutSearch.setVisibility(View.GONE);
        layoutCoupon.setVisibility(View.VISIBLE);
    }

    /**
     * History is written on every call, including taps on an existing history entry. Only
     * fragments that are currently visible receive the new term, and the others keep their
     * previous one.
     */
    private void setKeyWord(String search) {
        this.keyWord = search;
        // 传输给输入框
        searchView_search.setValue(keyWord);
        // 保存到搜索历史
        SearchHistoryManager.getInstance(oThis).setSearchHistory(this.keyWord);
        // 同时传输给其他的Fragment
        if (searchMerchantFragment.isVisible()) {
            searchMerchantFragment.setKeyWord(this.keyWord);
        }
        if (searchHuoDongFragment.isVisible()) {
            searchHuoDongFragment.setKeyWord(this.keyWord);
        }
        if (searchUserFragment.isVisible()) {
            searchUserFragment.setKeyWord(this.keyWord);
        }
    }

    /**
     * 刷新热门搜索
     */
    @Override
    public void getPopularList(List<String> list) {
        // Appends rather than replaces. initSearchData clears the list before each request, so
        // each batch appears once.
        popularList.addAll(list);
        recyclerAdapterPopular.setData(popularList);
    }

    private void getHistoryList() {
        // Reads the stored history again and gives it to the adapter. Deleting an item and
        // clearing history both call this.
        historyList = SearchHistoryManager.getInstance(oThis).getSearchHistory();
        recyclerAdapterHistory.setData(historyList);
    }

}
