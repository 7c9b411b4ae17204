/*
 * Shows the blacklist. On init it reads account strings from NimBlackListSDK.getBlackList, wraps
 * each in a ContactsBean, and binds them to a vertical RecyclerView through an adapter with a
 * single item type. initData runs before initView because the adapter receives dataList only once,
 * through setData. This class fills dataList only during init, and it never calls the presenter it
 * creates.
 */
package com.melmera.mogu.client.nim.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.nim.entity.ContactsBean;
import com.melmera.mogu.client.nim.presenter.NIMBlackListPresenter;
import com.melmera.mogu.client.nim.view.NIMBlackListView;
import com.melmera.mogu.client.nimsdk.sdk.NimBlackListSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单
 */
public class NIMBlackListActivity extends BaseActivity<NIMBlackListPresenter> implements NIMBlackListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Adapter built in initView; its rows come from dataList.
     */
    private RecyclerAdapter<ContactsBean> recyclerAdapter;

    /**
     * Backing list, filled by initData and handed to the adapter in initView.
     */
    private List<ContactsBean> dataList = new ArrayList<>();

    @Override
    protected NIMBlackListPresenter createPresenter() {
        return new NIMBlackListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.nim_activity_black_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("黑名单");

        // Order matters: dataList must be populated before initView passes it to the adapter.
        initData();
        initView();
    }

    private void initView() {

        recyclerAdapter = new RecyclerAdapter<>(oThis);
        recyclerAdapter.addItemView(new OnRecyclerImpl<ContactsBean>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_black_list;
            }

            @Override
            public boolean itemViewType(ContactsBean contactsBean) {
                // Returning true for every item makes all rows use the single nim_item_black_list
                // layout.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, ContactsBean contactsBean, int position) {
                ImageView ivHeader = holder.getView(R.id.ivHeader);
                TextView tvName = holder.getView(R.id.tvName);
                TextView tvMessage = holder.getView(R.id.tvMessage);

                GlideImageUtils.display(oThis, ivHeader, contactsBean.getAvatar());
                tvName.setText(contactsBean.getName());
                // The second line of each row shows the contact's alias, not a message.
                tvMessage.setText(contactsBean.getAlias());
            }
        });
        // Attaches the adapter with a vertical linear layout before the data is set on it.
        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, recyclerAdapter);
        recyclerAdapter.setData(dataList);
    }

    private void initData() {
        // Each entry is one account string from the SDK; an empty list leaves the screen with no
        // rows.
        List<String> list = NimBlackListSDK.getBlackList();

        for (int i = 0; i < list.size(); i++) {
            // Builds a ContactsBean from the bare account string, so the avatar, name and alias
            // shown depend on what that constructor derives.
            dataList.add(new ContactsBean(list.get(i)));
        }
    }
}
