/*
 * Backs one comment row in a post's comment list. It wraps a FindDynamicCommentResponse and builds
 * a nested adapter for that comment's replies. Its binding commands route taps through the parent
 * CircleTieziViewModel. Actions that need login check MoCommonUtil.isLogin() and send the user to
 * SelectLoginActivity otherwise. Other actions are handed to the parent, either through its
 * startActivity or through its uc live events.
 */
package com.melmera.mogu.client.module.circle.model;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melmera.mogu.basic.base.adapter.MultiItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.CircleCommentActivity;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.circle.adapter.SecondaryDynamicReviewItemAdapter;
import com.melmera.mogu.client.module.circle.bean.ReviewImgBean;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.network.response.FindDynamicCommentResponse;
import com.melmera.mogu.client.util.MoCommonUtil;

public class FindDynamicCommentItemViewModel extends MultiItemViewModel<CircleTieziViewModel> {
    public ObservableField<FindDynamicCommentResponse> entity = new ObservableField<>();
    public SecondaryDynamicReviewItemAdapter dynamicReviewItemAdapter;
    public ObservableInt color = new ObservableInt();

    public FindDynamicCommentItemViewModel(@NonNull CircleTieziViewModel viewModel,
                                           FindDynamicCommentResponse data) {
        super(viewModel);
        entity.set(data);
        // A comment with three or more replies sets displayCommentMore true: 2 replies leave it
        // false, 3 set it true. getCommentReplyList() is dereferenced directly, so the response
        // must carry a non-null list.
        if (data.getCommentReplyList().size() >= 3) {
            data.displayCommentMore.set(true);
        } else {
            data.displayCommentMore.set(false);
        }
        dynamicReviewItemAdapter = new SecondaryDynamicReviewItemAdapter(data.getCommentReplyList());
        // Tapping any reply row opens the comment screen for this top-level comment's mid, not for
        // the tapped reply.
        dynamicReviewItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (MoCommonUtil.isLogin()) {
                viewModel.startActivity(CircleCommentActivity.class, "circleId", data.getMid());
            } else {
                viewModel.startActivity(SelectLoginActivity.class);
            }

        });
        // Only the tvComplaint child view is handled. The reply at the clicked position supplies
        // the report content and the accountId sent as correlationId, with report_type REPLY.
        dynamicReviewItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    int viewId = view.getId();
                    if (viewId == R.id.tvComplaint) {
                        if (MoCommonUtil.isLogin()) {
                            ARouter.getInstance().build("/app/mine/activity/ReportActivity")
                                    .withString("content", dynamicReviewItemAdapter.getData().get(position).getContent())
                                    .withString("report_type", "REPLY")
                                    .withString("correlationId", dynamicReviewItemAdapter.getData().get(position).getAccountId())
                                    .navigation();
                        } else {
                            viewModel.startActivity(SelectLoginActivity.class);
                        }
                    }
                }
        );
        // Sex "M" picks one name color and any other value picks the other; getSex() must be
        // non-null because equals is called on it.
        if (data.getSex().equals("M")) {
            color.set(AppUtils.getResource().getColor(R.color.color_4caffd));
        } else {
            color.set(AppUtils.getResource().getColor(R.color.color_fe5199));
        }
    }

    public BindingCommand itemClick = new BindingCommand(() -> {
        // Hands this item to the parent's toComment live event, so the parent's observer decides
        // what happens with the selected comment.
        viewModel.uc.toComment.setValue(this);
    });

    public BindingCommand toCommentDetails = new BindingCommand(() -> {
        if (MoCommonUtil.isLogin()) {
            // Unlike itemClick, this opens CircleCommentActivity directly, passing the comment's
            // mid under the extra name circleId.
            viewModel.startActivity(CircleCommentActivity.class, "circleId", entity.get().getMid());
        } else {
            viewModel.startActivity(SelectLoginActivity.class);
        }
    });

    public BindingCommand toUserClick = new BindingCommand(() -> {
        // No login check here; the commenter's accountId is passed under the circleId extra.
        viewModel.startActivity(PeopleNewsActivity.class, "circleId", entity.get().getAccountId());
    });

    public BindingCommand toComplaintActivityClick = new BindingCommand(() -> {
        if (MoCommonUtil.isLogin()) {
            // Same report route as the reply complaint handler, but it reports this top-level
            // comment's content and accountId.
            ARouter.getInstance().build("/app/mine/activity/ReportActivity")
                    .withString("content", entity.get().getContent())
                    .withString("report_type", "REPLY")
                    .withString("correlationId", entity.get().getAccountId())
                    .navigation();
        } else {
            viewModel.startActivity(SelectLoginActivity.class);
        }
    });

    public BindingCommand reviewImg = new BindingCommand<ImageView>(view -> {
        // The tapped ImageView is paired with the whole comment entity, so the observer gets both
        // the view and its data.
        viewModel.uc.reviewItemImg.setValue(new ReviewImgBean(view, entity.get()));
    });

}
