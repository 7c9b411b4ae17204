/*
 * Shows the profile page of the account whose id arrives in the intent extra "circleId". A header
 * layout is bound to the same view model and added as the list adapter's header; it holds a
 * five-column photo grid and a follow, gift and chat bar that is hidden on one's own profile.
 * Pull-to-refresh and load-more call the view model, and a loadMore LiveData string tells the
 * refresh layout when to enable or stop its footer. The menu event opens a share popup that is
 * stored on the view model. Its in-app share choice opens a contact picker, and the result comes
 * back in onActivityResult, which sends a name card of this profile to the chosen contact and then
 * dismisses the popup.
 */
package com.melmera.mogu.client.module.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.view.ConcernView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityPeopleNewsBinding;
import com.melmera.mogu.client.databinding.LayoutPeopleNewHeadBinding;
import com.melmera.mogu.client.module.circle.model.PeopleNewsViewModel;
import com.melmera.mogu.client.module.gift.activity.GiftDialogFragment;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.network.response.UserInfoResponse;
import com.melmera.mogu.client.partyc.nimsdk.sdk.NimMessageSDK;
import com.melmera.mogu.client.partyc.nimsdk.service.SessionHelper;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.client.util.SharePopupWindow;
import com.melmera.mogu.client.util.WxShareUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.extension.NameCardAttachment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 个人信息页
 */
public class PeopleNewsActivity extends BaseActivity<PeopleNewsViewModel, ActivityPeopleNewsBinding> {

