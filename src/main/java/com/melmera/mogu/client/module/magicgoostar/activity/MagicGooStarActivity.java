/*
 * Shows a paged ranking of users. The presenter is asked for pages of MagicGooStarEntity rows, and
 * each success callback fills three fixed header slots from the first three rows of page 1 and
 * passes the rest to MagicGooStarAdapter through the shared list. Pull-down restarts at page 1,
 * pull-up moves to the next page while the last response said more exist, and a failed request
 * steps the page number back. Follow taps, from the header buttons or the adapter callback, reach
 * the presenter's toCollection with 1 to follow or 2 to unfollow.
 */
package com.melmera.mogu.client.module.magicgoostar.activity;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.view.custom.circleimage.CircleImageView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.helper.RefreshLayoutHelper;
import com.melmera.mogu.client.entity.MagicGooStarEntity;
import com.melmera.mogu.client.module.adapter.MagicGooStarAdapter;
import com.melmera.mogu.client.module.magicgoostar.presenter.MagicGooStarPresenter;
import com.melmera.mogu.client.module.magicgoostar.view.MagicGooStarView;
import com.melmera.mogu.client.module.main_find.activity.FindUserActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：魔咕之星
 */
public class MagicGooStarActivity extends BaseActivity<MagicGooStarPresenter> implements MagicGooStarView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MagicGooStarAdapter magicGooStarAdapter;
    /**
     * The first, second and third head, name and follow button show the top three rows of page 1,
     * outside the recycler list.
     */
    @BindView(R.id.civSecondHead)
    CircleImageView civSecondHead;
    @BindView(R.id.tvSecondName)
    TextView tvSecondName;
    @BindView(R.id.tvSecondState)
    TextView tvSecondState;
    @BindView(R.id.civFirstHead)
    CircleImageView civFirstHead;
    @BindView(R.id.tvFirstName)
    TextView tvFirstName;
    @BindView(R.id.tvFirstState)
    TextView tvFirstState;
    @BindView(R.id.civThirdHead)
    CircleImageView civThirdHead;
    @BindView(R.id.tvThirdName)
    TextView tvThirdName;
    @BindView(R.id.tvThirdState)
    TextView tvThirdState;
    /**
     * Rows shown by the adapter: from page 1 only the fourth row onward, then each later page in
     * full. It is cleared and refilled but never reassigned, so the object given to the adapter's
     * constructor is the one that changes.
     */
    private List<MagicGooStarEntity> list = new ArrayList<>();
    /**
     * Paging state shared by the refresh listeners and both presenter callbacks; pageNum is the
     * page of the request in flight or the last one loaded.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private boolean hasNextPage = true;

    @Override
    protected MagicGooStarPresenter createPresenter() {
        return new MagicGooStarPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_magicgoo_star;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("魔咕之星");
        // Runs before initRecyclerView because the first request is sent there and must ask for
        // page 1 with size 20.
        initData();
        initRefreshLayout();
        initRecyclerView();
    }

    private void initData() {
        list.clear();
        pageNum = 1;
        pageSize = 20;
        hasNextPage = true;
    }

    private void initRefreshLayout() {
        RefreshLayoutHelper.pullDown(refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down starts over from page 1. The old rows stay until the success callback
                // replaces them and calls refresh on the adapter.
                pageNum = 1;
                hasNextPage = true;
                mvpPresenter.getMagicGooStarList(pageNum, pageSize);
            }
        });
        RefreshLayoutHelper.pullup(refreshLayout, new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // hasNextPage comes from the last successful response; once it is false, pull-up
                // only closes the loading state and shows a toast, until a pull-down sets it true
                // again.
                if (hasNextPage) {
                    // Incremented before the request; getMagicGooStarListError decrements it again
                    // if this page fails.
                    pageNum++;
                    mvpPresenter.getMagicGooStarList(pageNum, pageSize);
                } else {
                    refreshlayout.finishLoadmore();
                    ToastUtils.showShort(oThis,"没有更多数据了");

                }
            }
        });
    }

    private void initRecyclerView() {
        magicGooStarAdapter = new MagicGooStarAdapter(oThis, list, recyclerView, new MagicGooStarAdapter.OnCollectionListener() {
            @Override
            public void onCollection(long userId, int concern) {
                //1=关注，2=取消
                mvpPresenter.toCollection(userId, concern);
            }
        });
        // Sends the initial load only; every later load comes from the refresh listeners.
        mvpPresenter.getMagicGooStarList(pageNum, pageSize);
    }

    /**
     * Receives one page of rows. Page 1 fills the header slots and replaces the adapter list, and
     * later pages are appended. For example, a page 1 of 20 rows puts rows 0 to 2 into the header
     * and 17 rows into the list, and a page 2 of 20 rows then grows the list to 37.
     */
    @Override
    public void getMagicGooStarListSuccess(List<MagicGooStarEntity> list, boolean hasNextPage) {
        RefreshLayoutHelper.finish(refreshLayout);
        this.hasNextPage = hasNextPage;
        // Header slots are set only for rows that exist: a page 1 of two rows fills the first and
        // second slots and leaves the third slot showing whatever it had before.
        if (pageNum == 1) {
            if (list.size() > 0) {
                GlideImageUtils.display(oThis, civFirstHead, list.get(0).getHeadPortrait());
                tvFirstName.setText(list.get(0).getNickname());
                if (list.get(0).isConcern()) {
                    tvFirstState.setText("已关注");
                    tvFirstState.setBackgroundResource(R.drawable.magicgoo_star_follow_already);
                    // These listeners read from the list parameter of this call, the page-1
                    // response, not from the field, so they keep using these rows until a later
                    // page-1 load sets new listeners.
                    tvFirstState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleConcern(tvFirstState, list.get(0).getUserId());
                        }
                    });
                } else {
                    tvFirstState.setText("关注");
                    tvFirstState.setBackgroundResource(R.drawable.magicgoo_star_follow_unalready);
                    tvFirstState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleConcern(tvFirstState, list.get(0).getUserId());
                        }
                    });
                }
                // Tapping a head opens FindUserActivity with that user's nickname as the title and
                // their id as userId.
                civFirstHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, FindUserActivity.class);
                        intent.putExtra("title", list.get(0).getNickname());
                        intent.putExtra("userId", list.get(0).getUserId());
                        MagicGooStarActivity.this.startActivity(intent);
                    }
                });
            }
            if (list.size() > 1) {
                GlideImageUtils.display(oThis, civSecondHead, list.get(1).getHeadPortrait());
                tvSecondName.setText(list.get(1).getNickname());
                if (list.get(1).isConcern()) {
                    tvSecondState.setText("已关注");
                    tvSecondState.setBackgroundResource(R.drawable.magicgoo_star_follow_already);
                    tvSecondState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleConcern(tvSecondState, list.get(1).getUserId());
                        }
                    });
                } else {
                    tvSecondState.setText("关注");
                    tvSecondState.setBackgroundResource(R.drawable.magicgoo_star_follow_unalready);
                    tvSecondState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleConcern(tvSecondState, list.get(1).getUserId());
                        }
                    });
                }
                civSecondHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, FindUserActivity.class);
                        intent.putExtra("title", list.get(1).getNickname());
                        intent.putExtra("userId", list.get(1).getUserId());
                        MagicGooStarActivity.this.startActivity(intent);
                    }
                });
            }
            if (list.size() > 2) {
                GlideImageUtils.display(oThis, civThirdHead, list.get(2).getHeadPortrait());
                tvThirdName.setText(list.get(2).getNickname());
                if (list.get(2).isConcern()) {
                    tvThirdState.setText("已关注");
                    tvThirdState.setBackgroundResource(R.drawable.magicgoo_star_follow_already);
                    tvThirdState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleConcern(tvThirdState, list.get(2).getUserId());
                        }
                    });
                } else {
                    tvThirdState.setText("关注");
                    tvThirdState.setBackgroundResource(R.drawable.magicgoo_star_follow_unalready);
                    tvThirdState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleConcern(tvThirdState, list.get(2).getUserId());
                        }
                    });
                }
                civThirdHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, FindUserActivity.class);
                        intent.putExtra("title", list.get(2).getNickname());
                        intent.putExtra("userId", list.get(2).getUserId());
                        MagicGooStarActivity.this.startActivity(intent);
                    }
                });
            }
        }
        // Skips the first three rows on page 1 because the header already shows them; with three
        // or fewer rows the adapter list ends up empty.
        if (pageNum == 1) {
            this.list.clear();
            for (int i = 3; i < list.size(); i++) {
                this.list.add(list.get(i));
            }
        } else {
            this.list.addAll(list);
        }
        // Called after the field has been changed so the adapter redraws from the new contents.
        magicGooStarAdapter.refresh();
    }

    @Override
    public void getMagicGooStarListError() {
        RefreshLayoutHelper.finish(refreshLayout);
        // Undoes the increment made by a failed load-more, so the next pull-up asks for the same
        // page; a failed page 1 leaves pageNum at 1 and the current rows in place.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * The follow state of a header slot is read from the button's own text, not from the entity,
     * so each tap flips it: "已关注" sends 2 and changes to "关注", and any other text sends 1 and
     * changes to "已关注". The button changes at once, without waiting for the presenter's result.
     */
    private void toggleConcern(TextView tvState, long userId) {
        if ("已关注".equals(tvState.getText().toString())) {
            mvpPresenter.toCollection(userId, 2);
            tvState.setText("关注");
            tvState.setBackgroundResource(R.drawable.magicgoo_star_follow_unalready);
        } else {
            mvpPresenter.toCollection(userId, 1);
            tvState.setText("已关注");
            tvState.setBackgroundResource(R.drawable.magicgoo_star_follow_already);
        }
    }
}
