/*
 * Renders a shared-moment chat message. bindContentView casts the message's attachment to
 * MomentAttachment, builds one thumbnail per image URL inside a container, and sets the text and
 * circle name. onItemClick opens the moment page by its id. inflateContentView must run first,
 * since binding uses the view fields it looks up. The thumbnail container is rebuilt on every
 * bind.
 */
package com.melmera.mogu.client.partyc.nimsdk.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmera.mogu.basic.utils.DensityUtil;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.netease.nim.uikit.business.session.extension.MomentAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 自定义消息（动态分享）
 */

public class MsgViewHolderMoment extends MsgViewHolderBase {

    private LinearLayout ll_item_viewgroup_image;
    private TextView tv_item_moment_title;
    private TextView tv_item_moment_name;

    private MomentAttachment momentAttachment;

    public MsgViewHolderMoment(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ll_item_viewgroup_image = view.findViewById(R.id.ll_item_viewgroup_image);
        tv_item_moment_title = view.findViewById(R.id.tv_item_moment_title);
        tv_item_moment_name = view.findViewById(R.id.tv_item_moment_name);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) return;

        momentAttachment = (MomentAttachment)message.getAttachment();

        // An empty image list hides the container rather than leaving a blank row. For example,
        // three URLs give three thumbnails, each sized by dip2px of 56 with a right margin of
        // dip2px 6, and the last one also keeps that margin.
        if (momentAttachment.getCMDynamicImages().size()<1) {
            ll_item_viewgroup_image.setVisibility(View.GONE);
        }else {
            ll_item_viewgroup_image.setVisibility(View.VISIBLE);
            // Clears thumbnails from an earlier bind; otherwise a reused holder would append the
            // new images after the old ones.
            ll_item_viewgroup_image.removeAllViews();
            for (int i = 0; i < momentAttachment.getCMDynamicImages().size(); i++) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each ImageView is created here and handed to GlideImageUtils with its URL before
                // it is added to the container.
                GlideImageUtils.defaultWith(context, momentAttachment.getCMDynamicImages().get(i), image);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DensityUtil.dip2px(context, 56),  DensityUtil.dip2px(context, 56));
                layoutParams.rightMargin = DensityUtil.dip2px(context, 6);
                image.setLayoutParams(layoutParams);
                ll_item_viewgroup_image.addView(image);
            }
        }

        tv_item_moment_title.setText(momentAttachment.getCMDynamicText());
        tv_item_moment_name.setText(momentAttachment.getCMDynamicCircleName());
    }

    @Override
    public void onItemClick() {
        MomentAttachment momentAttachment = (MomentAttachment) message.getAttachment();
        if (momentAttachment == null) return;
        MoCommonUtil.toMomentPage(momentAttachment.CMDynamicId);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_moment;
    }
}
