/*
 * Shows the users the current user follows, grouped by first letter, with a side letter bar for
 * jumping to a group. The presenter's loadData answers through setData, which sorts the entries,
 * copies them into mList and hands mList to the adapter. Each row binding reads the entry above it
 * in mList to decide whether to show a letter header. The letter bar scans mList for the first
 * matching entry, so mList and the adapter rows must stay in the same order. Tapping a row opens
 * FindUserActivity for that user.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.content.Intent;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.custom.circleimage.CircleImageView;
import com.lornenex.library.view.custom.navigation.QuickNavigationBar;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.entity.FindUserEntity;
import com.melmera.mogu.client.module.main_find.fragment.FindUserActivity;
import com.melmera.mogu.client.module.main_mine.presenter.FollowListPresenter;
import com.melmera.mogu.client.module.main_mine.view.FollowListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FollowListActivity extends BaseActivity<FollowListPresenter> implements FollowListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.quickNavigationBar)
    QuickNavigationBar quickNavigationBar;
    @BindView(R.id.textView)
    TextView textView;
    private RecyclerAdapter<FindUserEntity> mRecycleAdapter;
    /**
     * Sorted entries shown by the adapter. Header and jump logic index into it by adapter
     * position.
     */
    private List<FindUserEntity> mList = new ArrayList<>();

    @Override
    protected FollowListPresenter createPresenter() {
        return new FollowListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_follow_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("关注的人");
        mList = new ArrayList<>();
        initRecyclerViewAdapter();
        initQuickNavigationBar();
        mvpPresenter.loadData();
    }

    private void initRecyclerViewAdapter() {
        mRecycleAdapter = new RecyclerAdapter<>(oThis);
        mRecycleAdapter.addItemView(new OnRecyclerImpl<FindUserEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_follow_list;
            }

            @Override
            public boolean itemViewType(FindUserEntity findUserEntity) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final FindUserEntity findUserEntity, int position) {
                LinearLayout linearLayout = holder.getView(R.id.linearLayout);
                TextView tvLetter = holder.getView(R.id.tvLetter);
                CircleImageView ivHead = holder.getView(R.id.ivHead);
                TextView tvName = holder.getView(R.id.tvName);
                TextView tvContent = holder.getView(R.id.tvContent);

                // The listener captures this row's entry, so each bind replaces the listener on a
                // recycled view.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, FindUserActivity.class);
                        intent.putExtra("title","关注的人");
                        intent.putExtra("userId",findUserEntity.getUserId());
                        startActivity(intent);
                    }
                });

                // An empty head portrait falls back to the default avatar drawable.
                if (V.isEmpty(findUserEntity.getHeadPortrait())) {
                    GlideImageUtils.displayToCircle(oThis, ivHead, R.drawable.nim_avatar_default);
                } else {
                    GlideImageUtils.displayToCircle(oThis, ivHead, findUserEntity.getHeadPortrait());
                }
                if (!V.isEmpty(findUserEntity.getNickname())) {
                    tvName.setText(findUserEntity.getNickname());
                }
                // The signature is cleared when empty, so a recycled row does not keep another
                // user's text.
                if (!V.isEmpty(findUserEntity.getPersonalizedSignature())) {
                    tvContent.setText(findUserEntity.getPersonalizedSignature());
                } else {
                    tvContent.setText("");
                }

                String currentLetter = findUserEntity.getFirstLetter();
                // The header shows only on the first row of each group. For example, letters A, A,
                // B show a header on rows 0 and 2.
                if (isFirstItemForGroup(position, currentLetter)) {
                    tvLetter.setVisibility(View.VISIBLE);
                    tvLetter.setText(currentLetter);
                } else {
                    tvLetter.setVisibility(View.GONE);
                }
            }
        });
        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, mRecycleAdapter);
    }

    /**
     * Row 0 always starts a group. A later row starts one when its letter differs from the row
     * above, compared ignoring case, so "a" after "A" stays in the same group. A negative position
     * returns false.
     */
    private boolean isFirstItemForGroup(int position, String currentLetter) {
        String letter = "";
        if (position == 0) {
            letter = currentLetter;
        } else if (position > 0) {
            String preLetter = mList.get(position - 1).getFirstLetter();
            if (!preLetter.equalsIgnoreCase(currentLetter)) {
                letter = currentLetter;
            }
        }
        return !letter.equals("");
    }

    /**
     * 初始化 侧边栏
     **/
    private void initQuickNavigationBar() {
        // Shows the tapped letter, then scrolls to the first entry whose first letter matches it
        // ignoring case. A letter with no entries only shows the overlay.
        quickNavigationBar.setOnLetterUpdateListener(new QuickNavigationBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                showLetter(letter);
                for (int i = 0; i < mList.size(); i++) {
                    FindUserEntity findUserEntity = mList.get(i);
                    String firstLetter = findUserEntity.getFirstLetter();
                    if (firstLetter.equalsIgnoreCase(letter)) {
                        MoveToPosition(i);
                        break;
                    }
                }
            }
        });
    }


    public void MoveToPosition(int n) {
        LinearLayoutManager mLayoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
        // Position 0 and out-of-range positions both take the else branch and scroll to the top,
        // which for position 0 is the same place.
        if (n > 0 && n < mList.size()) {
//位置有效时，将第n项滚动到最上面
            mLayoutManager.scrollToPositionWithOffset(n, 0);
            mLayoutManager.setStackFromEnd(false);
        } else {
//否则移动到列表顶部
            mLayoutManager.scrollToPositionWithOffset(0, 0);
            mLayoutManager.setStackFromEnd(false);
        }
    }

    private void showLetter(String letter) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(letter);
        // Shows the letter overlay for 1000 ms. Each call posts its own hide on a new Handler tied
        // to the calling thread's looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @Override
    public void setData(List<FindUserEntity> list) {
        // Sorts the caller's list in place. Entries whose first letter contains '#' go after all
        // others and keep their input order, because Collections.sort is stable. The rest are
        // ordered by case-sensitive String.compareTo; for example, "C", "#", "A" become "A", "C",
        // "#".
        Collections.sort(list, new Comparator<FindUserEntity>() {
            @Override
            public int compare(FindUserEntity lhs, FindUserEntity rhs) {
                boolean lhsHash = lhs.getFirstLetter().contains("#");
                boolean rhsHash = rhs.getFirstLetter().contains("#");
                if (lhsHash && rhsHash) {
                    return 0;
                } else if (lhsHash) {
                    return 1;
                } else if (rhsHash) {
                    return -1;
                }
                return lhs.getFirstLetter().compareTo(rhs.getFirstLetter());
            }
        });
        // The sorted entries are copied into mList, so the adapter, the header check and the
        // letter bar all read one list.
        mList.clear();
        mList.addAll(list);
        mRecycleAdapter.setData(mList);
    }

}
