/*
 * Shows a vertical list under the toolbar title set in init, drawing every item with one row
 * layout. init runs initData before initView hands dataList to the adapter, so anything initData
 * adds is present when the adapter first receives the list. initData adds nothing and rows take no
 * values from their item, so the list shows whatever dataList holds, which starts empty.
 */
package com.melmera.mogu.client.nim.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.nim.presenter.NIMNotSeeDynamicsListPresenter;
import com.melmera.mogu.client.nim.view.NIMNotSeeDynamicsListView;

import java.util.ArrayList;
import java.util.List;

public class NIMNotSeeDynamicsListActivity extends BaseActivity<NIMNotSeeDynamicsListPresenter> implements NIMNotSeeDynamicsListView {
    private RecyclerAdapter<Object> recyclerAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<Object> dataList = new ArrayList();
    @Override
    protected NIMNotSeeDynamicsListPresenter createPresenter() {
        return new NIMNotSeeDynamicsListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.nim_activity_notseedynamics_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("不让谁看我的动态");
        // Must run before initView so dataList is complete when setData passes it to the adapter.
        initData();
        initView();
    }

    private void initView() {
        recyclerAdapter = new RecyclerAdapter<>(oThis);
        recyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_notseedynamics_list;
            }

            @Override
            public boolean itemViewType(Object o) {
                // Returning true for every item sends all rows to this single layout.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder recyclerViewHolder, Object o, int i) {

            }
        });
        // Attaches the adapter with a vertical linear layout before the data is set on it.
        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, recyclerAdapter);
        recyclerAdapter.setData(dataList);
    }

    private void initData() {

    }
}
