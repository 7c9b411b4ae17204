/*
 * Builds the black list from the IM SDK's black-listed accounts, turns each one into user info,
 * and shows them in a ListView whose adapter shares the activity's data list. The activity is also
 * the adapter's delegate and says that every row is a BlackListViewHolder. Removing a user calls
 * the SDK, and only a success reloads the whole list, so the rows mirror the SDK's list instead of
 * being edited in place.
 */
package com.melmera.mogu.client.module.im.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.im.viewholder.BlackListViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单: the IM black list; a row opens a chat with that user, its button takes the user off the
 * list.
 */
public class BlackListActivity extends AppCompatActivity implements TAdapterDelegate {

    /**
     * The adapter reads this same list object, so it is cleared and refilled rather than replaced.
     * A new list would leave the adapter showing the old one.
     */
    private final List<UserInfo> data = new ArrayList<>();
    private BlackListAdapter adapter;
    private TextView emptyView;

    public static void start(Context context) {
        Intent intent = new Intent(context, BlackListActivity.class);
        // CLEAR_TOP finishes the screens above an existing instance instead of stacking a second
        // black list on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_im_list_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("黑名单");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.tv_empty);
        emptyView.setText("黑名单为空");
        ListView listView = findViewById(R.id.list_view);
        adapter = new BlackListAdapter(this, data, this, new BlackListAdapter.ViewHolderEventListener() {
            @Override
            public void onItemClick(UserInfo user) {
                NimUIKit.startP2PSession(BlackListActivity.this, user.getAccount());
            }

            @Override
            public void onRemove(UserInfo user) {
                removeFromBlackList(user);
            }
        });
        listView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        data.clear();
        List<String> accounts = NIMClient.getService(FriendService.class).getBlackList();
        for (String account : accounts) {
            NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
            // When no info comes back, a NimUserInfo built from the account alone stands in, so
            // every black-listed account still gets a row.
            data.add(info != null ? info : new NimUserInfo(account, account, null));
        }
        adapter.notifyDataSetChanged();
        // The empty text appears whenever no accounts remain, including after the last one is
        // removed and the list reloads.
        emptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void removeFromBlackList(UserInfo user) {
        NIMClient.getService(FriendService.class).removeFromBlackList(user.getAccount()).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // Only code 200 counts as success. Any other code reloads nothing, so the user
                // stays in the list.
                if (code == 200) {
                    ToastUtils.showShort("已移出黑名单");
                    loadData();
                } else {
                    ToastUtils.showShort("移出黑名单失败");
                }
            }
        });
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        return BlackListViewHolder.class;
    }

    @Override
    public boolean enabled(int position) {
        return true;
    }
}
