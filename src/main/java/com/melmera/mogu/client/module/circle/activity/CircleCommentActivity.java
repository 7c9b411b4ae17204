/*
 * Shows one comment in a header view and its replies in a list, all backed by
 * CircleCommentViewModel. headData holds the comment and mList the replies. Tapping a reply opens
 * a floating editor, and submitting sends a reply-to-reply request built from the clicked row. A
 * child click on tvComplaint routes to the report screen. Two view model events drive the rest:
 * reviewImg opens an image viewer over the comment's images, and respondToCommentsEvent opens the
 * editor for a reply to the comment itself. The header is inflated in initView and attached in
 * initData, so that order must hold.
 */
package com.melmera.mogu.client.module.circle.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import byc.imagewatcher.ImageWatcherHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.glide.GlideSimpleLoader;
import com.melmera.mogu.basic.view.floatingeditor.EditorCallback;
import com.melmera.mogu.basic.view.floatingeditor.EditorHolder;
import com.melmera.mogu.basic.view.floatingeditor.FloatEditorActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityCircleCommentBinding;
import com.melmera.mogu.client.databinding.LayoutCircleCommentHeadBinding;
import com.melmera.mogu.client.module.circle.model.CircleCommentViewModel;
import com.melmera.mogu.client.network.request.InsertCommentReplyRequest;

import java.util.ArrayList;
import java.util.List;

public class CircleCommentActivity extends BaseActivity<CircleCommentViewModel, ActivityCircleCommentBinding> {

    /**
     * Inflated in initView and given to the adapter in initData, where it becomes the list header.
     */
    View headView;

    @Override
    public CircleCommentViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CircleCommentViewModel.class);
    }

    @Override
    public void initView() {
        // Inflated with no parent because the adapter adds it as a header.
        headView = getLayoutInflater().inflate(R.layout.layout_circle_comment_head, null);
        LayoutCircleCommentHeadBinding headBinding = DataBindingUtil.bind(headView);
        headBinding.setViewModel(viewModel);
        // Runs the pending bindings at once, so the header reflects the view model before it is
        // attached.
        headBinding.executePendingBindings();
    }

    @Override
    public void initParam() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_circle_comment;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initData() {
        // The id is set before requestData so the request has it.
        viewModel.id.set(getIntent().getStringExtra("circleId"));
        viewModel.requestData();
        viewModel.commentAdapter.setHeaderView(headView);
        // The position i indexes viewModel.mList when submit runs, so the reply takes its target
        // from the row that was tapped.
        viewModel.commentAdapter.setOnItemClickListener((adapter, view, i) -> FloatEditorActivity.openEditor(this, new EditorCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onAttached(ViewGroup dialogView) {

            }

            @Override
            public void onSubmit(String msgContent) {
                InsertCommentReplyRequest replyRequest = new InsertCommentReplyRequest();
                // The sender id comes from the "user_info" preferences. The comment id is the
                // header comment's mid, which needs headData to be loaded before submit.
                replyRequest.setAccountId(SPUtils.getInstance("user_info").getString("user_info_id"));
                replyRequest.setCommentId(viewModel.headData.get().getMid());
                replyRequest.setContent(msgContent);
                // repliedId is the tapped reply's own id and replyAccountId is its author, which
                // is what marks this as a reply to a reply.
                replyRequest.setRepliedId(viewModel.mList.get(i).getCommentReplyId());
                replyRequest.setReplyAccountId(viewModel.mList.get(i).getAccountId());
                viewModel.replyToReply(replyRequest);
            }
        }, new EditorHolder(R.layout.fast_reply_floating_layout_2, 0, R.id.tv_submit, R.id.et_content)));

        viewModel.commentAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()){
                case R.id.tvComplaint:
                    // Opens the report screen with the reply's content, type "REPLY", and the
                    // reply author's account id as correlationId.
                    ARouter.getInstance().build("/app/mine/activity/ReportActivity").withString("content",viewModel.mList.get(i).getContent()).withString("report_type", "REPLY").withString("correlationId",viewModel.mList.get(i).getAccountId()).navigation();
                    break;
                default:
                    break;
            }

        });

    }

    @Override
    public void initViewObservable() {
        viewModel.uc.reviewImg.observe(this, view -> {
            ImageWatcherHelper iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
            SparseArray<ImageView> array = new SparseArray<ImageView>();
            // The tapped image is keyed by its slot: iv1 to 0, iv2 to 1, iv3 to 2. For example,
            // tapping iv2 gives {1: view}, matching the second url. Any other id leaves the array
            // empty.
            switch (view.getId()) {
                case R.id.iv1:
                    array.put(0, (ImageView) view);
                    break;
                case R.id.iv2:
                    array.put(1, (ImageView) view);
                    break;
                case R.id.iv3:
                    array.put(2, (ImageView) view);
                    break;
                default:
                    break;
            }
            List<Uri> urls = new ArrayList<>();
            // The url list is rebuilt from the header comment on every tap, so its order must
            // match the slots iv1 to iv3.
            for (String url : viewModel.headData.get().getDynamicCommentResourcesList()) {
                urls.add(Uri.parse(url));
            }
            iwHelper.show((ImageView) view, array, urls);
        });
        viewModel.uc.respondToCommentsEvent.observe(this, aVoid -> FloatEditorActivity.openEditor(CircleCommentActivity.this, new EditorCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onAttached(ViewGroup dialogView) {

            }

            @Override
            public void onSubmit(String msgContent) {
                // Unlike the reply-to-reply path, this request sets only the comment id and
                // content.
                InsertCommentReplyRequest commentReply = new InsertCommentReplyRequest();
                commentReply.setCommentId(viewModel.headData.get().getMid());
                commentReply.setContent(msgContent);
                viewModel.insertCommentReply(commentReply);
            }
        }, new EditorHolder(R.layout.fast_reply_floating_layout_2, 0, R.id.tv_submit, R.id.et_content)));
    }

    /**
     * Takes a View so it can act as a click handler. It reloads through the same requestData call
     * that initData uses.
     */
    public void requestData(View view) {
        viewModel.requestData();
    }
}
