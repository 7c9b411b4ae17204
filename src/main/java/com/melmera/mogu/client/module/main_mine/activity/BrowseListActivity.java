/*
 * Lists the users the current user has browsed, with records read through
 * BrowseManager.getBrowseRecords. init wires the pull-to-refresh and load-more handlers and the
 * adapter before loading, since initData writes into the adapter. Pull-down reloads the same
 * records and ends the refresh at once, while pull-up only shows a no-more-data notice. Tapping a
 * row opens FindUserActivity with the screen title and that row's user id. Each row shows an
 * avatar, a formatted time, a nickname and a personalized signature.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.DisplayUtils;
import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.helper.RefreshLayoutHelper;
import com.melmera.mogu.client.common.sp.BrowseManager;
import com.melmera.mogu.client.entity.BrowseEntity;
import com.melmera.mogu.client.module.main_find.fragment.FindUserActivity;
import com.melmera.mogu.client.module.main_mine.presenter.BrowseListPresenter;
import com.melmera.mogu.client.module.main_mine.view.BrowseListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览过的人
 */
public class BrowseListActivity extends BaseActivity<BrowseListPresenter> implements BrowseListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private RecyclerAdapter<BrowseEntity> recyclerAdapter;
    /**
     * Same list instance the adapter receives; initData clears and refills it.
     */
    private List<BrowseEntity> itemList = new ArrayList<>();

    @Override
    protected BrowseListPresenter createPresenter() {
        return new BrowseListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_browse_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("浏览过的人");
        initView();
        initData();
    }

    private void initView() {
        RefreshLayoutHelper.pullDown(refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // getBrowseRecords returns its list directly, so the refresh can end as soon as
                // this call returns.
                initData();
                refreshLayout.finishRefresh();
            }
        });

        // There is no paging: every load-more attempt just shows the notice and ends the load.
        RefreshLayoutHelper.pullup(refreshLayout, new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // 没有更多数据了
                ToastUtils.showShort(oThis, "没有更多数据了");
                refreshLayout.finishLoadmore();
            }
        });
        // Rebuilt here before any data arrives, replacing the field's initial list.
        itemList = new ArrayList<>();
        recyclerAdapter = new RecyclerAdapter<>(oThis);
        recyclerAdapter.addItemView(new OnRecyclerImpl<BrowseEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_browse_list;
            }

            @Override
            public boolean itemViewType(BrowseEntity discoveryUser) {
                // Every record uses the same row layout.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final BrowseEntity browseEntity, int position) {

                RelativeLayout layout = holder.getView(R.id.layout);
                ImageView ivHead = holder.getView(R.id.ivHead);
                TextView tvTime = holder.getView(R.id.tvTime);
                TextView tvName = holder.getView(R.id.tvName);
                TextView tvContent = holder.getView(R.id.tvContent);

                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, FindUserActivity.class);
                        intent.putExtra("title", "浏览过的人");
                        intent.putExtra("userId", browseEntity.getUserId());
                        startActivity(intent);
                    }
                });

                // The avatar is drawn with an extra argument of 10 dp converted to pixels.
                GlideImageUtils.display(oThis, ivHead, browseEntity.getHeadPortrait(), DisplayUtils.dp2px(oThis, 10));
                // The stored timestamp is formatted by DateUtils for the time column.
                tvTime.setText(DateUtils.getDateToString(browseEntity.getTimetamp()));
                tvName.setText(browseEntity.getNickname());
                tvContent.setText(browseEntity.getPersonalizedSignature());
            }
        });

        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, recyclerAdapter,
                new RecyclerSpace(0, 0, 1, 0));
    }

    private void initData() {
        List<BrowseEntity> list = BrowseManager.getInstance(oThis).getBrowseRecords();
        // A null or empty result leaves the current rows in place, so a refresh that finds no
        // records still shows the previous list.
        if (list != null && list.size() > 0) {
            itemList.clear();
            itemList.addAll(list);
            recyclerAdapter.setData(itemList);
        }
    }

}
