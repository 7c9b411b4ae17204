/*
 * Builds two lists. The first is four fixed message-kind rows whose badges are read from the
 * "message_unread_count" preferences. The second is the IM recent sessions, rebuilt from the IM
 * SDK whenever its recent-contact observer fires. Counts reach the preferences from three places:
 * the unread-count event, the server request in requestCounts, and whatever other screens write
 * there. showCounts then redraws the rows and signals the main screen. onCreateView builds the
 * rows and registers both observers, onResume redraws and refetches, and onDestroyView unregisters
 * the IM observer and disposes the request.
 */
package com.melmera.mogu.client.module.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.databinding.ItemNewsBinding;
import com.melmera.mogu.client.module.main.bean.UnReadCountResponse;
import com.melmera.mogu.client.module.news.event.UnReadCountEvent;
import com.melmera.mogu.client.module.news.event.UnReadMainCountEvent;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.client.partyc.nimsdk.service.SessionHelper;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 消息: the comment, gift, party and system message lists with their unread counts (kept in the
 * "message_unread_count" preferences, the keys the message screens clear), then the IM sessions.
 */
public class NewsFragment extends Fragment {

    /**
     * KEYS, TITLES, ROUTES and ICONS are parallel: index i in each describes the same row, and the
     * unread event's type indexes KEYS, so types must stay in 0..3.
     */
    private static final String[] KEYS = {"comment_count", "gift_count", "party_count", "system_count"};
    private static final String[] TITLES = {"评论", "礼物", "聚会", "系统消息"};
    private static final String[] ROUTES = {"/app/message/activity/MessageCommentActivity",
            "/app/message/activity/MessageGiftActivity", "/app/message/activity/MessageMeetActivity",
            "/app/message/activity/MessageSystemActivity"};
    private static final int[] ICONS = {R.mipmap.icon_message_center_pingjia, R.mipmap.icon_message_center_liwu,
            R.mipmap.icon_message_center_huodong, R.mipmap.icon_message_center_xitong};

    /**
     * Sized 4 to match the parallel arrays; changing one without the other breaks the loops below.
     */
    private final ItemNewsBinding[] rows = new ItemNewsBinding[4];
    private LinearLayout sessions;
    /**
     * Holds the latest count request, so onDestroyView can dispose it; it is null when the user is
     * logged out.
     */
    private Disposable countCall;
    /**
     * Kept as one field so the same instance registered in onCreateView is the one unregistered in
     * onDestroyView. Any change redraws every session row.
     */
    private final Observer<List<RecentContact>> recentObserver = contacts -> showSessions();

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        LinearLayout kinds = view.findViewById(R.id.llNewsKinds);
        sessions = view.findViewById(R.id.llNewsSessions);
        for (int i = 0; i < rows.length; i++) {
            final int type = i;
            // Passing true attaches each row to kinds as it is inflated, so the rows appear in
            // array order.
            rows[i] = ItemNewsBinding.inflate(inflater, kinds, true);
            rows[i].ivNewsIcon.setImageResource(ICONS[i]);
            rows[i].tvNewsTitle.setText(TITLES[i]);
            rows[i].getRoot().setOnClickListener(v -> {
                // Logged-out users are sent to login instead of the message screen.
                if (MoCommonUtil.isLogin()) {
                    ARouter.getInstance().build(ROUTES[type]).navigation();
                } else {
                    MoCommonUtil.intentLogin(getContext());
                }
            });
        }
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed. An
        // event type outside 0..3 would throw ArrayIndexOutOfBoundsException on KEYS.
        LiveEventBus.get("moguevent_unread_message_count", UnReadCountEvent.class).observe(getViewLifecycleOwner(), event -> {
            SPUtils.getInstance("message_unread_count").put(KEYS[event.getType()], event.getCount());
            showCounts();
        });
        // Registered with true and removed with false in onDestroyView; without the removal, the
        // SDK would keep calling into a dead view.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cached counts are drawn at once, and the server's counts replace them when the request
        // below succeeds.
        showSessions();
        showCounts();
        countCall = requestCounts(this::showCounts);
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        if (countCall != null) {
            countCall.dispose();
        }
        super.onDestroyView();
    }

    /** The server's unread counts per kind, stored; then show (this tab's rows, the main screen's badge). */
    public static Disposable requestCounts(Runnable show) {
        if (!MoCommonUtil.isLogin()) {
            return null;
        }
        return Injection.provideMelmeraRepository().unreadMessageCount(new NullRequest())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.isOk() && response.getData() != null) {
                        UnReadCountResponse data = response.getData();
                        // The order matches KEYS: comment, gift, party, then the inform count
                        // stored under "system_count".
                        String[] counts = {data.getCommentUnread(), data.getGiftUnread(), data.getPartyUnread(), data.getInformUnread()};
                        for (int i = 0; i < KEYS.length; i++) {
                            // An empty or null count is stored as 0, and "3" as 3. Text that is
                            // not a number makes parseInt throw inside the subscriber.
                            SPUtils.getInstance("message_unread_count").put(KEYS[i], TextUtils.isEmpty(counts[i]) ? 0 : Integer.parseInt(counts[i]));
                        }
                        // Runs only after all four counts are stored, so show reads fresh values.
                        show.run();
                    }
                }, throwable -> { });
    }

    /**
     * The badge hides at 0 and shows the number otherwise. The main-screen event carries no data,
     * so its receiver must re-read the stored counts itself.
     */
    private void showCounts() {
        for (int i = 0; i < rows.length; i++) {
            int count = SPUtils.getInstance("message_unread_count").getInt(KEYS[i], 0);
            rows[i].tvNewsCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            rows[i].tvNewsCount.setText(String.valueOf(count));
        }
        LiveEventBus.get("moguevent_main_unread_message_count").post(new UnReadMainCountEvent());
    }

    /** The IM sessions, newest first; a tap opens the chat. */
    private void showSessions() {
        // Guards calls that come before onCreateView has set the container.
        if (sessions == null) {
            return;
        }
        // Rows are rebuilt from scratch on every call, so no stale session rows survive.
        sessions.removeAllViews();
        // A blocking SDK query run on the UI thread; a very long recent list delays drawing.
        List<RecentContact> contacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        for (RecentContact contact : contacts) {
            ItemNewsBinding row = ItemNewsBinding.inflate(getLayoutInflater(), sessions, true);
            row.ivNewsIcon.setImageResource(contact.getSessionType() == SessionTypeEnum.Team
                    ? R.drawable.nim_avatar_group : R.drawable.nim_avatar_default);
            // Team data is queried only for team sessions. When no team is found, the title falls
            // back to the raw contact id.
            Team team = contact.getSessionType() == SessionTypeEnum.Team
                    ? NIMClient.getService(TeamService.class).queryTeamBlock(contact.getContactId()) : null;
            row.tvNewsTitle.setText(contact.getSessionType() == SessionTypeEnum.Team
                    ? (team != null ? team.getName() : contact.getContactId()) : UserInfoHelper.getUserDisplayName(contact.getContactId()));
            row.tvNewsContent.setText(contact.getContent());
            // Same badge rule as the kind rows: hidden at 0 unread.
            row.tvNewsCount.setVisibility(contact.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            row.tvNewsCount.setText(String.valueOf(contact.getUnreadCount()));
            row.getRoot().setOnClickListener(v -> {
                if (contact.getSessionType() == SessionTypeEnum.Team) {
                    SessionHelper.startTeamSession(getContext(), contact.getContactId());
                } else {
                    SessionHelper.startP2PSession(getContext(), contact.getContactId());
                }
            });
        }
    }
}
