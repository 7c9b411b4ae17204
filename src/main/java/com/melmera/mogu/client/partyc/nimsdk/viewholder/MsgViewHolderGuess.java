/*
 * Shows a message whose attachment is a GuessAttachment as a bubble with the description of its
 * value. bindContentView depends on inflateContentView having already found tv_guess_value, so the
 * lookup must run first.
 */
package com.melmera.mogu.client.partyc.nimsdk.viewholder;

import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.netease.nim.uikit.business.session.extension.GuessAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Chat bubble for a rock-paper-scissors hand.
 */
public class MsgViewHolderGuess extends MsgViewHolderBase {

    private TextView tv_guess_value;

    public MsgViewHolderGuess(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_guess;
    }

    @Override
    public void inflateContentView() {
        tv_guess_value = view.findViewById(R.id.tv_guess_value);
    }

    @Override
    public void bindContentView() {
        // A message without an attachment returns before the view is touched.
        if (message.getAttachment() == null) return;
        // The cast assumes the attachment is a GuessAttachment; any other attachment type throws
        // ClassCastException.
        GuessAttachment attachment = (GuessAttachment) message.getAttachment();
        tv_guess_value.setText(attachment.getValue().getDesc());
    }
}
