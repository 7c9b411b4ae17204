/*
 * Shows an activity-style custom chat message. inflateContentView looks up one image and three
 * text views in the nim_message_item_huodong layout. bindContentView fills them from the message's
 * HuodongAttachment, and onItemClick opens a party page by the attachment's activity id. The view
 * fields are set only in inflateContentView, so it has to run before bindContentView.
 */
package com.melmera.mogu.client.partyc.nimsdk.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.netease.nim.uikit.business.session.extension.HuodongAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderHuodong extends MsgViewHolderBase {

    private ImageView iv_item_active1_image;
    private TextView tv_item_active1_title;
    private TextView tv_item_active1_time;
    private TextView tv_item_active1_address;

    private HuodongAttachment huodongAttachment;

    public MsgViewHolderHuodong(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        iv_item_active1_image = view.findViewById(R.id.iv_item_active1_image);
        tv_item_active1_title = view.findViewById(R.id.tv_item_active1_title);
        tv_item_active1_time = view.findViewById(R.id.tv_item_active1_time);
        tv_item_active1_address = view.findViewById(R.id.tv_item_active1_address);
    }

    @Override
    public void bindContentView() {
        // With no attachment nothing is bound, so the views keep whatever they showed before. The
        // cast below expects any attachment that is present to be a HuodongAttachment.
        if (message.getAttachment() == null) return;

        huodongAttachment = (HuodongAttachment)message.getAttachment();

        GlideImageUtils.display(context, iv_item_active1_image,
                huodongAttachment.getActivityImageUrl());

        tv_item_active1_title.setText(huodongAttachment.getActivityTitle());
        tv_item_active1_time.setText(huodongAttachment.getActivityTime());
        tv_item_active1_address.setText(huodongAttachment.getActivityAddress());
    }

    @Override
    public void onItemClick() {
        // Reads the attachment again instead of using the field set during binding, so a click
        // does not depend on bindContentView having stored it.
        HuodongAttachment huodongAttachment = (HuodongAttachment) message.getAttachment();
        if (huodongAttachment == null) return;
        MoCommonUtil.toPartyPage(huodongAttachment.getActivityId());
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_huodong;
    }
}
