/*
 * Shows a message's plain content text as one line and reports itself as a middle item through
 * isMiddleItem, not as a left or right bubble.
 */
package com.melmera.mogu.client.partyc.nimsdk.viewholder;

import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Centred grey line for tips and team notices (a revoked message, a member who joined).
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

    private TextView tv_message_item_tip;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    public void inflateContentView() {
        tv_message_item_tip = view.findViewById(R.id.tv_message_item_tip);
    }

    @Override
    public void bindContentView() {
        // The text comes from the message content, not an attachment, so any message sent to this
        // holder shows its content; null content gives an empty TextView.
        tv_message_item_tip.setText(message.getContent());
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
