/*
 * Shows the invite-friends screen. init sets the title and asks the presenter for the user's
 * virtual-currency balance. Each balance reply stores the balance and builds two tabbed list
 * fragments in a ViewPager. setNum wires the invite button to open a gift dialog with the given
 * counts, and getBalance exposes the stored balance.
 */
package com.melmera.mogu.client.module.huodong.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.PagerController;
import com.lornenex.library.adapter.pager.adapter.TabLayoutToFragmentPagerAdapter;
import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.huodong.dialog.HuodongInvaitationGiveAgaricDialog;
import com.melmera.mogu.client.module.huodong.entity.HuodongMushroomBalanceModel;
import com.melmera.mogu.client.module.huodong.fragment.HuodongInvitationListFragment;
import com.melmera.mogu.client.module.huodong.presenter.HuodongInvitationPresenter;
import com.melmera.mogu.client.module.huodong.view.HuodongInvitationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 活动邀请列表
 */

public class HuodongInvitationListActivity extends BaseActivity<HuodongInvitationPresenter> implements HuodongInvitationView, HuodongInvitationListFragment.OnGetFragmentValueListener {

    @BindView(R.id.tl_invitation_list)
    TabLayout tl_invitation_list;

    @BindView(R.id.vp_invitation_list)
    ViewPager vp_invitation_list;

    @BindView(R.id.btn_invitation)
    Button btn_invitation;

    /**
     * Balance from the latest reply; it is 0 until the first reply arrives.
     */
    public long agaric_num;

    private TabLayoutToFragmentPagerAdapter myViewPageAdapter;

    @Override
    protected HuodongInvitationPresenter createPresenter() {
        return new HuodongInvitationPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_huodong_invitation_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("邀请好友");
        mvpPresenter.findVirtualCurrencyAccountBalance(LoginManager.getUserInfo(oThis).getUserId());
    }

    /**
     * Creates one fragment per title and passes it its index, so 0 is the friends tab and 1 the
     * nearby tab; the title and fragment lists must stay the same length.
     */
    private void initListFragment() {
        //初始化标题和页面
        List<String> titleList = new ArrayList<>();
        titleList.add("我的好友");
        titleList.add("附近的人");
        //初始化碎片
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            HuodongInvitationListFragment fragment = new HuodongInvitationListFragment();
            fragment.setData(i);
            fragmentList.add(fragment);
        }
        myViewPageAdapter = new TabLayoutToFragmentPagerAdapter(getSupportFragmentManager(),
                titleList, fragmentList);
        // PagerController links the tab bar and the pager through the new adapter.
        PagerController.setFragmentPager(myViewPageAdapter, tl_invitation_list, vp_invitation_list);
    }

    @Override
    public void setNum(int presonNum, int mogu_num) {
        // The button has no listener until this runs, and each call replaces the previous listener
        // with one holding the newest counts.
        btn_invitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort(oThis, "立即邀请");
                // The dialog gets the mushroom count before the person count; its callback only
                // shows the returned text as a toast.
                new HuodongInvaitationGiveAgaricDialog(oThis, mogu_num, presonNum, (value) -> {
                    ToastUtils.showShort(oThis, value);
                }).show();
            }
        });
    }

    @Override
    public void getMushroomBalance(HuodongMushroomBalanceModel balanceModel) {

        // Every balance reply builds a new adapter and a new set of fragments, which read the
        // balance as they are built.
        agaric_num = balanceModel.getBalance();

        initListFragment();

    }

    /**
     * Returns the stored balance, which is 0 before the first reply.
     */
    public long getBalance() {
        return agaric_num;
    }
}
