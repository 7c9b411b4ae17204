/*
 * Shows a paged list of HuodongMineListModel items for one stateId, with pull to refresh and load
 * more. Every request goes to HuodongMineListFragmentPresenter.getList with pageNum, pageSize,
 * createTime and stateId. The result comes back to getMineHuodongListSucceed or
 * getMineHuodongListError. Page 1 replaces the adapter data and later pages append to it, and the
 * server's isNextPage flag decides whether load more asks again.
 */
package com.melmera.mogu.client.module.huodong.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.module.huodong.adapter.HuodongMineListAdapter;
import com.melmera.mogu.client.module.huodong.entity.HuodongMineListModel;
import com.melmera.mogu.client.module.huodong.presenter.HuodongMineListFragmentPresenter;
import com.melmera.mogu.client.module.huodong.view.HuodongMineListFragmentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HuodongMineListFragment extends BaseFragment<HuodongMineListFragmentPresenter> implements HuodongMineListFragmentView {
    @BindView(R.id.refreshLayout_minelist)
    SmartRefreshLayout refreshLayout_minelist;
    @BindView(R.id.recyclerview_minelist)
    RecyclerView recyclerview_minelist;

    /**
     * Set once in init, so every page request sends the same time.
     */
    private long createTime;
    public int stateId = 0;
    /**
     * One-based; page 1 is the one that replaces data instead of appending.
     */
    private int pageNum = 1;
    private int pageSize = 6;
    private boolean hasNextPage = true;
    private HuodongMineListAdapter huodongMineListAdapter;

    @Override
    public int initLayoutID() {
        return R.layout.fragment_huodong_mine_list;
    }

    @Override
    protected HuodongMineListFragmentPresenter createPresenter() {
        return new HuodongMineListFragmentPresenter(this);
    }

    @Override
    protected void init() {
        createTime = System.currentTimeMillis();
        initRectclerView();
    }

    private void initRectclerView() {
        refreshLayout_minelist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                hasNextPage = true;
                mvpPresenter.getList(pageNum, pageSize, createTime, stateId);
            }
        });

        refreshLayout_minelist.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (hasNextPage) {
                    // Moved forward before the request. The error handler moves it back so that a
                    // retry asks for the same page.
                    pageNum++;
                    mvpPresenter.getList(pageNum, pageSize, createTime, stateId);
                } else {
                    ToastUtils.showShort(oThis, "没有更多数据了");
                    // No request is made once the server has reported no next page.
                    refreshLayout_minelist.finishLoadmore(false);
                }
            }
        });

        // The adapter takes stateId at this point, so setData must be called before init for it to
        // see a value other than 0.
        huodongMineListAdapter = new HuodongMineListAdapter(oThis, recyclerview_minelist, stateId);
    }

    public void setData(int stateId) {
        this.stateId = stateId;
    }

    @Override
    public void getMineHuodongListSucceed(List<HuodongMineListModel> list, boolean isNextPage) {
        refreshLayout_minelist.finishRefresh(true);
        refreshLayout_minelist.finishLoadmore(true);
        // Updated on every success so that the next load more knows whether to ask again.
        hasNextPage = isNextPage;
        if (pageNum == 1) {
            huodongMineListAdapter.setData(list);
        } else {
            huodongMineListAdapter.addData(list);
        }
    }

    @Override
    public void getMineHuodongListError() {
        refreshLayout_minelist.finishRefresh(false);
        refreshLayout_minelist.finishLoadmore(false);
        // Undoes the load-more step. Page 1 stays, so a failed refresh keeps pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, so the success handler replaces the data instead of appending it.
        pageNum = 1;
        hasNextPage = true;
        mvpPresenter.getList(pageNum, pageSize, createTime, stateId);
    }
}
