/*
 * Shows a forwarded-records message in two forms. The bubble has a title made from the session
 * name plus a fixed suffix and an abstract of the first ABSTRACT_LINES records. A tap opens a
 * dialog with the same title and every record. Both forms go through lines, which joins "sender:
 * message" pairs with newlines, so the bubble and the dialog format records the same way.
 */
package com.melmera.mogu.client.partyc.nimsdk.viewholder;

import android.app.AlertDialog;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.netease.nim.uikit.business.session.extension.MultiRetweetAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.List;

/**
 * Chat bubble for forwarded chat records: the session's name and the first lines; a tap shows them all.
 */
public class MsgViewHolderMultiRetweet extends MsgViewHolderBase {

    /**
     * Number of records shown in the bubble; with five records the abstract holds records 0 to 2.
     */
    private static final int ABSTRACT_LINES = 3;

    private TextView tv_multi_retweet_title;
    private TextView tv_multi_retweet_abstract;

    public MsgViewHolderMultiRetweet(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_multi_retweet;
    }

    @Override
    public void inflateContentView() {
        tv_multi_retweet_title = view.findViewById(R.id.tv_multi_retweet_title);
        tv_multi_retweet_abstract = view.findViewById(R.id.tv_multi_retweet_abstract);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) return;
        MultiRetweetAttachment attachment = (MultiRetweetAttachment) message.getAttachment();
        tv_multi_retweet_title.setText(attachment.getSessionName() + "的聊天记录");
        tv_multi_retweet_abstract.setText(lines(attachment.getItems(), ABSTRACT_LINES));
    }

    @Override
    public void onItemClick() {
        // Unlike bindContentView, the null check comes after the cast. Casting null is legal in
        // Java, so a missing attachment just returns here.
        MultiRetweetAttachment attachment = (MultiRetweetAttachment) message.getAttachment();
        if (attachment == null) return;
        // Integer.MAX_VALUE as the limit means the loop in lines stops only at the end of the
        // list, so the dialog shows every record.
        new AlertDialog.Builder(context)
                .setTitle(attachment.getSessionName() + "的聊天记录")
                .setMessage(lines(attachment.getItems(), Integer.MAX_VALUE))
                .setPositiveButton("关闭", null)
                .show();
    }

    /**
     * Joins at most max items, one per line, each as sender, colon, space and message. An empty
     * list or a max of 0 gives an empty string. Example: items (A, hi) and (B, yo) with max 1 give
     * "A: hi".
     */
    private static String lines(List<MultiRetweetAttachment.Item> items, int max) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size() && i < max; i++) {
            // The separator goes before every item but the first, so the result never ends with a
            // newline.
            if (i > 0) {
                sb.append('\n');
            }
            sb.append(items.get(i).getSender()).append(": ").append(items.get(i).getMessage());
        }
        return sb.toString();
    }
}
