/*
 * Lists the logged-in user's credit records with pull-to-refresh and load-more paging. Each
 * request sends the user id, a page number, a page size of 10 and a createTime cursor. The
 * presenter answers through getCreditListData or getCreditListDataFail. The cursor starts at the
 * current time, and after each reply it moves to the createTime of the last record received. A
 * refresh uses its own cursor and page 0, and it takes over the paging state only when its reply
 * arrives.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.main_mine.adapter.CreditListAdapter;
import com.melmera.mogu.client.module.main_mine.entity.MineCreditListModel;
import com.melmera.mogu.client.module.main_mine.presenter.CreditListPresenter;
import com.melmera.mogu.client.module.main_mine.view.CreditListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 信用明细
 * </p>
 */
public class CreditListActivity extends BaseActivity<CreditListPresenter> implements CreditListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private long userId;
    /**
     * Zero-based index of the last page requested. Page 0 replaces the shown list, and any higher
     * page is appended.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * Cursor sent with first-load and load-more requests. It is set to the current time in init,
     * then to the last record's createTime after each reply.
     */
    private long createTime;
    private boolean hasNextPage = true;
    private CreditListAdapter creditListAdapter;
    /**
     * True while a refresh request is in flight. It tells the reply handler to adopt
     * refreshCreateTime and reset pageNum.
     */
    private boolean refreshing;
    private long refreshCreateTime;

    @Override
    protected CreditListPresenter createPresenter() {
        return new CreditListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_trading_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("信用明细");
        userId = LoginManager.getUserInfo(oThis).getUserId();

        createTime = System.currentTimeMillis();
        mvpPresenter.selUserCreditRecordByUserId(userId, pageNum, pageSize, createTime);

        initRecyclerView();
    }

    private void initRecyclerView() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 0 with a new cursor, so the reply replaces the shown
                // list instead of being appended. The paging state is taken over once the reply arrives.
                refreshing = true;
                refreshCreateTime = System.currentTimeMillis();
                mvpPresenter.selUserCreditRecordByUserId(userId, 0, pageSize, refreshCreateTime);
            }
        });
        //加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // hasNextPage comes from the last reply. The page is claimed before the request is
                // sent and given back in getCreditListDataFail if the request fails.
                if (hasNextPage) {
                    pageNum = pageNum + 1;
                    mvpPresenter.selUserCreditRecordByUserId(userId, pageNum, pageSize, createTime);
                } else {
                    ToastUtils.showShort(oThis, "没有更多数据了");
                    refreshLayout.finishLoadmore(false);
                }
            }
        });
        creditListAdapter = new CreditListAdapter(oThis, recyclerView);
    }

    @Override
    public void getCreditListData(List<MineCreditListModel> creditListModels, boolean hasNextPage) {
        // Both spinners are closed, because the reply does not say whether it answers a refresh or
        // a load-more.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadmore(true);
        if (refreshing) {
            refreshing = false;
            pageNum = 0;
            createTime = refreshCreateTime;
        }
        this.hasNextPage = hasNextPage;
        // An empty reply leaves the adapter untouched. Otherwise page 0 (the first load or a
        // refresh) replaces the data, and later pages append to it.
        if (creditListModels.size() > 0) {
            if (pageNum == 0) {
                creditListAdapter.setData(creditListModels);
            } else {
                creditListAdapter.addData(creditListModels);
            }
        }
        // Only the last record's createTime survives the loop, parsed with Long.valueOf, so a
        // non-numeric value throws NumberFormatException. For example, records timed "1700",
        // "1600", "1500" leave createTime at 1500.
        for (MineCreditListModel creditListModel : creditListModels) {
            createTime = Long.valueOf(creditListModel.getCreateTime());
        }
    }

    @Override
    public void getCreditListDataFail() {
        // A failed load-more gives back the page it claimed, so the next pull asks for the same
        // page again. A failed refresh only clears the flag and keeps the old page and cursor.
        if (!refreshing && pageNum > 0) {
            pageNum--;
        }
        refreshing = false;
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadmore(false);
    }
}
