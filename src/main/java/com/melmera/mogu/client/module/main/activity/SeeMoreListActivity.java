/*
 * Shows five ranking lists in a looping ViewPager. Seven fragments are used: a copy of the last
 * page sits at index 0, the real pages are at 1 to 5, and a copy of the first page is at 6.
 * onPageSelected maps each position to a real page from 1 to 5, updates the previous/next titles
 * and the ranking icon, and flags the change. When scrolling goes idle, onPageScrollStateChanged
 * then jumps without animation from a copy page to its real page. textOne and textTwo turn a
 * tapped title into a pager index, and explainOnclick shows ExplainDialog for the current real
 * page.
 */
package com.melmera.mogu.client.module.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ActivitySeeMoreListBinding;
import com.melmera.mogu.client.module.main.dialog.ExplainDialog;
import com.melmera.mogu.client.module.main.fragment.CheckListFragment;
import com.melmera.mogu.client.module.main.fragment.GoddessListFragment;
import com.melmera.mogu.client.module.main.fragment.MaleGodListFragment;
import com.melmera.mogu.client.module.main.fragment.RichListFragment;
import com.melmera.mogu.client.module.main.fragment.SprouthingNewFragment;
import com.melmera.mogu.client.module.main.model.SeeMoreListViewModel;
import com.melmera.mogu.client.module.mine.adapter.MineFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class SeeMoreListActivity extends BaseActivity<SeeMoreListViewModel, ActivitySeeMoreListBinding> {

    private static final int POINT_LENGTH = 5; // 循环viewpager的长度
    private static final int FIRST_ITEM_INDEX = 1; // 循环viewpager第一个真实页的下标

    /**
     * Order matters. Index 0 copies page 5, indices 1 to 5 are the popularity, goddess, male god,
     * rich and newcomer lists, and index 6 copies page 1.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ExplainDialog explainDialog;
    private FragmentManager manager;
    /**
     * Set on every page selection and cleared after the idle re-alignment jump.
     */
    private boolean mIsChanged = false;
    private ViewPager viewPager;
    /**
     * Always a real page from 1 to 5. The explain dialog receives this value.
     */
    private int mCurrentPagePosition = FIRST_ITEM_INDEX;
    /**
     * The title for real page p is titleString[p - 1].
     */
    private String[] titleString;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_see_more_list;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public SeeMoreListViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SeeMoreListViewModel.class);
    }

    @Override
    public void initView() {
        titleString = new String[]{"人气榜", "女神榜", "男神榜", "富豪榜", "萌新榜"};
        initFragment();
        viewPager = dataBinding.vpCheckList;
        ImageView iconTipe = dataBinding.iconList;
        ImageView imageView = dataBinding.ivExplain;

        viewPager.setAdapter(new MineFragmentAdapter(getSupportFragmentManager(), 0, fragments));
        //初始化的时候选择到 position = 1
        viewPager.setCurrentItem(FIRST_ITEM_INDEX, false /* 不需要平滑滚动 */);
        //默认文字设置
        dataBinding.tvTipeOne.setText(titleString[titleString.length - 1]);
        iconTipe.setImageResource(R.mipmap.icon_rank_hot);
        dataBinding.tvTipeTwo.setText(titleString[1]);
        // 设置viewpager滑动事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mIsChanged = true;
                // Maps copies onto real pages: position 6 becomes 1 and position 0 becomes 5.
                if (position > POINT_LENGTH) {
                    mCurrentPagePosition = FIRST_ITEM_INDEX;
                } else if (position < FIRST_ITEM_INDEX) {
                    mCurrentPagePosition = POINT_LENGTH;
                } else {
                    mCurrentPagePosition = position;
                }
                // For page p the left title is titleString[p - 2], wrapping to index 4 on page 1.
                // The right title is titleString[p], wrapping to index 0 on page 5. For example,
                // page 3 shows titleString[1] and titleString[3].
                switch (mCurrentPagePosition) {
                    case 1:
                        dataBinding.tvTipeOne.setText(titleString[titleString.length - 1]);
                        iconTipe.setImageResource(R.mipmap.icon_rank_hot);
                        dataBinding.tvTipeTwo.setText(titleString[mCurrentPagePosition]);
                        break;
                    case 2:
                        dataBinding.tvTipeOne.setText(titleString[mCurrentPagePosition - 2]);
                        iconTipe.setImageResource(R.mipmap.icon_rank_woman);
                        dataBinding.tvTipeTwo.setText(titleString[mCurrentPagePosition]);
                        break;
                    case 3:
                        dataBinding.tvTipeOne.setText(titleString[mCurrentPagePosition - 2]);
                        iconTipe.setImageResource(R.mipmap.icon_rank_man);
                        dataBinding.tvTipeTwo.setText(titleString[mCurrentPagePosition]);
                        break;
                    case 4:
                        dataBinding.tvTipeOne.setText(titleString[mCurrentPagePosition - 2]);
                        iconTipe.setImageResource(R.mipmap.icon_rank_rich);
                        dataBinding.tvTipeTwo.setText(titleString[mCurrentPagePosition]);
                        break;
                    case 5:
                        dataBinding.tvTipeOne.setText(titleString[mCurrentPagePosition - 2]);
                        iconTipe.setImageResource(R.mipmap.icon_rank_new);
                        dataBinding.tvTipeTwo.setText(titleString[0]);
                        break;
                }
                // Checks the raw position, so only the real newcomer page at index 5 hides the
                // explain icon; its copy at index 0 leaves it visible.
                if (position == 5) {
                    imageView.setVisibility(View.INVISIBLE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 滑动结束后，如果发生过跳转，不平滑地切换到真实页
                if (state == ViewPager.SCROLL_STATE_IDLE && mIsChanged) {
                    mIsChanged = false;
                    viewPager.setCurrentItem(mCurrentPagePosition, false);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Sets this activity as the layout's activity variable.
        dataBinding.setActivity(this);
    }

    private void initFragment() {
        fragments.add(SprouthingNewFragment.newInstance());
        fragments.add(CheckListFragment.newInstance("人气榜"));
        fragments.add(GoddessListFragment.newInstance("女神榜"));
        fragments.add(MaleGodListFragment.newInstance("男神榜"));
        fragments.add(RichListFragment.newInstance("富豪榜"));
        fragments.add(SprouthingNewFragment.newInstance());
        fragments.add(CheckListFragment.newInstance("人气榜"));

    }

    /**
     * Left-title taps: each title goes to its real page, except the newcomer list, which goes to
     * copy index 0. Moving left into the copy keeps the loop's direction, and the idle handler
     * then snaps to page 5. Unknown text leaves the index at -1 and nothing moves.
     */
    public void textOne(View v) {
        int postion = -1;
        String text = ((TextView) v).getText().toString();
        switch (text) {
            case "人气榜":
                postion = 0;
                break;
            case "女神榜":
                postion = 1;
                break;
            case "男神榜":
                postion = 2;
                break;
            case "富豪榜":
                postion = 3;
                break;
            case "萌新榜":
                postion = 4;
                break;
            default:
                break;
        }
        switch (postion) {
            case 0:

                viewPager.setCurrentItem(1);
                break;
            case 1:
                viewPager.setCurrentItem(2);
                break;
            case 2:
                viewPager.setCurrentItem(3);
                break;
            case 3:
                viewPager.setCurrentItem(4);
                break;
            case 4:
                viewPager.setCurrentItem(0);
                break;
            default:
                break;
        }
    }

    /**
     * Right-title taps: the popularity list goes to copy index 6, which scrolls right and then
     * snaps to page 1. The other titles go to their real pages 2 to 5.
     */
    public void textTwo(View v) {
        int postion = -1;
        String text = ((TextView) v).getText().toString();
        switch (text) {
            case "人气榜":
                postion = 0;
                break;
            case "女神榜":
                postion = 1;
                break;
            case "男神榜":
                postion = 2;
                break;
            case "富豪榜":
                postion = 3;
                break;
            case "萌新榜":
                postion = 4;
                break;
            default:
                break;
        }
        switch (postion) {
            case 0:
                viewPager.setCurrentItem(6);
                break;
            case 1:
                viewPager.setCurrentItem(2);
                break;
            case 2:
                viewPager.setCurrentItem(3);
                break;
            case 3:
                viewPager.setCurrentItem(4);
                break;
            case 4:
                viewPager.setCurrentItem(5);
                break;
            default:
                break;
        }
    }

    /**
     * 解读
     */
    public void explainOnclick(View view) {
        explainDialogShow(mCurrentPagePosition);
    }

    /**
     * 解读弹出框
     */
    public void explainDialogShow(int position) {
        // The dialog and the fragment manager are created together on first use and reused
        // afterward.
        if (explainDialog == null && manager == null) {
            explainDialog = new ExplainDialog();
            manager = getSupportFragmentManager();
        }
        explainDialog.setTvTitleRanking(position);
        // The isAdded check keeps a second tap from showing the same dialog fragment twice.
        if (!explainDialog.isAdded()) explainDialog.show(manager, "explainRanking");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed when the activity is destroyed.
        if (explainDialog != null) {
            if (explainDialog.getDialog() != null && explainDialog.getDialog().isShowing())
                explainDialog.dismiss();
        }
    }

    /**
     * Exposes the binding to callers outside the activity.
     */
    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }
}
