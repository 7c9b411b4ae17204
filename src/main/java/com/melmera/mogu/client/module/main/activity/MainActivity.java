package com.melmera.mogu.client.module.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.bus.event.LogoutEvent;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ActivityMainBinding;
import com.melmera.mogu.client.module.activities.activity.LaunchPartyActivity;
import com.melmera.mogu.client.module.main.Interface.IBackInterface;
import com.melmera.mogu.client.module.main.fragment.CircleFragment;
import com.melmera.mogu.client.module.main.fragment.HomeFragment;
import com.melmera.mogu.client.module.main.fragment.MineFragment;
import com.melmera.mogu.client.module.main.fragment.NewsFragment;
import com.melmera.mogu.client.module.main.model.MainViewModel;
import com.melmera.mogu.client.module.news.event.UnReadMainCountEvent;
import com.melmera.mogu.client.partyc.nimsdk.service.SessionHelper;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 主页: the bottom bar index / circle / release / message / mine. The "type" extra (0 index,
 * 1 circle, 3 message, 4 mine) picks the tab, from a new intent or from a screen's result.
 */
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> implements IBackInterface {

    public static final int TAB_INDEX = 0;
    public static final int TAB_CIRCLE = 1;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_MINE = 4;

    private final Fragment[] fragments = new Fragment[5];
    private int current = -1;
    private Fragment selectedFragment;
    /** IM sessions change (a message comes in, a chat is read): the badge follows. */
    private final Observer<List<RecentContact>> recentObserver = contacts -> showUnreadCount();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        dataBinding.setModel(this);
        switchTab(TAB_INDEX);
    }

    @Override
    public void initData() {
        onIntent(getIntent());
        showUnreadCount();
        // the badge counts the server's messages from the start, not once the message tab opens
        NewsFragment.requestCounts(this::showUnreadCount);
    }

    @Override
    public void initViewObservable() {
        LiveEventBus.get("moguevent_main_unread_message_count", UnReadMainCountEvent.class)
                .observe(this, event -> showUnreadCount());
        LiveEventBus.get("moguevent_logout", LogoutEvent.class).observe(this, event -> MoCommonUtil.logout(this));
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroy();
    }

    /** Bottom bar clicks; the release button launches a party, or sends a guest to log in. */
    public void onTabClick(int tab) {
        if (tab == 2) {
            if (MoCommonUtil.isWechatBindPhoneOrLogin(this)) {
                startActivity(LaunchPartyActivity.class);
            }
            return;
        }
        switchTab(tab);
    }

    public void switchTab(int tab) {
        if (tab == current || tab < 0 || tab >= fragments.length || tab == 2) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        if (fragments[tab] == null) {
            fragments[tab] = createTab(tab);
            transaction.add(R.id.flMain, fragments[tab], String.valueOf(tab));
        } else {
            transaction.show(fragments[tab]);
        }
        transaction.commitAllowingStateLoss();
        current = tab;
        dataBinding.ivIndex.setSelected(tab == TAB_INDEX);
        dataBinding.tvIndex.setSelected(tab == TAB_INDEX);
        dataBinding.ivCircle.setSelected(tab == TAB_CIRCLE);
        dataBinding.tvCircle.setSelected(tab == TAB_CIRCLE);
        dataBinding.ivMessage.setSelected(tab == TAB_MESSAGE);
        dataBinding.tvMessage.setSelected(tab == TAB_MESSAGE);
        dataBinding.ivMine.setSelected(tab == TAB_MINE);
        dataBinding.tvMine.setSelected(tab == TAB_MINE);
    }

    public int getCurrentTab() {
        return current;
    }

    private Fragment createTab(int tab) {
        switch (tab) {
            case TAB_CIRCLE:
                return CircleFragment.newInstance();
            case TAB_MESSAGE:
                return NewsFragment.newInstance();
            case TAB_MINE:
                return MineFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    private void showUnreadCount() {
        // The IM sessions' unread messages plus the message lists' counts the message tab keeps.
        int count = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        for (String key : new String[]{"comment_count", "gift_count", "party_count", "system_count"}) {
            count += SPUtils.getInstance("message_unread_count").getInt(key, 0);
        }
        dataBinding.tvMessageCount.setVisibility(count > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        dataBinding.tvMessageCount.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        onIntent(intent);
    }

    /** A notification's message opens its chat; a "type" extra picks the tab. */
    private void onIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("type")) {
            switchTab(intent.getIntExtra("type", TAB_INDEX));
        }
        Object content = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (content instanceof IMMessage) {
            IMMessage message = (IMMessage) content;
            if (message.getSessionType() == SessionTypeEnum.Team) {
                SessionHelper.startTeamSession(this, message.getSessionId());
            } else {
                SessionHelper.startP2PSession(this, message.getSessionId());
            }
        }
    }

    /** The tab that takes the back key first (the mine tab closes its picture viewer). */
    @Override
    public void setSelectedFragment(Fragment selectedFragment) {
        this.selectedFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        if (selectedFragment instanceof MineFragment && selectedFragment.isVisible()
                && !((MineFragment) selectedFragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A tab that starts a screen from this activity (the home tab's contact picker) gets its result.
        if (current >= 0 && fragments[current] != null) {
            fragments[current].onActivityResult(requestCode, resultCode, data);
        }
        if (data != null && data.hasExtra("type")) {
            switchTab(data.getIntExtra("type", TAB_INDEX));
        }
    }
}
