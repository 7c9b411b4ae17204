/*
 * Friend list screen. It supplies its presenter and layout to BaseActivity, and in init it builds
 * a NIMFriendNewAdapter around the bound RecyclerView.
 */
package com.melmera.mogu.client.nim.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.nim.adapter.NIMFriendNewAdapter;
import com.melmera.mogu.client.nim.presenter.NIMFriendListPresenter;
import com.melmera.mogu.client.nim.view.NIMFriendListView;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class NIMFriendListActivity extends BaseActivity<NIMFriendListPresenter> implements NIMFriendListView {
    /**
     * Assigned by the view binder from R.id.recyclerView and null until binding has run.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<RecentContact> recentContacts = new ArrayList<>();
    private NIMFriendNewAdapter nimFriendNewAdapter;

    @Override
    protected NIMFriendListPresenter createPresenter() {
        return new NIMFriendListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.nim_activity_friend_list;
    }

    @Override
    protected void init() {
        // The adapter is given the RecyclerView itself, so recyclerView must already be bound when
        // init runs. oThis serves as the context.
        nimFriendNewAdapter = new NIMFriendNewAdapter(oThis, recyclerView);
    }
}
