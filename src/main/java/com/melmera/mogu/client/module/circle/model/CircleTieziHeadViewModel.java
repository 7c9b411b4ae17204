/*
 * Header item of the post detail list. It reads the post, the comment avatar and the single-image
 * visibility from the parent CircleTieziViewModel by holding the parent's own observable fields,
 * so values the parent sets after a load show up here without being copied. Its commands start the
 * comment, user and party pages through the parent, and send image taps to the parent's reviewImg
 * event.
 */
package com.melmera.mogu.client.module.circle.model;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melmera.mogu.basic.base.adapter.MultiItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.binding.viewadapter.ninegridview.ReviewDetailBean;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.circle.activity.WordsActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.network.response.FindDynamicDetailResponse;
import com.melmera.mogu.client.util.MoCommonUtil;

/**
 * Describe: 帖子内容页面
 */
public class CircleTieziHeadViewModel extends MultiItemViewModel<CircleTieziViewModel> {

    /**
     * Same ObservableField instances as the parent's fields, so a set() on the parent side updates
     * bindings on this item.
     */
    public ObservableField<String> commentHead;
    public ObservableField<FindDynamicDetailResponse> entity;
    public ObservableInt isShow;

    /**
     * The parent must be fully built, because its fields are read here once and kept as
     * references.
     */
    public CircleTieziHeadViewModel(@NonNull CircleTieziViewModel viewModel) {
        super(viewModel);
        this.commentHead = viewModel.commentHead;
        this.entity = viewModel.findDynamicDetailEntity;
        this.isShow = viewModel.isShow;
    }

    //跳转到评论界面
    public BindingCommand toWordsClick = new BindingCommand<>(() -> {
        // Users who are not signed in are sent to the login choice page instead of the target
        // page.
        if (MoCommonUtil.isLogin()){
            // The post's dynamicId goes in under the "circleId" extra key, so
            // findDynamicDetailEntity must already hold a loaded post.
            viewModel.startActivity(WordsActivity.class, "circleId", viewModel.findDynamicDetailEntity.get().getDynamicId());
        }else {
            viewModel.startActivity(SelectLoginActivity.class);
        }
    });

    //跳转到用户信息界面
    public BindingCommand toUserClick = new BindingCommand<>(() -> {
        if (MoCommonUtil.isLogin()){
            // The account id comes from the parent's getUserInfo(), which is the repository's
            // stored user info, not from the post's author info.
            viewModel.startActivity(PeopleNewsActivity.class, "circleId",viewModel.getUserInfo().getAccountId());
        }else {
            viewModel.startActivity(SelectLoginActivity.class);
        }
    });

    //查看大图
    public BindingCommand reviewImg = new BindingCommand<Object>(bean -> {
        // Forwards the tapped image to the parent's one-shot event so the activity opens the
        // viewer. The single picture reports its ImageView, the grid a ReviewDetailBean.
        if (bean instanceof ImageView) {
            // A single picture is wrapped as index 0 with the post's full image list.
            bean = new ReviewDetailBean(0, (ImageView) bean, entity.get().getImages());
        }
        // Any other argument type than ImageView or ReviewDetailBean fails this cast with a
        // ClassCastException.
        viewModel.uc.reviewImg.setValue((ReviewDetailBean) bean);
    });

    //跳转到聚会页面
    public BindingCommand toPartyClick = new BindingCommand(() -> {
        // getPartyInfo() must be non-null for the loaded post, or this throws before navigating.
        MoCommonUtil.toPartyPage(viewModel.findDynamicDetailEntity.get().getPartyInfo().getPartyId());
    });
}
