package com.melmera.mogu.client.nim.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.nim.entity.ContactsBean;
import com.melmera.mogu.client.nimsdk.sdk.NimFriendSDK;
import com.melmera.mogu.client.nimsdk.sdk.NimUserInfoSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a RecyclerAdapter whose list always begins with one header entry, followed by recent
 * contacts.
 */
public class NIMFriendNewAdapter {

    private RecyclerAdapter<Object> mRecyclerAdapter;
    private Context mContent;
    private RecyclerView mRecyclerView;
    private List<Object> dataList = new ArrayList<>();

    public NIMFriendNewAdapter(Context content, RecyclerView recyclerView) {
        mContent = content;
        mRecyclerView = recyclerView;
        dataList = new ArrayList<>();
        // Only the Integer type of this value matters: it makes the header item view match. It
        // must be added before initAdapter, which hands this list to the adapter.
        dataList.add(1000);
        initAdapter();

    }

    private void initAdapter() {
        mRecyclerAdapter = new RecyclerAdapter<>(mContent);
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_friendnew_header;
            }

            @Override
            public boolean itemViewType(Object object) {
                return object instanceof Integer;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object data, int position) {
            }

        });
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_friendnew_normal;
            }

            @Override
            public boolean itemViewType(Object object) {
                return object instanceof RecentContact;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object data, int position) {
                RecentContact recentContact = (RecentContact) data;
                ImageView ivHeader = holder.getView(R.id.ivHeader);
                TextView tvContacts_unread = holder.getView(R.id.tvContacts_unread);
                TextView tvName = holder.getView(R.id.tvName);
                TextView tvMessage = holder.getView(R.id.tvMessage);


                if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
                    ivHeader.setVisibility(View.VISIBLE);
                    Friend friend = NimFriendSDK.getFriendByAccount(recentContact.getContactId());
                    NimUserInfo uinfo = NimUserInfoSDK.getUser(recentContact.getContactId());
                    if (uinfo != null) {
                        new ContactsBean(friend, uinfo);
                        // An empty or null avatar skips the image load, leaving ivHeader as
                        // inflated or as last bound.
                        if (!TextUtils.isEmpty(uinfo.getAvatar())) {
                            GlideImageUtils.display(mContent, ivHeader, uinfo.getAvatar());
                        }
                        // The badge is hidden at zero or below. Its text is only set when the
                        // badge is shown, so a hidden badge may keep older text.
                        tvContacts_unread.setVisibility(recentContact.getUnreadCount() <= 0 ? View.GONE : View.VISIBLE);
                        if (tvContacts_unread.getVisibility() == View.VISIBLE) {
                            tvContacts_unread.setText(String.valueOf(recentContact.getUnreadCount()));
                        }
                        tvName.setText(recentContact.getFromNick());
                        tvMessage.setText(recentContact.getContent());
                    }
                }
            }

        });

        mRecyclerAdapter.setData(dataList);
        RecyclerViewController.setLinearLayout_Vertical(mContent, mRecyclerView, mRecyclerAdapter);
    }

    /**
     * @param account 添加的好友云信账号
     */
    public static void addFriend(String account) {
        String msg = "好友请求附言";
        VerifyType verifyType = VerifyType.VERIFY_REQUEST; // 发起好友验证请求
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, verifyType, msg))
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        Log.v("NIMFriendNewAdapter", "addFriend onSuccess");
                    }

                    @Override
                    public void onFailed(int code) {
                        Log.v("NIMFriendNewAdapter", "addFriend onFailed");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Log.v("NIMFriendNewAdapter", "addFriend onException");
                    }
                });
    }

    /**
     * Appends to the current list, so index 0 stays the header. Calling this again adds the
     * contacts again without removing earlier ones.
     */
    public void setData(List<RecentContact> mData) {
        this.dataList.addAll(mData);
        mRecyclerAdapter.setData(dataList);
    }

    /**
     * Returns the backing list itself, with the header at index 0, not a copy.
     */
    public List<Object> getData() {
        return dataList;
    }

    public RecyclerAdapter getAdapter() {
        return mRecyclerAdapter;
    }
}
