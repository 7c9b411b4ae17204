/*
 * Shows one post's detail screen: the post id from the "circleId" extra goes into the view model,
 * which loads the data and pages the comment list, while a header view bound to
 * CircleTieziHeadViewModel shares that view model. Taps on list items, view-model events (menu,
 * image previews, reply) and the refresh layout's callbacks all end up as view-model calls or new
 * screens. The share popup is kept on viewModel.popupWindow when the menu opens. onActivityResult
 * later uses it after the contact picker returns, to send the loaded post as a custom chat message
 * and close the popup.
 */
package com.melmera.mogu.client.module.circle.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import byc.imagewatcher.ImageWatcherHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.bus.event.RxEvent;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.glide.GlideSimpleLoader;
import com.melmera.mogu.basic.utils.rx.RxBus;
import com.melmera.mogu.basic.view.floatingeditor.EditorCallback;
import com.melmera.mogu.basic.view.floatingeditor.EditorHolder;
import com.melmera.mogu.basic.view.floatingeditor.FloatEditorActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityCircleTieziBinding;
import com.melmera.mogu.client.databinding.LayoutCircleTieziHeadBinding;
import com.melmera.mogu.client.module.circle.bean.ReviewImgBean;
import com.melmera.mogu.client.module.circle.model.CircleTieziHeadViewModel;
import com.melmera.mogu.client.module.circle.model.CircleTieziViewModel;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.network.request.InsertCommentReplyRequest;
import com.melmera.mogu.client.network.response.FindDynamicDetailResponse;
import com.melmera.mogu.client.partyc.nimsdk.sdk.NimMessageSDK;
import com.melmera.mogu.client.partyc.nimsdk.service.SessionHelper;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.client.util.SharePopupWindow;
import com.melmera.mogu.client.util.WxShareUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.extension.MomentAttachment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：帖子详情页面
 */
public class CircleTieziActivity extends BaseActivity<CircleTieziViewModel, ActivityCircleTieziBinding> {


