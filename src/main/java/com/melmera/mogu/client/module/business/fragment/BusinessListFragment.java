/*
 * Shows a filtered, paged list of goods inside a pull-to-refresh layout, with
 * BusinessListPresenter fetching the pages. Refresh and load-more gestures set the page index and
 * ask the presenter for a page. The presenter answers through getBusinessListSuccess or
 * getBusinessListError, which stop the indicators and then either fill the adapter or roll the
 * page back. pageNum and hasNextPage are the state shared by the gesture listeners and these
 * callbacks. setData must run before init, because init sends the first request with the stored
 * bean.
 */
package com.melmera.mogu.client.module.business.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.module.business.adapter.BusinessListAdapter;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;
import com.melmera.mogu.client.module.business.entity.BusinessScreenBean;
import com.melmera.mogu.client.module.business.presenter.BusinessListPresenter;
import com.melmera.mogu.client.module.business.view.BusinessListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BusinessListFragment extends BaseFragment<BusinessListPresenter> implements BusinessListView {

    @BindView(R.id.refreshLayout_busuness_list)
    SmartRefreshLayout refreshLayout_busuness_list;

    @BindView(R.id.rv_business_list)
    RecyclerView rv_business_list;

    private BusinessListAdapter listAdapter;

    /**
     * Zero-based index of the last page asked for. It is sent to the server, and
     * getBusinessListSuccess uses it to decide whether rows replace or extend the list.
     */
    private int pageNum = 0;

    private int pageSize = 10;

    /**
     * Taken from the last successful reply. While it is false, load-more requests nothing and only
     * closes its indicator.
     */
    private boolean hasNextPage = true;

    private BusinessScreenBean screenBean;

    @Override
    protected BusinessListPresenter createPresenter() {
        return new BusinessListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.fragment_business_list;
    }

    @Override
    protected void init() {

        refreshLayout_busuness_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts over at page 0, so its reply replaces the adapter's rows
                // instead of appending to them.
                pageNum = 0;
                hasNextPage = true;
                mvpPresenter.findGoodsListByCategoryId(pageNum, pageSize, screenBean);
            }
        });

        refreshLayout_busuness_list.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (hasNextPage) {
                    // The index is raised before the reply comes back. For example, from page 1 a
                    // load-more asks for page 2, and a failure lowers it to 1 again.
                    pageNum++;
                    mvpPresenter.findGoodsListByCategoryId(pageNum, pageSize, screenBean);
                } else {
                    ToastUtils.showShort(oThis, "没有更多数据了");
                    refreshLayout_busuness_list.finishLoadmore(true);
                }
            }
        });

        // The adapter is created before the first request, so the success callback has one to
        // fill.
        listAdapter = new BusinessListAdapter(oThis,rv_business_list);


        mvpPresenter.findGoodsListByCategoryId(pageNum, pageSize, screenBean);
    }

    public void setData(BusinessScreenBean bean){
        screenBean = bean;
    }




    @Override
    public void getBusinessListSuccess(List<BusinessListModel> list, boolean hasNext) {
        refreshLayout_busuness_list.finishRefresh(true);
        refreshLayout_busuness_list.finishLoadmore(true);
        hasNextPage = hasNext;
        // An empty page leaves the adapter untouched, so the rows already shown stay in place,
        // even after a refresh.
        if (list.size() > 0) {
            if (pageNum == 0) {
                listAdapter.setData(list);
            } else {
                listAdapter.addData(list);
            }
        }
    }



    @Override
    public void getBusinessListError() {
        // The indicators are stopped and a failed load-more page is stepped back, so the next
        // load-more asks for it again. The list contents and hasNextPage are left as they were.
        refreshLayout_busuness_list.finishRefresh(true);
        refreshLayout_busuness_list.finishLoadmore(true);
        if (pageNum > 0) {
            pageNum--;
        }
    }


}
