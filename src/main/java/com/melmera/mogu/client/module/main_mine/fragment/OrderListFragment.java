/*
 * Shows the user's orders for one order state as a paged list with pull-to-refresh and load-more.
 * Refresh and onResume reset to page 0, load-more advances pageNum, and each of these asks the
 * presenter for a page. The presenter's callbacks then replace or append the adapter's rows, or
 * step pageNum back on error. pageNum and hasNextPage are shared by the listeners and the
 * callbacks, so a callback decides replace or append from pageNum's value when it arrives. setData
 * only stores the state, and the next refresh or resume sends it.
 */
package com.melmera.mogu.client.module.main_mine.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.module.main_mine.adapter.OrderListAdapter;
import com.melmera.mogu.client.module.main_mine.entity.MineOrderListNewModel;
import com.melmera.mogu.client.module.main_mine.presenter.OrderListFragmentPresenter;
import com.melmera.mogu.client.module.main_mine.view.OrderListFragmentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class OrderListFragment extends BaseFragment<OrderListFragmentPresenter> implements OrderListFragmentView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private OrderListAdapter orderListAdapter;

    /**
     * Order-state filter sent with every request. It defaults to 0 until setData changes it.
     */
    public int stateId = 0;
    /**
     * Zero-based page index. Page 0 replaces the adapter's rows and any higher page appends to
     * them.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    private boolean hasNextPage = true;

    @Override
    protected OrderListFragmentPresenter createPresenter() {
        return new OrderListFragmentPresenter(this);
    }

    @Override
    public int initLayoutID() {
        return R.layout.fragment_mine_order_list;
    }

    @Override
    protected void init() {
        initRectclerView();
    }

    private void initRectclerView() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 0;
                hasNextPage = true;
                mvpPresenter.getList(pageNum, pageSize, stateId);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Once a response has reported no next page, load-more sends no request and closes
                // the footer with a short message.
                if (hasNextPage) {
                    pageNum += 1;
                    mvpPresenter.getList(pageNum, pageSize, stateId);
                } else {
                    ToastUtils.showShort(oThis, "没有更多数据了");
                    refreshLayout.finishLoadmore(true);
                }
            }
        });

        orderListAdapter = new OrderListAdapter(oThis, recyclerView);

    }


    public void setData(int stateId) {
        this.stateId = stateId;
    }

    @Override
    public void getListSucceed(List<MineOrderListNewModel> list, boolean isNextPage) {
        // Both indicators are closed because the callback cannot tell whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadmore(true);
        hasNextPage = isNextPage;
        // An empty list leaves the adapter untouched, except on page 0 where it clears the list.
        if (list.size() > 0 || pageNum == 0) {
            if (pageNum == 0) {
                orderListAdapter.setData(list);
            } else {
                orderListAdapter.addData(list);
            }
        }
    }

    @Override
    public void getListError() {
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadmore(true);
        // Undoes load-more's increment so the next load-more asks for the same page again. For
        // example, a failed page 2 sets pageNum back to 1, and the next load-more requests 2
        // again. Page 0 is never decremented.
        if (pageNum > 0) {
            pageNum -= 1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 0 with the current stateId.
        pageNum = 0;
        hasNextPage = true;
        mvpPresenter.getList(pageNum, pageSize, stateId);
    }
}
