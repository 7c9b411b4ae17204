/*
 * Shows user search results in a vertical list fed by SearchUserPresenter through SearchUserView;
 * the search uses the keyword only, with no paging or location. init records the logged-in user's
 * id. onResume, pull-to-refresh and setKeyWord request the list for the current keywords, and each
 * reply replaces the list and ends the refresh animation. Rows take the name, round avatar and
 * signature from each result's UserDetailEntity and hide the add button on the row that matches
 * the logged-in user.
 */
package com.melmera.mogu.client.module.search.fragment;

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
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.helper.RefreshLayoutHelper;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.search.entity.UserSearchModel;
import com.melmera.mogu.client.module.search.presenter.SearchUserPresenter;
import com.melmera.mogu.client.module.search.view.SearchUserView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchUserFragment extends BaseFragment<SearchUserPresenter> implements SearchUserView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RecyclerAdapter<Object> recyclerAdapter;
    private List<Object> dataList = new ArrayList<>();

    private String keywords;
    /**
     * Read once in init and compared with each row's user id during binding.
     */
    private Long userId;

    @Override
    protected SearchUserPresenter createPresenter() {
        return new SearchUserPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.fragment_search_user;
    }

    @Override
    protected void init() {
        initView();

        userId = LoginManager.getUserInfo(oThis).getUserId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until setKeyWord runs, keywords is still null and is sent as null.
        mvpPresenter.getList(keywords);
    }

    private void initView() {
        RefreshLayoutHelper.pullDown(refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down repeats the keyword request.
                mvpPresenter.getList(keywords);
            }
        });
        RefreshLayoutHelper.pullup(refreshLayout, new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pull-up only ends the load-more animation; no further results are requested.
                RefreshLayoutHelper.finish(refreshLayout);
            }
        });
        recyclerAdapter = new RecyclerAdapter<>(oThis);
        recyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_search_list_user;
            }

            @Override
            public boolean itemViewType(Object o) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder recyclerViewHolder, Object o, int i) {
                // Rows read only the userinfo part of each result, so every result must carry a
                // non-null UserDetailEntity.
                UserSearchModel data = (UserSearchModel) o;

                ImageView ivHeader = recyclerViewHolder.getView(R.id.ivHeader);
                TextView tvName = recyclerViewHolder.getView(R.id.tvName);
                TextView tvMessage = recyclerViewHolder.getView(R.id.tvMessage);
                TextView tvAdd = recyclerViewHolder.getView(R.id.tvAdd);

                tvName.setText(data.getUserinfo().getNickname());
                // The avatar is loaded as a circle from the head portrait URL.
                GlideImageUtils.displayToCircle(oThis, ivHeader, data.getUserinfo().getHeadPortrait());
                // An empty signature sets the text to empty so that a reused row view does not
                // show the previous user's signature.
                if (!V.isEmpty(data.getUserinfo().getPersonalizedSignature())) {
                    tvMessage.setText(data.getUserinfo().getPersonalizedSignature());
                } else {
                    tvMessage.setText("");
                }
                // no add button for the current user
                if (userId != null && userId.equals(data.getUserinfo().getUserId())) {
                    tvAdd.setVisibility(View.GONE);
                }
            }
        });
        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, recyclerAdapter, new RecyclerSpace(0, 0, 1, 0));
    }

    public void setKeyWord(String keyWord) {
        // Stores the keyword before fetching, so later resumes and refreshes reuse it.
        keywords = keyWord;
        mvpPresenter.getList(keywords);
    }

    @Override
    public void getListSuccess(List<UserSearchModel> listModels) {
        // Each reply replaces the whole list.
        dataList.clear();
        dataList.addAll(listModels);
        recyclerAdapter.setData(dataList);
        RefreshLayoutHelper.finish(refreshLayout);
    }

    @Override
    public void getListError() {
        // On failure the current list stays and only the refresh animation stops.
        RefreshLayoutHelper.finish(refreshLayout);
    }
}
