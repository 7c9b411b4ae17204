/*
 * Shows a discovery screen of users, with a cover-flow carousel on top and a vertical list below
 * that pages one item at a time, both backed by the same dataList. init builds both views and then
 * asks the presenter for users, passing the logged-in user's address code, or an empty string when
 * there is no login or no stored user info. The presenter answers through setUserList, which
 * appends to dataList and hands that list to both adapters. Scrolling the lower list moves the
 * carousel to the same position and saves a browse record for the user at the top of the list.
 */
package com.melmera.mogu.client.module.main_find.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.common.sp.BrowseManager;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.BrowseEntity;
import com.melmera.mogu.client.entity.FindUserEntity;
import com.melmera.mogu.client.module.main_find.adapter.FindHeadAdapter;
import com.melmera.mogu.client.module.main_find.adapter.FindSubAdapter;
import com.melmera.mogu.client.module.main_find.presenter.FindListPresenter;
import com.melmera.mogu.client.module.main_find.view.FindListView;

import java.util.ArrayList;
import java.util.List;

import recycler.coverflow.CoverFlowLayoutManger;
import recycler.coverflow.RecyclerCoverFlow;

/**
 * 发现
 * FindListFragment
 */
public class FindListFragment extends BaseFragment<FindListPresenter> implements FindListView {

    /**
     * Vertical list that snaps one item per page; the scroll listener set up in initSubView reads
     * its first visible position.
     */
    @BindView(R.id.rvMain)
    RecyclerView rvMain;

    /**
     * Carousel kept at the same index as rvMain, so its item order must match dataList.
     */
    @BindView(R.id.rcvHead)
    RecyclerCoverFlow rcvHead;

    //头部适配器
    private FindHeadAdapter findHeadAdapter;

    /**
     * Adapter for rvMain; it gets the same list object as findHeadAdapter.
     */
    private FindSubAdapter findSubAdapter;

    /**
     * Shared backing list for both adapters. Positions in rvMain index straight into it, and it
     * only grows because setUserList appends.
     */
    private List<FindUserEntity> dataList = new ArrayList<>();

    @Override
    protected FindListPresenter createPresenter() {
        return new FindListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.fragment_find_list;
    }

    @Override
    protected void init() {

        // The views and adapters are set up before getUserList is called, because setUserList
        // calls setData on both adapters.
        initHeadView();

        initSubView();

        // Stays empty unless a user is logged in and user info is stored; getUserInfo is read once
        // for the null check and again for the code.
        String addressCode = "";
        if (LoginManager.isLogined(oThis)) {
            if (LoginManager.getUserInfo(oThis) != null)
                addressCode = LoginManager.getUserInfo(oThis).getAddressCode();
        }
        mvpPresenter.getUserList(addressCode);
    }

    /**
     * 初始化轮播视图
     */
    private void initHeadView() {
        findHeadAdapter = new FindHeadAdapter(oThis,rcvHead);
        rcvHead.setOnItemSelectedListener(new CoverFlowLayoutManger.OnSelected() {
            @Override
            public void onItemSelected(int position) {
            }
        });
    }

    /**
     * 初始化列表视图
     */
    private void initSubView() {
        findSubAdapter = new FindSubAdapter(oThis, rvMain);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(oThis, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.supportsPredictiveItemAnimations();
        rvMain.setLayoutManager(linearLayoutManager);

        // Snapping makes each fling settle on a single item, so the first visible position is the
        // item the user is looking at.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvMain);

        // RecyclerView calls onScrolled on every scroll step and with zero deltas after a layout,
        // so the carousel move and the browse-record write repeat many times during one swipe.
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                rcvHead.smoothScrollToPosition(pastVisiblesItems);
                // The index is used on dataList directly, which works only while adapter positions
                // and dataList entries line up one to one.
                addBrowseRecords(dataList.get(pastVisiblesItems));
            }
        });
    }

    /**
     * 添加浏览记录
     */
    private void addBrowseRecords(FindUserEntity discoveryUser) {

        // Copies the user's display fields and stamps the record with the current time in
        // milliseconds, so a later visit to the same user carries a newer timestamp.
        BrowseEntity browseEntity = new BrowseEntity();
        browseEntity.setUserId(discoveryUser.getUserId());
        browseEntity.setNickname(discoveryUser.getNickname());
        browseEntity.setPersonalizedSignature(discoveryUser.getPersonalizedSignature());
        browseEntity.setHeadPortrait(discoveryUser.getHeadPortrait());
        browseEntity.setTimetamp(System.currentTimeMillis());

        BrowseManager.getInstance(oThis).setBrowseRecords(browseEntity);
    }

    @Override
    public void setUserList(List<FindUserEntity> data) {
        // Appends instead of replacing, so a second response adds to the items already shown
        // rather than replacing them.
        dataList.addAll(data);
        findHeadAdapter.setData(dataList);
        findSubAdapter.setData(dataList);
    }
}
