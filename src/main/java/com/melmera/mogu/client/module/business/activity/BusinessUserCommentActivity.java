/*
 * Shows the paged comments for one item, whose id comes from the launch bundle, in a
 * pull-to-refresh list. init requests page 0 with the current time as createTime. Pull-to-refresh
 * resets to page 0 with a fresh time, and load-more moves to the next page while the last response
 * reported one. The presenter answers through getCommentDataSuccess, which replaces or appends
 * adapter data and carries the last item's createTime forward, or through getCommentDataFail,
 * which rolls the page back.
 */
package com.melmera.mogu.client.module.business.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.business.adapter.BusinessUserCommentAdapter;
import com.melmera.mogu.client.module.business.entity.GoodsComments;
import com.melmera.mogu.client.module.business.presenter.BusinessUseCommentPresenter;
import com.melmera.mogu.client.module.business.view.BusinessUserCommentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 用户点评
 */
public class BusinessUserCommentActivity extends BaseActivity<BusinessUseCommentPresenter>
        implements BusinessUserCommentView {

    @BindView(R.id.refreshLayout_user_comment)
    SmartRefreshLayout refreshLayout_user_comment;
    @BindView(R.id.recycler_user_comment)
    RecyclerView recycler_user_comment;

    private BusinessUserCommentAdapter commentAdapter;
    private long id;
    /**
     * Zero-based page index; getCommentDataSuccess treats 0 as a fresh list and replaces the data,
     * and any higher page is appended.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * Cursor sent with every request: set to now on start and refresh, then to the createTime of
     * the last comment received.
     */
    private long createTime;
    /**
     * Starts true so the first load-more is not blocked; each successful response overwrites it.
     */
    private boolean hasNextPage = true;

    @Override
    protected BusinessUseCommentPresenter createPresenter() {
        return new BusinessUseCommentPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_business_user_comment;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("用户点评");
        // Falls back to the field's current value, 0, when the bundle has no "id".
        id = mIntent.getBundleLong("id", id);
        createTime = System.currentTimeMillis();

        mvpPresenter.findGoodsComment(id, pageNum, pageSize, createTime);
        initRecycle();
    }

    /**
     * 初始化 列表
     */
    private void initRecycle() {

        refreshLayout_user_comment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 0;
                hasNextPage = true;
                createTime = System.currentTimeMillis();
                mvpPresenter.findGoodsComment(id, pageNum, pageSize, createTime);
            }
        });
        refreshLayout_user_comment.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (hasNextPage) {
                    // Incremented before the request; getCommentDataFail undoes it, so a retry
                    // asks for the same page again.
                    pageNum++;
                    mvpPresenter.findGoodsComment(id, pageNum, pageSize, createTime);
                } else {
                    ToastUtils.showShort(oThis, "没有更多数据了");
                    // Stops the load-more indicator without sending a request.
                    refreshLayout_user_comment.finishLoadmore(false);
                }
            }
        });
        commentAdapter = new BusinessUserCommentAdapter(oThis, recycler_user_comment);
    }

    @Override
    public void getCommentDataSuccess(List<GoodsComments> goodsCommentsList, boolean hasNextPage) {
        // Both indicators are finished because either gesture may have started this request.
        refreshLayout_user_comment.finishRefresh(true);
        refreshLayout_user_comment.finishLoadmore(true);
        this.hasNextPage = hasNextPage;
        if (pageNum == 0) {
            commentAdapter.setData(goodsCommentsList);
        } else {
            commentAdapter.addData(goodsCommentsList);
        }
        // The loop leaves createTime at the last element's value, e.g. times 500, 400, 300 give
        // 300 for the next load-more; an empty page leaves it unchanged.
        if (goodsCommentsList.size() > 0) {
            for (GoodsComments comments : goodsCommentsList) {
                createTime = comments.getCreateTime();
            }
        }
    }

    @Override
    public void getCommentDataFail() {
        // Guard keeps a failed first page at 0 instead of going to -1.
        if (pageNum > 0) {
            pageNum--;
        }
        refreshLayout_user_comment.finishRefresh(false);
        refreshLayout_user_comment.finishLoadmore(false);
    }
}
