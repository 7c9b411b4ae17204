// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.business.session.viewholder;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.business.session.extension.SnapChatAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/** A burn-after-reading picture: the receiver may open it once, then it is gone from the session. */
public class MsgViewHolderSnapChat extends MsgViewHolderBase {
    private TextView label;

    public MsgViewHolderSnapChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        label = new TextView(container.getContext());
        label.setTextSize(16);
        return label;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        label.setText(isReceivedMessage() ? "[阅后即焚] 点击查看" : "[阅后即焚] 已发送");
    }

    @Override
    protected void onItemClick() {
        if (!isReceivedMessage() || !(message.getAttachment() instanceof SnapChatAttachment)) {
            return;
        }
        ImageView image = new ImageView(context);
        Glide.with(context).load(((SnapChatAttachment) message.getAttachment()).getUrl()).into(image);
        new AlertDialog.Builder(context).setView(image)
                .setOnDismissListener(d -> {
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    int position = adapter.getData().indexOf(message);
                    if (position >= 0) {
                        adapter.getData().remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                }).show();
    }
}
