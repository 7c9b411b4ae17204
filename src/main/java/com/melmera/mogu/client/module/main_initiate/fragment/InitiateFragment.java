/*
 * Shows top-level goods categories in a grid, each cell with its name and image, and opens
 * BusinessActivity for the tapped category. init builds the adapter first and then asks
 * InitiatePresenter for the list. The presenter answers through getLabelListSucceed, which copies
 * the result into dataList and hands it to the adapter. dataList and recyclerAdapter are shared
 * between the setup code and that callback.
 */
package com.melmera.mogu.client.module.main_initiate.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.entity.GoodsCategoryAllEntity;
import com.melmera.mogu.client.module.business.activity.BusinessActivity;
import com.melmera.mogu.client.module.main_initiate.presenter.InitiatePresenter;
import com.melmera.mogu.client.module.main_initiate.view.InitiateView;

import java.util.ArrayList;
import java.util.List;

public class InitiateFragment extends BaseFragment<InitiatePresenter> implements InitiateView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RecyclerAdapter<GoodsCategoryAllEntity> recyclerAdapter;
    /**
     * Backing list handed to the adapter; it is replaced in initRecyclerView and afterwards only
     * cleared and refilled, so the adapter and this field refer to the same list.
     */
    private List<GoodsCategoryAllEntity> dataList = new ArrayList<>();

    @Override
    protected InitiatePresenter createPresenter() {
        return new InitiatePresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.fragment_main_initiate;
    }

    @Override
    protected void init() {
        // The adapter must exist before the request starts, because the success callback calls
        // setData on it.
        initRecyclerView();
        mvpPresenter.getLabelList();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        recyclerAdapter = new RecyclerAdapter<>(oThis);
        recyclerAdapter.addItemView(new OnRecyclerImpl<GoodsCategoryAllEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_main_initiate;
            }

            @Override
            public boolean itemViewType(GoodsCategoryAllEntity goodsCategoryAllEntity) {
                // Every entity uses this one layout, so the grid has a single item type.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final GoodsCategoryAllEntity goodsCategoryAllEntity, final int position) {
                holder.setTextView(R.id.tv_initiate_lable, goodsCategoryAllEntity.getName());
                holder.setViewOnClickListener(R.id.iv_initiate, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, BusinessActivity.class);
                        // The category id travels twice: as a top-level extra, and inside the
                        // bundle together with the tapped position stored as currentItem.
                        intent.putExtra("categoryId", goodsCategoryAllEntity.getId());
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentItem", position);
                        bundle.putString("categoryId", goodsCategoryAllEntity.getId());
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }
                });

                ImageView iv_initiate = holder.getView(R.id.iv_initiate);
                GlideImageUtils.display(oThis, iv_initiate, goodsCategoryAllEntity.getImage());
            }
        });
        // Grid layout, with item spacing built from these RecyclerSpace arguments.
        RecyclerViewController.setGridLayout(oThis, recyclerView, recyclerAdapter,
                new RecyclerSpace(2, 10, true));
    }

    @Override
    public void getLabelListSucceed(List<GoodsCategoryAllEntity> data) {
        // Clearing and then adding replaces the old contents, so an empty result empties the grid.
        dataList.clear();
        dataList.addAll(data);
        recyclerAdapter.setData(dataList);
    }

    /**
     * Nothing changes here; on failure the presenter has already hidden loading and shown the
     * message.
     */
    @Override
    public void getLabelListError() {

    }
}