    /**
     * Request code for the contact picker started by intentSelect. onActivityResult matches it to
     * find the selected account.
     */
    private static final int REQUEST_CODE_ADVANCED = 3;
    /**
     * Binding for the header view. Its concernView and mRcPhoto are driven from this class.
     */
    LayoutPeopleNewHeadBinding binding;
    private FragmentManager fragmentManager;
    /**
     * Created on first use in showGiftDialog and reused after that.
     */
    private GiftDialogFragment giftDialogFragment;
    View                      headView;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_people_news;
    }


    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public PeopleNewsViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(PeopleNewsViewModel.class);
    }

    @Override
    public void initView() {
        // Every later use of the profile id reads it from here: follow, gifts, chat and sharing.
        viewModel.id.set(getIntent().getStringExtra("circleId"));
        headView = getLayoutInflater().inflate(R.layout.layout_people_new_head, null);
        // Binds the header to the same view model, so the header fields update from the same state
        // as the list.
        binding = DataBindingUtil.bind(headView);
        binding.setHeadViewModel(viewModel);
        // equals is called on the id, so the "circleId" extra has to be present. The follow bar is
        // hidden when the id matches the logged-in user.
        if (viewModel.id.get().equals(viewModel.getUserID())) {
            binding.concernView.setVisibility(View.GONE);
        } else {
            binding.concernView.setVisibility(View.VISIBLE);
        }
        binding.mRcPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        binding.mRcPhoto.setAdapter(viewModel.photoAdapter);
        // The header is added to the adapter before the adapter is set on rvPeopleNew, so it is
        // part of the first layout.
        viewModel.adapter.addHeaderView(headView);
        fragmentManager = getSupportFragmentManager();
        binding.concernView.setOnCallbackClickListener(new ConcernView.OnCallbackClickListener() {
            @Override
            public void call(boolean callback) {
                // The follow state is only changed when the requested value differs from
                // userInfoData's isConcern. A repeated tap with the same value sends nothing.
                if (callback != viewModel.userInfoData.get().isConcern()) {
                    if (callback) {
                        viewModel.addFollow();
                    } else {
                        viewModel.removeConcern();
                    }
                }
            }

            @Override
            public void givingGifts() {
                // Gifts and private chat both require a login. Without one, the user is sent to
                // SelectLoginActivity.
                if (MoCommonUtil.isLogin()) {
                    showGiftDialog(viewModel.id.get());
                } else {
                    startActivity(SelectLoginActivity.class);
                }
            }

            @Override
            public void privateChat() {
                if (MoCommonUtil.isLogin()) {
                    SessionHelper.startP2PSession(PeopleNewsActivity.this, viewModel.id.get());
                } else {
                    startActivity(SelectLoginActivity.class);
                }
            }

            @Override
            public void unlisted() {
                startActivity(SelectLoginActivity.class);
            }
        });

        dataBinding.rvPeopleNew.setAdapter(viewModel.adapter);
        dataBinding.smartRefreshPeople.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more and refresh both go to the view model. The footer's end state comes
                // back through uc.loadMore.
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
        // Starts the first load of the profile data.
        viewModel.requestData();
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.menu.observe(this, v -> {
            // Login is judged by a non-empty "user_info_id" in the "user_info" preferences. An
            // empty or missing value opens the login page instead of the menu.
            if (TextUtils.isEmpty(SPUtils.getInstance("user_info").getString("user_info_id"))) {
                startActivity(SelectLoginActivity.class);
            } else {
                // userInfoData must already be loaded here, because the listeners below read the
                // account id, nickname and signature from it.
                final UserInfoResponse response = viewModel.userInfoData.get();
                // A new popup is created for each menu event and stored on the view model, so
                // later callbacks and onActivityResult can dismiss it.
                viewModel.popupWindow = new SharePopupWindow(this);
                viewModel.popupWindow.showSharePopupWindow(response.getAccountId());
                viewModel.popupWindow.setOnShareListener(new SharePopupWindow.OnShareListener() {
                    @Override
                    public void shareWeChatListener() {
                        // Shares this personal home using the profile's nickname and signature and
                        // the id from the intent.
                        WxShareUtils.getInstance(AppManager.getAppManager().currentActivity())
                                .sharePersonalHome(
                                        response.getNickname(),
                                        response.getPersonalizedSignature(),
                                        getIntent().getStringExtra("circleId"));
                    }

                    @Override
                    public void shareMomentsListener() {
                        WxShareUtils.getInstance(AppManager.getAppManager().currentActivity()).shareTimeline();
                    }

                    @Override
                    public void shareMoguListener() {
                        // In-app sharing picks a contact first. The name card is sent when
                        // onActivityResult receives REQUEST_CODE_ADVANCED.
                        intentSelect();
                    }

                    @Override
                    public void followListener(boolean concern) {
                        // concern is the current state, so true means unfollow and false means
                        // follow.
                        if (concern) {
                            viewModel.removeConcern();
                        } else {
                            viewModel.addFollow();
                        }
                    }

                    @Override
                    public void privateLetterListener() {
                        // Chats with the profile's accountId from the response, not the intent id.
                        // The popup is then closed.
                        SessionHelper.startP2PSession(context, response.getAccountId());
                        viewModel.popupWindow.dismissPopu();
                    }

                    @Override
                    public void complanintListener() {
                        // Opens the report page with report_type USER, the profile nickname as
                        // content and the intent id as correlationId.
                        ARouter.getInstance().build("/app/mine/activity/ReportActivity")
                                .withString("content", response.getNickname())
                                .withString("report_type", "USER")
                                .withString("correlationId", getIntent().getStringExtra("circleId"))
                                .navigation();
                        if(viewModel.popupWindow!=null){
                            viewModel.popupWindow.dismissPopu();
                        }
                    }
                });
            }
        });

        viewModel.uc.photoVisible.observe(this, integer -> {
            // The emitted value goes straight to setVisibility, so it must be a View visibility
            // constant.
            binding.mRcPhoto.setVisibility(integer);
        });
        //刷新与加载更多状态
        viewModel.uc.loadMore.observe(this, s -> {
            // "openLoading" enables load-more. "closeLoad" disables it and ends any running load.
            // Any other string ends both the refresh and the load-more animations.
            switch (s) {
                case "openLoading":
                    dataBinding.smartRefreshPeople.setEnableLoadMore(true);
                    break;
                case "closeLoad":
                    dataBinding.smartRefreshPeople.setEnableLoadMore(false);
                    dataBinding.smartRefreshPeople.finishLoadMore();
                    break;
                default:
                    dataBinding.smartRefreshPeople.finishRefresh();
                    dataBinding.smartRefreshPeople.finishLoadMore();
                    break;
            }
        });
    }

    private void showGiftDialog(String id) {
        // The account id is set only when the dialog is first created. That is enough because the
        // page's id never changes after initView.
        if (giftDialogFragment == null) {
            giftDialogFragment = new GiftDialogFragment();
            giftDialogFragment.setGainAccountId(id);
        }
        // Skips show when the fragment is already added, so repeated taps don't open a second
        // copy.
        if (!giftDialogFragment.isAdded()) {
            giftDialogFragment.show(fragmentManager, "giftDialog");
        }
    }

    final void intentSelect() {
        // Sets up the picker to choose exactly one contact. An empty result is allowed, and the
        // right menu reads "完成".
        ContactSelectActivity.Option option = TeamHelper.getContactSelectOption(null);
        option.maxSelectNum = 1;
        // The limit tip is formatted with 1, matching maxSelectNum.
        option.maxSelectedTip = NimUIKit.getContext().getString(R.string.reach_team_member_capacity, 1);
        option.allowSelectEmpty = true;
        option.alreadySelectedAccounts = null;
        option.rightMenuText = "完成";
        ContactSelectActivity.startActivityForResult(this, option, REQUEST_CODE_ADVANCED);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled picker leaves the popup open and sends nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ADVANCED:
                    List<String> accounts = data.getStringArrayListExtra("RESULT_DATA");
                    // allowSelectEmpty is true, so the list may be empty. Only a non-empty list
                    // sends a card.
                    if (accounts != null && accounts.size() > 0) {
                        final UserInfoResponse response = viewModel.userInfoData.get();
                        NameCardAttachment nameCardAttachment = new NameCardAttachment();
                        nameCardAttachment.setCMUserId(response.getAccountId());
                        nameCardAttachment.setCMUserHeadPortrait(response.getHeadPortrait());
                        nameCardAttachment.setCMUserName(response.getNickname());
                        nameCardAttachment.setCMUserSign(response.getPersonalizedSignature());
                        // Builds a P2P custom message to the first selected account. It carries a
                        // name card with this profile's id, avatar, nickname and signature.
                        IMMessage message = MessageBuilder.createCustomMessage(accounts.get(0), SessionTypeEnum.P2P, "动态", nameCardAttachment);
                        NimMessageSDK.sendMessage(message);
                        ToastUtils.showShort("分享成功");
                        // Dismissed through the popup stored on the view model by the menu
                        // observer.
                        viewModel.popupWindow.dismissPopu();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