    /**
     * Request code for the contact picker started by intentSelect; onActivityResult ignores
     * results carrying any other code.
     */
    private static final int REQUEST_CODE_ADVANCED = 3;
    /**
     * Header layout inflated once in initAdapter and added above the comment rows.
     */
    View headView;
    /**
     * First image of the post for a WeChat friend share, or an empty string when the post has no
     * images; set anew on each share tap.
     */
    String url;

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        // Generated binding id of the layout variable named model.
        return BR.model;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_circle_tiezi;
    }

    @Override
    public CircleTieziViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(CircleTieziViewModel.class);
    }

    @Override
    public void initView() {
        // Pull-up asks the view model for the next page and pull-down reloads from the start; the
        // spinners are stopped later by the uc.loadMore observer, not here.
        dataBinding.smartRefreshTiezi.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadingData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refreshData();
            }
        });
    }

    @Override
    public void initData() {
        // The id is stored before requestData runs, so the request starts with the id from the
        // launching intent.
        viewModel.id.set(getIntent().getStringExtra("circleId"));
        viewModel.requestData();

        initAdapter();
    }

    private void initAdapter() {
        // Inflated with no parent because the adapter attaches it as a header; the header's own
        // model wraps the page view model, so both read the same state.
        headView = View.inflate(this, R.layout.layout_circle_tiezi_head, null);
        LayoutCircleTieziHeadBinding head = DataBindingUtil.bind(headView);
        head.setHeadData(new CircleTieziHeadViewModel(viewModel));
        viewModel.adapter.addHeaderView(headView);
        // Every branch indexes viewModel.mList with the position i, so that list must be in the
        // same order as the adapter rows.
        viewModel.adapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.mIvAssess1:
                case R.id.mIvAssess2:
                case R.id.mIvAssess3:
                    // All three thumbnails go through the same event; selectImg later turns the
                    // tapped view into index 0, 1 or 2.
                    viewModel.uc.reviewItemImg.setValue(new ReviewImgBean((ImageView) view, viewModel.mList.get(i)));
                    break;
                case R.id.ivHeadPortrait:
                    // The commenter's account id is passed under the key "circleId".
                    startActivity(PeopleNewsActivity.class, "circleId", viewModel.mList.get(i).getAccountId());
                    break;
                case R.id.clItemView:
                    if (MoCommonUtil.isLogin()) {
                        // Reply editor for the tapped comment; users who are not logged in are
                        // sent to the login screen instead.
                        FloatEditorActivity.openEditor(
                                CircleTieziActivity.this,
                                new EditorCallback() {
                                    @Override
                                    public void onSubmit(String message) {
                                        // Account id comes from the "user_info" preferences, the
                                        // target is the tapped comment's mid, and the row position
                                        // i goes along with the request.
                                        InsertCommentReplyRequest request = new InsertCommentReplyRequest();
                                        request.setAccountId(SPUtils.getInstance("user_info").getString("user_info_id"));
                                        request.setCommentId(viewModel.mList.get(i).getMid());
                                        request.setContent(message);
                                        viewModel.insertCommentReply(request, i);
                                    }

                                    @Override
                                    public void onAttached(ViewGroup view) {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                },
                                new EditorHolder(R.layout.fast_reply_floating_layout_2, 0, R.id.tv_submit, R.id.et_content),
                                false
                        );
                    } else {
                        viewModel.startActivity(SelectLoginActivity.class);
                    }
                    break;
                case R.id.tvComplaint:
                    if (MoCommonUtil.isLogin()) {
                        // Reports the comment with type REPLY, using the comment text as content
                        // and the commenter's account id as correlationId.
                        ARouter.getInstance()
                                .build("/app/mine/activity/ReportActivity")
                                .withString("content", viewModel.mList.get(i).getContent())
                                .withString("report_type", "REPLY")
                                .withString("correlationId", viewModel.mList.get(i).getAccountId())
                                .navigation();
                    } else {
                        viewModel.startActivity(SelectLoginActivity.class);
                    }
                    break;
                case R.id.tvSeeMore:
                    if (MoCommonUtil.isLogin()) {
                        // Opens the full reply thread, passing the comment's mid under the
                        // "circleId" key.
                        viewModel.startActivity(CircleCommentActivity.class, "circleId", viewModel.mList.get(i).getMid());
                    } else {
                        viewModel.startActivity(SelectLoginActivity.class);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void initViewObservable() {
        // A CommentRefreshEvent reloads the list only when its start flag is true; bindToLifecycle
        // ends the subscription with the activity.
        RxBus.INSTANCE.toFlowable(RxEvent.CommentRefreshEvent.class)
                .compose(bindToLifecycle())
                .subscribe(commentRefreshEvent -> {
                    //评论刷新
                    if (commentRefreshEvent.start)
                        viewModel.refreshData();
                });
        //菜单点击事件
        viewModel.uc.menu.observe(this, menu -> {
            // Login is checked here by an empty stored user id, not by MoCommonUtil.isLogin as
            // elsewhere.
            String userInfoId = SPUtils.getInstance("user_info").getString("user_info_id");
            if (TextUtils.isEmpty(userInfoId)) {
                startActivity(SelectLoginActivity.class);
            } else {
                // The loaded detail is read when the menu opens, and all listeners below use that
                // same object; getAccountInfo is called on it right away, so the detail must be
                // loaded before the menu is tapped. A new popup is made on each tap and stored on
                // the view model.
                FindDynamicDetailResponse findDynamicDetailResponse = viewModel.findDynamicDetailEntity.get();
                viewModel.popupWindow = new SharePopupWindow(CircleTieziActivity.this);
                viewModel.popupWindow.showSharePopupWindow(findDynamicDetailResponse.getAccountInfo().getAccountId());
                viewModel.popupWindow.setOnDeleteListener(new SharePopupWindow.OnDeleteListener() {
                    @Override
                    public void callback() {
                        // Delete only shows a toast.
                        ToastUtils.showShort("删除");
                    }
                });
                viewModel.popupWindow.setOnShareListener(new SharePopupWindow.OnShareListener() {
                    @Override
                    public void shareWeChatListener() {
                        //分享到微信好友
                        if (ListUtils.isEmpty(findDynamicDetailResponse.getImages())) {
                            // With no images the share gets an empty URL; otherwise it uses the
                            // first image, e.g. a post with three images shares images[0].
                            url = "";
                        } else {
                            url = findDynamicDetailResponse.getImages().get(0);
                        }
                        // The share uses the intent's "circleId" extra as the id and the post text
                        // as the description.
                        WxShareUtils.getInstance(AppManager.getAppManager().currentActivity()).shareDynamic(url, getIntent().getStringExtra("circleId"), findDynamicDetailResponse.getContent());
                    }

                    @Override
                    public void shareMomentsListener() {
                        //分享到微信朋友圈
                        WxShareUtils.getInstance(AppManager.getAppManager().currentActivity()).shareTimeline();
                    }

                    @Override
                    public void shareMoguListener() {
                        intentSelect();
                    }

                    @Override
                    public void followListener(boolean isFollow) {
                        // The flag gives the current state: true unfollows via removeConcern,
                        // false follows via addFollow.
                        if (isFollow) {
                            viewModel.removeConcern();
                        } else {
                            viewModel.addFollow();
                        }
                    }

                    @Override
                    public void privateLetterListener() {
                        // Opens a one-to-one chat with the post author, then closes the popup.
                        SessionHelper.startP2PSession(context, findDynamicDetailResponse.getAccountInfo().getAccountId());
                        viewModel.popupWindow.dismissPopu();
                    }

                    @Override
                    public void complanintListener() {
                        // Reports the post with type DYNAMIC, using the intent's "circleId" extra
                        // as correlationId; the popup is closed afterwards if it exists.
                        ARouter.getInstance()
                                .build("/app/mine/activity/ReportActivity")
                                .withString("content", findDynamicDetailResponse.getContent())
                                .withString("report_type", "DYNAMIC")
                                .withString("correlationId", getIntent().getStringExtra("circleId"))
                                .navigation();
                        if (viewModel.popupWindow != null) {
                            viewModel.popupWindow.dismissPopu();
                        }
                    }
                });
            }
        });
        //单条评论图片预览
        viewModel.uc.reviewItemImg.observe(this, reviewImgBean -> {
            // The viewer gets all of the comment's image URIs, while the map holds only the tapped
            // view under its index. For example, tapping mIvAssess2 puts the view at key 1, so the
            // preview opens on the second image.
            ImageWatcherHelper iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
            SparseArray<ImageView> imageMap = new SparseArray<>();
            imageMap.put(selectImg(reviewImgBean.getImageView()), reviewImgBean.getImageView());
            List<Uri> list = new ArrayList<>();
            for (String dynamicCommentResources : reviewImgBean.getData().getDynamicCommentResourcesList()) {
                list.add(Uri.parse(dynamicCommentResources));
            }
            iwHelper.show(reviewImgBean.getImageView(), imageMap, list);
        });
        // 多条图片预览
        viewModel.uc.reviewImg.observe(this, reviewImgBean -> {
            ImageWatcherHelper iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
            SparseArray<ImageView> imageMap = new SparseArray<>();
            // For multi-image posts the start index comes straight from the bean's getP() instead
            // of being worked out from the view id.
            imageMap.put(reviewImgBean.getP(), reviewImgBean.getImageView());
            List<Uri> list = new ArrayList<>();
            for (String dynamicCommentResources : reviewImgBean.getData()) {
                list.add(Uri.parse(dynamicCommentResources));
            }
            iwHelper.show(reviewImgBean.getImageView(), imageMap, list);
        });
        //评论点击事件
        viewModel.uc.toComment.observe(this, model -> {
            if (MoCommonUtil.isLogin()) {
                // Reply editor opened from the view-model event; the target comment comes from the
                // model passed in, not from a tapped row.
                FloatEditorActivity.openEditor(
                        CircleTieziActivity.this,
                        new EditorCallback() {
                            @Override
                            public void onSubmit(String message) {
                                InsertCommentReplyRequest request = new InsertCommentReplyRequest();
                                request.setAccountId(SPUtils.getInstance("user_info").getString("user_info_id"));
                                // The comment id is read from the model's entity. The row position
                                // is found with indexOf, which gives -1 if the model is no longer
                                // in mList.
                                request.setCommentId(model.entity.get().getMid());
                                request.setContent(message);
                                viewModel.insertCommentReply(request, viewModel.mList.indexOf(model));
                            }

                            @Override
                            public void onAttached(ViewGroup view) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        },
                        new EditorHolder(R.layout.fast_reply_floating_layout_2, 0, R.id.tv_submit, R.id.et_content),
                        false
                );
            } else {
                viewModel.startActivity(SelectLoginActivity.class);
            }

        });

        //加载更多与刷新状态
        viewModel.uc.loadMore.observe(CircleTieziActivity.this, state -> {
            // "openLoading" turns load-more on; "closeLoad" turns it off and stops any running
            // load; any other value stops both the refresh and load-more spinners.
            switch (state) {
                case "openLoading"://开启加载更多
                    dataBinding.smartRefreshTiezi.setEnableLoadMore(true);
                    break;
                case "closeLoad"://关闭加载更多
                    dataBinding.smartRefreshTiezi.setEnableLoadMore(false);
                    dataBinding.smartRefreshTiezi.finishLoadMore();
                    break;
                default://默认
                    dataBinding.smartRefreshTiezi.finishRefresh();
                    dataBinding.smartRefreshTiezi.finishLoadMore();
                    break;
            }
        });
    }

    // 联系人选择器，分享给好友
    final void intentSelect() {
        // The picker allows one contact, and its limit tip is filled with 1. An empty pick is
        // allowed, but onActivityResult then returns without sending.
        final ContactSelectActivity.Option option = TeamHelper.getContactSelectOption(null);
        option.maxSelectNum = 1;
        option.maxSelectedTip = NimUIKit.getContext().getString(R.string.reach_team_member_capacity, 1);
        option.allowSelectEmpty = true;
        option.alreadySelectedAccounts = null;
        option.rightMenuText = "完成";
        ContactSelectActivity.startActivityForResult(CircleTieziActivity.this, option, REQUEST_CODE_ADVANCED);
    }

    /**
     * Maps the tapped thumbnail to its image index: mIvAssess1 gives 0, mIvAssess2 gives 1, and
     * any other id gives 2.
     */
    private int selectImg(ImageView imageView) {
        switch (imageView.getId()) {
            case R.id.mIvAssess1:
                return 0;
            case R.id.mIvAssess2:
                return 1;
            default:
                return 2;
        }
    }

    // 转发
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the contact picker is handled; any other result or request
        // code leaves right after the super call.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CODE_ADVANCED) {
            return;
        }
        // The picked accounts arrive under "RESULT_DATA"; a null or empty list returns without
        // sending.
        ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
        if (selected == null || selected.size() <= 0)
            return;
        FindDynamicDetailResponse response = viewModel.findDynamicDetailEntity.get();
        // The attachment copies the loaded post's id, circle name, text and images. It is sent as
        // a custom one-to-one message to the first selected account, with "动态" as the message
        // text.
        MomentAttachment attachment = new MomentAttachment();
        attachment.setCMDynamicId(response.getDynamicId());
        attachment.setCMDynamicCircleName(response.getCircleName());
        attachment.setCMDynamicText(response.getContent());
        attachment.setCMDynamicImages(response.getImages());
        IMMessage message = MessageBuilder.createCustomMessage(selected.get(0), SessionTypeEnum.P2P, "动态", attachment);
        NimMessageSDK.sendMessage(message);
        ToastUtils.showShort("分享成功");
        // Closes the popup saved when the menu was opened, since the forward was started from it.
        viewModel.popupWindow.dismissPopu();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to Umeng analytics after the base class handles it.
        MobclickAgent.onPause(context);
    }
}
