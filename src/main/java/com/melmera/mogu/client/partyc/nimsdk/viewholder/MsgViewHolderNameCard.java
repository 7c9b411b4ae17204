/*
 * Shows a user name card in chat. bindContentView loads the head portrait and sets the name and
 * signature from the NameCardAttachment, and onItemClick opens that user's personal page by id.
 */
package com.melmera.mogu.client.partyc.nimsdk.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.netease.nim.uikit.business.session.extension.NameCardAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderNameCard extends MsgViewHolderBase {

    private ImageView iv_item_card_head;
    private TextView tv_item_card_name;
    private TextView tv_item_card_info;

    public MsgViewHolderNameCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // Uses the inherited findViewById rather than view.findViewById as the other holders do.
        // These fields must be set before bindContentView runs.
        iv_item_card_head = findViewById(R.id.iv_item_card_head);
        tv_item_card_name = findViewById(R.id.tv_item_card_name);
        tv_item_card_info = findViewById(R.id.tv_item_card_info);
    }

    @Override
    public void bindContentView() {
        // Binding and clicking both expect every message shown here to carry a NameCardAttachment.
        // The cast is repeated in onItemClick rather than stored in a field.
        final NameCardAttachment card = (NameCardAttachment) message.getAttachment();
        GlideImageUtils.headWith(context, card.getCMUserHeadPortrait(), iv_item_card_head);
        tv_item_card_name.setText(card.getCMUserName());
        tv_item_card_info.setText(card.getCMUserSign());
    }

    @Override
    public void onItemClick() {
        NameCardAttachment card = (NameCardAttachment) message.getAttachment();
        MoCommonUtil.toPersonalPage(card.getCMUserId());
    }

    @Override
    public int getContentResId() {
        return R.layout.item_name_card;
    }
}
