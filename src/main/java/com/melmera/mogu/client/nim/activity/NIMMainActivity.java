/*
 * Hosts the messaging area as two pages, the session list and the contact list, in a ViewPager
 * with a pair of bottom tab buttons. onCreate sets the layout, binds the views and fills the tab
 * titles, then builds the pager and the click handlers; title index 0 and 1 match fragment index 0
 * and 1. Swiping and tapping both end in selectMessageTab or selectContactsTab. Each of these sets
 * the toolbar title, the tab icons and colors, and the current page together.
 */
package com.melmera.mogu.client.nim.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornenex.library.adapter.pager.adapter.TabLayoutToFragmentPagerAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.manager.ToolbarManager;
import com.melmera.mogu.client.nim.fragment.ContactListFragment;
import com.melmera.mogu.client.nim.fragment.SessionListFragment;
import com.netease.nim.uikit.common.activity.UI;

import java.util.ArrayList;
import java.util.List;

public class NIMMainActivity extends UI {

    @BindView(R.id.vpContent)
    ViewPager vpContent;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.rlMessage)
    RelativeLayout rlMessage;
    @BindView(R.id.ivContacts)
    ImageView ivContacts;
    @BindView(R.id.tvContacts)
    TextView tvContacts;
    @BindView(R.id.rlContacts)
    RelativeLayout rlContacts;
    /**
     * Holds the Butter Knife binding made in onCreate; onDestroy releases it.
     */
    private Unbinder unbinder;
    @BindView(R.id.tvMessage_unread)
    TextView tvMessageUnread;
    @BindView(R.id.tvContacts_unread)
    TextView tvContactsUnread;
    /**
     * Tab titles, filled in onCreate before initView; the pager adapter and the toolbar title both
     * read them by index.
     */
    private List<String> list = new ArrayList<>();
    private ToolbarManager mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_activity_main);
        // Views must be bound before initView and initEvent touch them.
        unbinder = ButterKnife.bind(this);

        RelativeLayout toolbar = findViewById(R.id.toolbar);
        mToolbar = new ToolbarManager(toolbar);
        mToolbar.setTitleLeft(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back icon returns RESULT_OK to the caller before closing.
                setResult(RESULT_OK);
                finish();
            }
        });

        // Order matters: index 0 titles the session page and index 1 the contact page.
        list.add("聊天列表");
        list.add("通讯录");
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void initView() {
        SessionListFragment recentContactsFragment = new SessionListFragment();
        ContactListFragment contactsFragment = new ContactListFragment();
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(recentContactsFragment);
        mFragments.add(contactsFragment);
        TabLayoutToFragmentPagerAdapter tabLayoutToFragmentPagerAdapter = new TabLayoutToFragmentPagerAdapter(getSupportFragmentManager());
        tabLayoutToFragmentPagerAdapter.setData(list, mFragments);
        vpContent.setAdapter(tabLayoutToFragmentPagerAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab styling in step with swipes; only pages 0 and 1 exist, so the
                // default branch does nothing.
                switch (position) {
                    case 0:
                        selectMessageTab();
                        break;
                    case 1:
                        selectContactsTab();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Styles the first tab at start, because the pager opens on page 0 without calling
        // onPageSelected.
        selectMessageTab();
    }

    private void initEvent() {
        // The icon and the label of each tab share one action, so tapping either one switches
        // tabs.
        ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMessageTab();
            }
        });
        tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMessageTab();
            }
        });
        ivContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectContactsTab();
            }
        });
        tvContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectContactsTab();
            }
        });
    }

    private void selectMessageTab() {
        mToolbar.setTitle(list.get(0));
        ivMessage.setImageResource(R.mipmap.nim_icon_message_press);
        tvMessage.setTextColor(getResources().getColor(R.color.green));
        ivContacts.setImageResource(R.mipmap.nim_icon_contacts_normal);
        tvContacts.setTextColor(getResources().getColor(R.color.gray));
        // When this changes the page, ViewPager calls onPageSelected, which runs this method once
        // more. That second setCurrentItem targets the page already shown and fires nothing, so
        // the calls stop there.
        vpContent.setCurrentItem(0);
    }

    /**
     * Mirror of selectMessageTab for index 1. Keep the two in step when changing styling.
     */
    private void selectContactsTab() {
        mToolbar.setTitle(list.get(1));
        ivMessage.setImageResource(R.mipmap.nim_icon_message_normal);
        tvMessage.setTextColor(getResources().getColor(R.color.gray));
        ivContacts.setImageResource(R.mipmap.nim_icon_contacts_press);
        tvContacts.setTextColor(getResources().getColor(R.color.green));
        vpContent.setCurrentItem(1);
    }
}
