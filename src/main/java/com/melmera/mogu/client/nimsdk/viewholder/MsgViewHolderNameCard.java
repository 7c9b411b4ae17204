/*
 * Shows a business-card chat message in one of two bubbles inside the same layout: the outgoing
 * one for messages this user sent and the incoming one otherwise. inflateContentView looks up both
 * sets of views once, bindContentView toggles visibility and fills the chosen pair from the
 * attachment, and a tap opens the carded user's profile.
 */
package com.melmera.mogu.client.nimsdk.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main_mine.activity.UserInfoActivity;
import com.netease.nim.uikit.business.session.extension.NameCardAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 名片消息的消息展示ViewHolder
 */

public class MsgViewHolderNameCard extends MsgViewHolderBase {
    private TextView sendContentText;
    private TextView sendNickNameText;
    private RelativeLayout sendView;

    private TextView revContentText;
    private TextView revNickNameText;
    private RelativeLayout revView;

    public MsgViewHolderNameCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.name_card_item;
    }

    @Override
    protected void inflateContentView() {
        sendContentText = findViewById(R.id.tv_content_send);
        sendNickNameText = findViewById(R.id.tv_nickname_send);
        sendView = findViewById(R.id.bri_send);

        revContentText = findViewById(R.id.tv_content_rev);
        revNickNameText = findViewById(R.id.tv_nickname_rev);
        revView = findViewById(R.id.bri_rev);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes every message routed to this holder carries a name-card attachment; the
        // user sign goes to the content text and the user name to the nickname text.
        NameCardAttachment attachment = (NameCardAttachment) message.getAttachment();
        // Both branches set both visibilities because a recycled holder may have shown the other
        // side last time.
        if (!isReceivedMessage()) {
            sendView.setVisibility(View.VISIBLE);
            revView.setVisibility(View.GONE);
            sendContentText.setText(attachment.getCMUserSign());
            sendNickNameText.setText(attachment.getCMUserName());
        } else {
            sendView.setVisibility(View.GONE);
            revView.setVisibility(View.VISIBLE);
            revContentText.setText(attachment.getCMUserSign());
            revNickNameText.setText(attachment.getCMUserName());
        }
    }

    /**
     * Both sides return a transparent color, so sent and received cards differ only in which inner
     * layout is visible.
     */
    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

    protected void onItemClick() {
        NameCardAttachment attachment = (NameCardAttachment) message.getAttachment();
        Intent intent =new Intent(context, UserInfoActivity.class);
        // The profile screen reads the carded user's id from the "userId" extra.
        intent.putExtra("userId", attachment.getCMUserId());
        context.startActivity(intent);
    }
}
