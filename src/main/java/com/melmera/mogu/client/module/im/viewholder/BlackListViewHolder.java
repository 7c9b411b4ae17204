/*
 * Binds one blocked-user row. refresh casts the item to NimUserInfo, shows the display name and
 * avatar for its account, and wires the row tap and the remove button to the adapter's event
 * listener. getResId and inflate supply the row layout and its three views, and inflate has to run
 * before refresh, because refresh writes to the fields that inflate fills.
 */
package com.melmera.mogu.client.module.im.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.im.activities.BlackListAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class BlackListViewHolder extends TViewHolder {

    private HeadImageView headImageView;
    private TextView accountText;
    private Button removeBtn;
    /**
     * Holds the last bound user, which both click handlers read when tapped. A recycled row
     * therefore reports whichever user it was bound to most recently.
     */
    private UserInfo user;

    @Override
    protected int getResId() {
        return R.layout.black_list_item;
    }

    @Override
    protected void inflate() {
        headImageView = findView(R.id.head_image);
        accountText = findView(R.id.account);
        removeBtn = findView(R.id.remove);
    }

    @Override
    protected void refresh(final Object item) {
        // The cast throws ClassCastException if the adapter hands over anything other than a
        // NimUserInfo.
        user = (NimUserInfo) item;
        accountText.setText(UserInfoHelper.getUserDisplayName(user.getAccount()));
        headImageView.loadBuddyAvatar(user.getAccount());
        // Listeners are set again on every refresh, replacing those from a previous binding of the
        // same view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAdapter().getEventListener().onItemClick(user);
            }
        });

        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAdapter().getEventListener().onRemove(user);
            }
        });
    }

    @Override
    protected final BlackListAdapter getAdapter() {
        return (BlackListAdapter)adapter;
    }
}
