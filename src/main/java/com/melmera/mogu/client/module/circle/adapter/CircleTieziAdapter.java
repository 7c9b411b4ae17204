/*
 * Shows dynamic-post comments, and each row holds a nested list of that comment's replies. Each
 * bind builds a new SecondaryDynamicReviewItemAdapter over the comment's reply list and wires its
 * click handlers. Those handlers open screens through the shared view model, or go through ARouter
 * for the report screen, and send logged-out users to the login screen. The nested adapter is then
 * handed to the row binding together with the comment.
 */
package com.melmera.mogu.client.module.circle.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemCircleTieziBinding;
import com.melmera.mogu.client.module.circle.activity.CircleCommentActivity;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.circle.model.CircleTieziViewModel;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.network.response.FindDynamicCommentResponse;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleTieziAdapter extends BaseQuickAdapter<FindDynamicCommentResponse, BaseViewHolder> {

    /**
     * Every convert call appends the adapter it creates, so this list holds one entry per bind,
     * including rebinds of the same item, not one per comment.
     */
    public List<SecondaryDynamicReviewItemAdapter> dynamicReviewItemAdapters = new ArrayList<>();
    public ObservableInt color = new ObservableInt();
    private CircleTieziViewModel viewModel;


    public CircleTieziAdapter(CircleTieziViewModel viewModel,int layoutResId, @Nullable List<FindDynamicCommentResponse> data) {
        super(layoutResId, data);
        this.viewModel=viewModel;
        // Registers the row's own clickable views (row body, avatar, complaint, three assess
        // icons, see-more) for the outer adapter's item-child click listener.
        addChildClickViewIds(R.id.clItemView,R.id.ivHeadPortrait, R.id.tvComplaint, R.id.mIvAssess1, R.id.mIvAssess2, R.id.mIvAssess3, R.id.tvSeeMore);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);

    }

    @Override
    protected void convert(BaseViewHolder helper, FindDynamicCommentResponse item) {
        ItemCircleTieziBinding binding = helper.getBinding();
        // The "more" flag is set on the item itself whenever there are three or more replies. For
        // example, 2 replies give false and 3 give true.
        if (item.getCommentReplyList().size() >= 3) {
            item.displayCommentMore.set(true);
        }else {
            item.displayCommentMore.set(false);
        }



        // The nested adapter receives the same reply list that the click handlers below index with
        // position, so a position from the inner adapter maps straight to a reply.
        SecondaryDynamicReviewItemAdapter itemAdapter = new SecondaryDynamicReviewItemAdapter(item.getCommentReplyList());
        /*动态评论条目点击事件*/
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on any reply row opens the comment screen for the parent comment, passing its
            // mid under the key "circleId", but only when logged in.
            if (MoCommonUtil.isLogin()) {
                viewModel.startActivity(CircleCommentActivity.class,"circleId", item.getMid());
            }else {
                viewModel.startActivity(SelectLoginActivity.class);
            }
        });
        /*动态评论条目内控件点击事件*/
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The handlers capture this bind's item, so position is read against that comment's
            // reply list.
            switch (view.getId()) {
                case R.id.tvNickName: //回复名点击事件
                    // Both name taps open PeopleNewsActivity under the key "circleId". The replier
                    // uses accountId and the replied-to person uses replyAccountId.
                    viewModel.startActivity(PeopleNewsActivity.class,"circleId", item.getCommentReplyList().get(position).getAccountId());
                    break;
                case R.id.tvReplyPeople: //被回复名点击事件
                    viewModel.startActivity(PeopleNewsActivity.class,"circleId",  item.getCommentReplyList().get(position).getReplyAccountId());
                    break;
                case R.id.tvComplaint: {//投诉
                    if (MoCommonUtil.isLogin()) {
                        // The report screen gets the reply's text, the type "REPLY" and the
                        // replier's accountId as correlationId, opened by ARouter path rather than
                        // class.
                        ARouter.getInstance().build("/app/mine/activity/ReportActivity")
                                .withString("content", item.getCommentReplyList().get(position).getContent())
                                .withString("report_type", "REPLY")
                                .withString("correlationId", item.getCommentReplyList().get(position).getAccountId())
                                .navigation();
                    }else {
                        viewModel.startActivity(SelectLoginActivity.class);
                    }

                    break;
                }
            }

        });
        // The list is only ever appended to, never cleared, in this class.
        dynamicReviewItemAdapters.add(itemAdapter);
        if (binding != null) {
            // getSex() must be non-null here, because equals is called on it directly. Only the
            // nickname color differs between the two branches.
            if (item.getSex().equals("M")) {
                binding.tvNickName.setTextColor(AppUtils.getResource().getColor(R.color.color_4caffd));
                Drawable avatarFrame = binding.ivHeadPortrait.getContext().getResources().getDrawable(R.drawable.bg_pink_fram);
                binding.ivHeadPortrait.setBackground(avatarFrame);
            } else {
                binding.tvNickName.setTextColor(AppUtils.getResource().getColor(R.color.color_fe5199));
                Drawable avatarFrame = binding.ivHeadPortrait.getContext().getResources().getDrawable(R.drawable.bg_pink_fram);
                binding.ivHeadPortrait.setBackground(avatarFrame);
            }
            // The data and the nested adapter are set before executePendingBindings, so the reply
            // list appears with the row in the same pass.
            binding.setData(item);
            binding.setAdapter(itemAdapter);
            binding.executePendingBindings();
        }
    }
}
