/*
 * Lists the user's transactions page by page, with pull-to-refresh and load-more, and passes the
 * presenter's results to the adapter. Each request carries the user id, a page number, a page size
 * of 10 and a createTime value. A refresh resets the page to 0 and createTime to the current time.
 * After each successful load, createTime moves to the creation time of the last returned record.
 * The presenter reports back through getTradingListData or getTradingListDataFail, which close the
 * refresh indicators and keep pageNum in step.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.main_mine.adapter.TradingListAdapter;
import com.melmera.mogu.client.module.main_mine.entity.TradingModel;
import com.melmera.mogu.client.module.main_mine.presenter.TradingListPresenter;
import com.melmera.mogu.client.module.main_mine.view.TradingListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TradingListActivity extends BaseActivity<TradingListPresenter> implements TradingListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TradingListAdapter tradingListAdapter;
    /**
     * Zero-based page index, incremented before a load-more request and rolled back if that
     * request fails.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    private long userId;
    /**
     * Taken from the last response. When false, load-more shows a toast instead of sending a
     * request.
     */
    private boolean hasNextPage = true;
    /**
     * Sent with every request. Starts as the current time and later holds the creation time of the
     * last record received.
     */
    private long createTime;

    @Override
    protected TradingListPresenter createPresenter() {
        return new TradingListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_trading_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("交易明细");
        //用户id
        userId = LoginManager.getUserInfo(oThis).getUserId();
        //获取系统时间
        createTime = System.currentTimeMillis();
        //请求数据
        mvpPresenter.getTradeDetail(userId, pageNum, pageSize, createTime);
        //初始化
        initRecyclerView();
    }

    private void initRecyclerView(){

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 0;
                hasNextPage = true;
                createTime = System.currentTimeMillis();
                mvpPresenter.getTradeDetail(userId, pageNum, pageSize, createTime);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (hasNextPage){
                    pageNum++;
                    mvpPresenter.getTradeDetail(userId, pageNum, pageSize, createTime);
                }else {
                    ToastUtils.showShort(oThis,"没有更多数据了");
                    TradingListActivity.this.refreshLayout.finishLoadmore(false);
                }
            }
        });

        tradingListAdapter = new TradingListAdapter(oThis, recyclerView);
    }

    @Override
    public void getTradingListData(List<TradingModel> tradingModelList, boolean hasNextPage) {

        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadmore(true);
        this.hasNextPage = hasNextPage;

        if (tradingModelList.size() > 0) {
            // Page 0 replaces the adapter's rows and later pages append to them. An empty list
            // leaves the adapter unchanged.
            if (pageNum == 0) {
                tradingListAdapter.setData(tradingModelList);
            } else{
                tradingListAdapter.addData(tradingModelList);
            }
        }

        // After the loop, createTime holds the last record's creation time. With an empty list it
        // keeps its previous value.
        for (TradingModel tradingModel : tradingModelList){
            createTime = Long.valueOf(tradingModel.getCreateTime());
        }
    }

    @Override
    public void getTradingListDataFail() {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadmore(false);
        // The guard keeps pageNum at 0 when a refresh fails, while a failed load-more steps back
        // to the page it had before.
        if (pageNum > 0) {
            pageNum--;
        }
    }
}
