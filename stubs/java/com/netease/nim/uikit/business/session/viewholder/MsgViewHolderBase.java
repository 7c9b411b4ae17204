// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One row of a chat window: the sender's name over a bubble whose content the subclass draws
 * from {@link #getContentResId()}. Received messages sit left, sent ones right.
 */
public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The whole row; content views are found in it. */
    protected View view;
    protected IMMessage message;
    protected FrameLayout contentContainer;
    private LinearLayout row;
    private TextView nameView;
    private TextView statusView;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    /** Bubble background of received messages; 0 for none. */
    protected int leftBackground() {
        // This stub returns 0, so received bubbles get no background. The UIKit's default here is
        // the kit's configured left bubble drawable.
        return 0;
    }

    /** Bubble background of sent messages; 0 for none. */
    protected int rightBackground() {
        // This stub returns 0, so sent bubbles get no background. The UIKit's default here is the
        // kit's configured right bubble drawable.
        return 0;
    }

    /** A centred row with no sender, e.g. a tip. */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected final <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getContentResId(), container, false);
    }

    public final View create(ViewGroup parent) {
        context = parent.getContext();
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        nameView = new TextView(context);
        nameView.setTextSize(12);
        nameView.setTextColor(Color.GRAY);
        row.addView(nameView);
        contentContainer = new FrameLayout(context);
        contentContainer.addView(createContentView(LayoutInflater.from(context), contentContainer));
        row.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        statusView = new TextView(context);
        statusView.setTextSize(12);
        statusView.setTextColor(Color.RED);
        // In this stub a failed send shows only this red text. The UIKit row instead shows an
        // alert button that lets the user resend the message.
        statusView.setText("发送失败");
        row.addView(statusView);
        view = row;
        inflateContentView();
        return row;
    }

    public final void bind(final IMMessage message) {
        this.message = message;
        boolean middle = isMiddleItem();
        row.setGravity(middle ? Gravity.CENTER_HORIZONTAL : isReceivedMessage() ? Gravity.START : Gravity.END);
        nameView.setVisibility(middle ? View.GONE : View.VISIBLE);
        nameView.setText(message.getFromNick());
        statusView.setVisibility(!middle && message.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        int background = middle ? 0 : isReceivedMessage() ? leftBackground() : rightBackground();
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        } else {
            contentContainer.setBackground(null);
        }
        nameView.setOnClickListener(v -> {
            if (NimUIKit.getSessionListener() != null) {
                NimUIKit.getSessionListener().onAvatarClicked(context, message);
            }
        });
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(v -> adapter instanceof MsgAdapter && ((MsgAdapter) adapter).onLongClick(message));
        bindContentView();
    }
}
