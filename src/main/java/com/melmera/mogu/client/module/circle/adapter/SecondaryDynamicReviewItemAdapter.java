/*
 * Binds comment replies into the item_dynamic_comment layout through data binding and colours the
 * two name fields by sex. Each view holder gets its binding attached when it is created, and
 * convert reads that binding back from the holder to set the bean and the text colours. Taps on
 * the complaint, reply-person and nickname views reach whatever child-click listener is set on the
 * adapter.
 */
package com.melmera.mogu.client.module.circle.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemDynamicCommentBinding;
import com.melmera.mogu.client.network.response.FindDynamicCommentResponse;

import java.util.List;

public class SecondaryDynamicReviewItemAdapter extends BaseQuickAdapter<FindDynamicCommentResponse.CommentReplyListBean, BaseViewHolder> {

    public SecondaryDynamicReviewItemAdapter(List<FindDynamicCommentResponse.CommentReplyListBean> data) {
        super(R.layout.item_dynamic_comment, data);
        // Only views with these ids produce child-click callbacks; a new clickable view in the
        // item must be added here.
        addChildClickViewIds(R.id.tvComplaint,R.id.tvReplyPeople,R.id.tvNickName);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Attaching the binding at creation is what lets helper.getBinding() in convert find it.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FindDynamicCommentResponse.CommentReplyListBean item) {
        ItemDynamicCommentBinding bind = helper.getBinding();
        if (bind != null) {
            // Bindings run at once so the row shows the new bean before it is drawn, not on the
            // next frame.
            bind.setBean(item);
            bind.executePendingBindings();
        }
        // Only the exact string "M" gives the 4caffd colour; any other value, including null,
        // gives fe5199.
        if ("M".equals(item.getSex())){
            bind.tvNickName.setTextColor(getContext().getResources().getColor(R.color.color_4caffd));
        }else {
            bind.tvNickName.setTextColor(getContext().getResources().getColor(R.color.color_fe5199));
        }
        // An empty or null cover sex falls back to fe5199, the same as any value other than "M".
        if (TextUtils.isEmpty(item.getCoverSex())){
            bind.tvReplyPeople.setTextColor(getContext().getResources().getColor(R.color.color_fe5199));
        }else {
            if ("M".equals(item.getCoverSex())) {
                bind.tvReplyPeople.setTextColor(getContext().getResources().getColor(R.color.color_4caffd));
            } else {
                bind.tvReplyPeople.setTextColor(getContext().getResources().getColor(R.color.color_fe5199));
            }
        }
    }

    // Only the first two replies are shown
    @Override
    public int getItemCount() {
        // With 5 replies this returns 2 and with 1 reply it returns 1; the underlying list still
        // holds every reply.
        if (getData().size()<=2){
            return getData().size();
        }
        return 2;
    }
}
