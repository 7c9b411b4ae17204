/*
 * Shows a sticker message as an image that Glide loads from the app's assets. The path is built
 * from the attachment's catalog and chartlet name. Both bubble backgrounds are transparent, so
 * only the picture shows.
 */
package com.melmera.mogu.client.partyc.nimsdk.viewholder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melmera.mogu.client.R;
import com.netease.nim.uikit.business.session.extension.StickerAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Chat bubble for a sticker, drawn from the app's sticker assets (sticker/&lt;catalog&gt;/&lt;name&gt;.png).
 */
public class MsgViewHolderSticker extends MsgViewHolderBase {

    private ImageView iv_sticker;

    public MsgViewHolderSticker(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_sticker;
    }

    @Override
    public void inflateContentView() {
        iv_sticker = view.findViewById(R.id.iv_sticker);
    }

    @Override
    public void bindContentView() {
        // Nothing is loaded when the attachment is missing.
        if (message.getAttachment() == null) return;
        StickerAttachment attachment = (StickerAttachment) message.getAttachment();
        // Glide.with(context) ties the load to the lifecycle of the holder's context.
        Glide.with(context)
                .load("file:///android_asset/sticker/" + attachment.getCatalog() + "/" + attachment.getChartlet() + ".png")
                .into(iv_sticker);
    }

    /**
     * This side and rightBackground both return a transparent colour, so incoming and outgoing
     * stickers have no bubble behind them.
     */
    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }
}
