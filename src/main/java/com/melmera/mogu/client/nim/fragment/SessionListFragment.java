/*
 * Shows recent one-to-one conversations from the IM message service. loadSessions rebuilds the
 * list on every resume and on every recent-contact change event. The fragment registers for these
 * events when its view is created and unregisters when the view is destroyed, so the observer
 * lives exactly as long as the views it updates. Sessions of other types are filtered out, and the
 * order is whatever the service returns. Each row takes its avatar from cached user info and its
 * name from the UI kit, and a tap starts a P2P chat through the kit.
 */
package com.melmera.mogu.client.nim.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.nimsdk.sdk.NimUserInfoSDK;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天列表 (first page of NIMMainActivity): the signed-in account's recent one-to-one sessions,
 * newest first, with the last message and the unread count; a tap opens the chat. The list follows
 * the IM service's recent-contact changes while the page exists.
 */
public class SessionListFragment extends Fragment {

    private RecyclerView recyclerView;
    private TextView textViewEmpty;
    private RecyclerAdapter<RecentContact> recyclerAdapter;
    /**
     * Refilled in place by loadSessions, which hands it to the adapter again after each rebuild.
     */
    private final List<RecentContact> dataList = new ArrayList<>();

    /**
     * The event's payload is ignored; any change triggers a full query, so the list is never
     * patched piecemeal.
     */
    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            loadSessions();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_fragment_session_list, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        textViewEmpty = view.findViewById(R.id.textViewEmpty);
        textViewEmpty.setText("暂无聊天");
        initRecyclerView();
        // Registered only after initRecyclerView, so no event reaches loadSessions before the
        // adapter exists.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives the first load once the view is up, and refreshes again on every later resume;
        // changes in between arrive through recentObserver.
        loadSessions();
    }

    @Override
    public void onDestroyView() {
        // Must mirror the registration in onCreateView, so that no events keep rebuilding the list
        // after the views are gone.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroyView();
    }

    private void initRecyclerView() {
        recyclerAdapter = new RecyclerAdapter<>(getContext());
        recyclerAdapter.addItemView(new OnRecyclerImpl<RecentContact>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_friendnew_normal;
            }

            @Override
            public boolean itemViewType(RecentContact recentContact) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final RecentContact recentContact, int position) {
                ImageView ivHeader = holder.getView(R.id.ivHeader);
                TextView tvUnread = holder.getView(R.id.tvContacts_unread);
                TextView tvName = holder.getView(R.id.tvName);
                TextView tvMessage = holder.getView(R.id.tvMessage);
                // This is cached info only and is null for accounts never fetched; the default
                // avatar covers that case.
                NimUserInfo userInfo = NimUserInfoSDK.getUser(recentContact.getContactId());
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
                    GlideImageUtils.display(getContext(), ivHeader, userInfo.getAvatar());
                } else {
                    // Set explicitly so that a recycled holder does not keep the previous row's
                    // picture.
                    ivHeader.setImageResource(R.drawable.nim_avatar_default);
                }
                tvName.setText(UserInfoHelper.getUserDisplayName(recentContact.getContactId()));
                tvMessage.setText(recentContact.getContent());
                // A zero count only hides the badge; the number is still written to the hidden
                // view.
                tvUnread.setVisibility(recentContact.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                tvUnread.setText(String.valueOf(recentContact.getUnreadCount()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is always a one-to-one contact here, because loadSessions keeps
                        // P2P sessions only.
                        NimUIKit.startP2PSession(getContext(), recentContact.getContactId());
                    }
                });
            }
        });
        RecyclerViewController.setLinearLayout_Vertical(getContext(), recyclerView, recyclerAdapter);
        recyclerAdapter.setData(dataList);
    }

    private void loadSessions() {
        // Guards against calls made before the adapter is built, which would otherwise fail on
        // setData.
        if (recyclerAdapter == null) {
            return;
        }
        dataList.clear();
        // The query is synchronous, so the whole list is gathered before setData.
        for (RecentContact recentContact : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            // Only P2P sessions are kept; for example, three recent contacts of which one is a
            // team leave two rows.
            if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
                dataList.add(recentContact);
            }
        }
        recyclerAdapter.setData(dataList);
        textViewEmpty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
