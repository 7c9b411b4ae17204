/*
 * Shows the activities the user has viewed, read from the local FootprintManager store rather than
 * through the presenter. init adds a 清空 toolbar action that clears the store and reloads, then
 * builds the views and loads once. initData must run after initView, because it writes to the
 * adapter created there. Pull-down reloads from the store, and pull-up always reports that there
 * is no more data, since the whole stored list is shown at once.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.melmera.mogu.client.common.sp.FootprintManager;
import com.melmera.mogu.client.entity.FootprintEntity;
import com.melmera.mogu.client.module.main_mine.presenter.FootPrintPresenter;
import com.melmera.mogu.client.module.main_mine.view.FootPrintView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的足迹
 * </p>
 */
public class FootPrintActivity extends BaseActivity<FootPrintPresenter> implements FootPrintView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<FootprintEntity> itemList = new ArrayList<>();
    private RecyclerAdapter<FootprintEntity> recyclerAdapter;

    @Override
    protected FootPrintPresenter createPresenter() {
        return new FootPrintPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_footprint_list;
    }


    @Override
    protected void init() {
        mToolbar.setTitle("我的足迹");
        mToolbar.setTitleRight("清空", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the store does not change the screen by itself, so initData reloads and
                // the list empties at once.
                FootprintManager.getInstance(oThis).clear();
                initData();
            }
        });
        initView();
        initData();
    }

    private void initView() {
        RefreshLayoutHelper.pullDown(refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The load is synchronous, so the refresh can be finished right after it.
                initData();
                refreshLayout.finishRefresh();
            }
        });
        RefreshLayoutHelper.pullup(refreshLayout, new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                ToastUtils.showShort(oThis, "没有更多数据了");
                refreshLayout.finishLoadmore();
            }
        });

        // itemList is recreated before the adapter exists, and initData later refills this same
        // list in place.
        itemList = new ArrayList<>();
        recyclerAdapter = new RecyclerAdapter<>(oThis);
        recyclerAdapter.addItemView(new OnRecyclerImpl<FootprintEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_footprint_huodong;
            }

            @Override
            public boolean itemViewType(FootprintEntity footprintEntity) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, FootprintEntity footprintEntity, int position) {

                ImageView ivImage = holder.getView(R.id.ivImage);
                ImageView ivUser = holder.getView(R.id.ivUser);
                TextView tvTitle = holder.getView(R.id.tvTitle);
                TextView tvTime = holder.getView(R.id.tvTime);
                TextView tvSeller = holder.getView(R.id.tvSeller);
                // The activity image is drawn with a 10dp value converted to pixels, and the user
                // image is drawn as a circle. The begin time is formatted by DateUtils.
                GlideImageUtils.display(oThis, ivImage, footprintEntity.getActivityImage(), DisplayUtils.dp2px(oThis, 10F));
                GlideImageUtils.displayToCircle(oThis, ivUser, footprintEntity.getUserImage());
                tvTitle.setText("活动：" + footprintEntity.getActivityTitle());
                tvTime.setText("活动时间：" + DateUtils.getDateToString(footprintEntity.getBeginTime()));
                tvSeller.setText("商家：" + footprintEntity.getActivityName());

            }
        });
        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, recyclerAdapter, new RecyclerSpace(0, 0, 1, 0));
    }

    private void initData() {
        // A null or empty result from the store shows an empty list. Otherwise every footprint is
        // copied into itemList before the list goes to the adapter.
        List<FootprintEntity> list = FootprintManager.getInstance(oThis).getFootprintList();
        itemList.clear();
        if (list != null && list.size() > 0) {
            itemList.addAll(list);
        }
        recyclerAdapter.setData(itemList);
    }
}
