/*
 * Renders an activity-type chat message: the adapter gets the layout id from getContentResId, the
 * three content views are looked up once, and each bind copies the attachment's image URL, title
 * and address into an image and two text views.
 */
package com.melmera.mogu.client.nimsdk.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.netease.nim.uikit.business.session.extension.HuodongAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 活动消息的消息展示ViewHolder
 */
public class MsgViewHolderHuodong extends MsgViewHolderBase {


    /**
     * Holds the attachment from the most recent bind; it is overwritten each time a message with
     * an attachment is bound.
     */
    private HuodongAttachment huodongAttachment;

    private ImageView image;
    private TextView name;
    private TextView content;

    public MsgViewHolderHuodong(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_huodong;
    }

    @Override
    protected void inflateContentView() {
        image = view.findViewById(R.id.image);
        name = view.findViewById(R.id.name);
        content = view.findViewById(R.id.content);

    }

    @Override
    protected void bindContentView() {
        // With no attachment nothing is reset, so a reused holder keeps the image and texts it
        // showed for its previous message.
        if (message.getAttachment() != null) {
            huodongAttachment = (HuodongAttachment) message.getAttachment();
            GlideImageUtils.display(context, image, huodongAttachment.getActivityImageUrl());
            name.setText(huodongAttachment.getActivityTitle());
            content.setText(huodongAttachment.getActivityAddress());
        }
    }

    protected void onItemClick() {
    }
}
