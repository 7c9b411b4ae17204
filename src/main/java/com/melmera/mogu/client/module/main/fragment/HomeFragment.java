/*
 * Builds the home feed screen: a pull-to-refresh list of parties whose adapter belongs to the view
 * model, topped by a header with a banner, a search bar and a three-person popularity ranking.
 * initView wires the header and the item clicks, initData starts the first load, and
 * initViewObservable reacts to view-model events. Those events toggle load-more, the empty footer,
 * the newcomer dialog, the banner and the ranking header. The ranking observer stores the three
 * account ids that the header's follow buttons and avatars read later. Results from the contact
 * picker, the QR scanner and the gift list come back through onActivityResult.
 */
package com.melmera.mogu.client.module.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.BaseFragment;
import com.melmera.mogu.basic.utils.EmptyUtils;
import com.melmera.mogu.basic.utils.StringStylUtil;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.view.qrcode.BrcodeActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.FragmentHomeBinding;
import com.melmera.mogu.client.databinding.ItemHomeHeadBinding;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.activity.HomeGiftListActivity;
import com.melmera.mogu.client.module.main.adapter.HomeAdapter;
import com.melmera.mogu.client.module.main.dialog.NewComerDialog;
import com.melmera.mogu.client.module.main.model.HomeViewModel;
import com.melmera.mogu.client.network.response.PartyListResponse;
import com.melmera.mogu.client.network.response.PopularityListResponse;
import com.melmera.mogu.client.partyc.nimsdk.sdk.NimMessageSDK;
import com.melmera.mogu.client.partyc.nimsdk.service.SessionHelper;
import com.melmera.mogu.client.util.BannerViewUtil;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.client.util.SharePopupWindow;
import com.melmera.mogu.client.util.TaskBehavioAddUtil;
import com.melmera.mogu.client.util.WxShareUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.extension.HuodongAttachment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 首页列表fragment
 */
public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {

    /**
     * Request code for the single-contact picker; onActivityResult matches it to send a party
     * invitation.
     */
    private static final int REQUEST_CODE_ADVANCED = 3;
    private Banner banner;
    private RelativeLayout rlSearch;
    private HomeAdapter adapter;
    /**
     * Initiator id of the party whose more-menu was opened last; the follow, private message and
     * report callbacks all read it, so each new menu overwrites it.
     */
    private String accountId;
    /**
     * Account ids of the three ranked users, filled by the popularity observer; they stay null
     * until a list with at least three entries arrives.
     */
    private String followUserId_one;
    private String followUserId_two;
    private String followUserId_three;
    private ImageView ivPopuOne;
    private ImageView ivPopuTwo;
    private ImageView ivPopuThree;
    private TextView tvNameOne;
    private TextView tvNameTwo;
    private TextView tvNameThree;
    private TextView tvNumOne;
    private TextView tvNumTwo;
    private TextView tvNumThree;
    private TextView tvFollowOne;
    private TextView tvFollowTwo;
    private TextView tvFollowThree;
    /**
     * Binding for the list header; the popularity observer sets its list.
     */
    private ItemHomeHeadBinding headBinding;
    /**
     * Empty-result footer, added and removed by the isNoData observer.
     */
    private View footerLayout;
    private NewComerDialog newComerDialog;
    /**
     * Child fragment manager, captured together with the dialog the first time the newcomer dialog
     * is shown.
     */
    private FragmentManager manager;
    /**
     * Recreated on each more-menu click and kept so the follow event and the invitation result can
     * dismiss it.
     */
    private SharePopupWindow popupWindow;
    /**
     * Party picked for an in-app share; it is set before the contact picker opens and read when
     * the picker returns.
     */
    private PartyListResponse selectPartyListResponse;
    private View headLayout;


    @Override
    public HomeViewModel initViewModel() {
        // Scopes the view model to this fragment through the app factory; the fragment must be
        // attached, since getActivity() is used.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HomeViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout variable named model.
        return BR.model;
    }

    public static HomeFragment newInstance() {
        // Arguments are empty; the fragment takes no parameters.
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        RecyclerView rvHome = dataBinding.rvHome;
        // The adapter is the view model's own, so click positions index viewModel.partyList, the
        // same data the adapter shows.
        adapter = viewModel.homeAdapter;
        // Inflated without a parent; it is bound to the view model further down, once the adapter
        // owns it.
        headLayout = getLayoutInflater().inflate(R.layout.item_home_head, null, false);
        footerLayout = getLayoutInflater().inflate(R.layout.fempty_search, null, false);
        adapter.addHeaderView(headLayout);
        rvHome.setAdapter(adapter);
        //派对进入详情页面
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // isNoFastClick drops repeated taps so one tap opens one party page.
            if (MoCommonUtil.isNoFastClick()) {
                MoCommonUtil.toPartyPage(viewModel.partyList.get(position).getPartyId());
            }
        });
        // Load-more and pull-down only ask the view model for data; the spinners are stopped later
        // by the refreshType observer.
        dataBinding.smartRefreshHome.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadingData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refreshData();
            }
        });

        headBinding = DataBindingUtil.bind(headLayout);
        headBinding.setModel(viewModel);
        // Executing pending bindings at once makes the header show model values before the first
        // frame.
        headBinding.executePendingBindings();

        // Header views are cached in fields because the observers and click handlers below use
        // them.
        banner = headBinding.bannerHome;
        rlSearch = headBinding.rlSearch;
        ivPopuOne = headBinding.ivPopuOne;
        ivPopuTwo = headBinding.ivPopuTwo;
        ivPopuThree = headBinding.ivPopuThree;
        tvNameOne = headBinding.tvPopuNameOne;
        tvNameTwo = headBinding.tvPopuNameTwo;
        tvNameThree = headBinding.tvPopuNameThree;
        tvNumOne = headBinding.tvPopuNumOne;
        tvNumTwo = headBinding.tvPopuNumTwo;
        tvNumThree = headBinding.tvPopuNumThree;
        tvFollowOne = headBinding.tvFollowOne;
        tvFollowTwo = headBinding.tvFollowTwo;
        tvFollowThree = headBinding.tvFollowThree;
        // Called only after the fields above are set, since the listeners read them.
        OnclickHeadView();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MoCommonUtil.isNoFastClick()) {
                    if (view.getId() == R.id.ivHead) {
                        // The avatar opens the initiator's page, passing the id under the key
                        // circleId.
                        startActivity(PeopleNewsActivity.class, "circleId", viewModel.partyList.get(position).getInitiatorId());
                    } else if (view.getId() == R.id.ivMore) {
                        // A user who is not logged in goes to phone binding when the bind check
                        // fails, otherwise to the login choice screen.
                        if (!MoCommonUtil.isLogin()) {
                            if (!MoCommonUtil.isWechatBind()) {
                                MoCommonUtil.toBindPhone(AppManager.getAppManager().currentActivity());
                            }else {
                                startActivity(SelectLoginActivity.class);
                            }
                        }else {
                            // A fresh popup per click; accountId is taken from this row before the
                            // menu is shown.
                            popupWindow = new SharePopupWindow(getActivity());
                            accountId = viewModel.partyList.get(position).getInitiatorId();
                            popupWindow.showSharePopupWindow(accountId);

                            popupWindow.setOnShareListener(new SharePopupWindow.OnShareListener() {
                                @Override
                                public void shareWeChatListener() {
                                    String identityType;
                                    // The share marks the user as Originator when their own id
                                    // matches the party initiator, otherwise as Participant.
                                    if (viewModel.id.equals(viewModel.partyList.get(position).getInitiatorId())) {
                                        identityType = "Originator";
                                    } else {
                                        identityType = "Participant";
                                    }
                                    WxShareUtils.getInstance(context).shareParty(identityType, viewModel.partyList.get(position).getTheme(), viewModel.partyList.get(position).getPartyId());
                                }

                                @Override
                                public void shareMomentsListener() {
                                    WxShareUtils.getInstance(context).shareTimeline();
                                }

                                @Override
                                public void shareMoguListener() {
                                    // The row item is saved before the picker opens so
                                    // onActivityResult can build the invitation from it.
                                    selectPartyListResponse= (PartyListResponse) adapter.getItem(position);
                                    intentSelect();
                                }

                                @Override
                                public void followListener(boolean isFollow) {
                                    // isFollow true means the initiator is already followed, so
                                    // follow is set to 0 and the concern removed; otherwise it is
                                    // set to 1 and a follow added. The flag changes before the
                                    // request finishes.
                                    if (isFollow) {
                                        viewModel.follow.set(0);
                                        viewModel.removeUserConcern(accountId);
                                    } else {
                                        viewModel.follow.set(1);
                                        viewModel.addHomeFollow(accountId);
                                    }
                                }

                                @Override
                                public void privateLetterListener() {
                                    SessionHelper.startP2PSession(getActivity(), accountId);
                                }

                                @Override
                                public void complanintListener() {
                                    ARouter.getInstance().build("/app/mine/activity/ReportActivity")
                                            .withString("content", viewModel.partyList.get(position).getInitiatorName())
                                            .withString("report_type", "PARTY")
                                            .withString("correlationId", accountId)
                                            .navigation();
                                    // The popup is closed after the report screen is requested, so
                                    // it is not left open on return.
                                    if (popupWindow!=null){
                                        popupWindow.dismissPopu();
                                    }
                                }
                            });
                        }

                    }
                }
            }
        });
    }

    private void intentSelect() {
        // Configures the picker for exactly one contact; empty selection is allowed, and
        // onActivityResult only acts when at least one account comes back.
        ContactSelectActivity.Option option = TeamHelper.getContactSelectOption(null);
        option.maxSelectNum = 1;
        // The capacity tip is formatted with 1, matching maxSelectNum.
        option.maxSelectedTip = NimUIKit.getContext().getString(R.string.reach_team_member_capacity, (1));
        option.allowSelectEmpty = true;
        option.alreadySelectedAccounts = null;
        option.rightMenuText = "完成";
        // Started with REQUEST_CODE_ADVANCED, the code onActivityResult checks before sending the
        // invitation.
        ContactSelectActivity.startActivityForResult(getActivity(), option, REQUEST_CODE_ADVANCED);
    }

    @Override
    public void initData() {
        // Logged-in users also fetch gift messages and the seven-day display state and record a
        // LOGIN task behaviour; all users get the feed refresh.
        if (MoCommonUtil.isLogin()) {
            viewModel.giftMessageList();
            viewModel.displaySevenDay();
            new TaskBehavioAddUtil().addTaskBehavio("LOGIN");
        }
        viewModel.refreshData();
        // Hands this fragment to the layout so it can call the public handlers such as scanOnclick
        // and giftMessag.
        dataBinding.setFragment(this);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Each follow button passes its current label and the matching stored id; avatars open that
     * user's page. Ids are read at click time, so they follow the latest ranking.
     */
    private void OnclickHeadView() {
        tvFollowOne.setOnClickListener(v -> {
            onClickAddFollow(tvFollowOne.getText().toString(), followUserId_one);
        });
        tvFollowTwo.setOnClickListener(v -> {
            onClickAddFollow(tvFollowTwo.getText().toString(), followUserId_two);
        });
        tvFollowThree.setOnClickListener(v -> {
            onClickAddFollow(tvFollowThree.getText().toString(), followUserId_three);
        });
        ivPopuOne.setOnClickListener(v -> {
            startActivity(PeopleNewsActivity.class, "circleId", followUserId_one);
        });
        ivPopuTwo.setOnClickListener(v -> {
            startActivity(PeopleNewsActivity.class, "circleId", followUserId_two);
        });
        ivPopuThree.setOnClickListener(v -> {
            startActivity(PeopleNewsActivity.class, "circleId", followUserId_three);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any follow result closes the share popup if one exists.
        viewModel.changeObservable.isFollow.observe(this, aBoolean -> {
            if (popupWindow != null) {
                popupWindow.dismissPopu();
            }
        });
        viewModel.changeObservable.refreshType.observe(this, integer -> {
            // refreshType 1 disables load-more, 2 enables it, and any other value ends both the
            // refresh and the load-more animations.
            switch (integer) {
                case 1:
                    //不能加载更多
                    dataBinding.smartRefreshHome.setEnableLoadMore(false);
                    break;
                case 2:
                    //可以加载更多
                    dataBinding.smartRefreshHome.setEnableLoadMore(true);
                    break;
                default:
                    dataBinding.smartRefreshHome.finishRefresh();
                    dataBinding.smartRefreshHome.finishLoadMore();
                    break;
            }
        });

        viewModel.changeObservable.isNoData.observe(this, aBoolean -> {
            if (aBoolean) {
                // The parent check keeps the footer from being added twice when the no-data event
                // repeats.
                if (footerLayout.getParent() == null) {
                    adapter.addFooterView(footerLayout);
                }
            } else {
                adapter.removeFooterView(footerLayout);
            }
        });

        viewModel.changeObservable.isShowDialog.observe(this, aBoolean ->
        {
            if (aBoolean) {
                newComerDialogShow();
            } else {
                // Dismisses only a dialog that was created and is currently showing.
                if (newComerDialog != null && newComerDialog.getDialog() != null && newComerDialog.getDialog().isShowing()) {
                    newComerDialog.dismiss();
                }
            }
        });

        viewModel.changeObservable.bannerResponseSingleLiveEvent.observe(this, bannerResponses -> {
            BannerViewUtil.setHomeBanner(getActivity(), banner, bannerResponses);
        });

        viewModel.changeObservable.popularityList.observe(this, popularityListResponses -> {
            // With fewer than three entries the header and the stored ids keep their previous
            // values.
            if (popularityListResponses.size() < 3) {
                return;
            } else {
                headBinding.setList(popularityListResponses);
            }
            PopularityListResponse popuOne = popularityListResponses.get(0);
            PopularityListResponse popuTwo = popularityListResponses.get(1);
            PopularityListResponse popuThree = popularityListResponses.get(2);
            // Sex M gets the blue frame and main text color; any other value, null included, gets
            // pink.
            if ("M".equals(popuOne.getSex())) {
                tvNameOne.setTextColor(getResources().getColor(R.color.color_main_unclick));
                ivPopuOne.setBackground(getResources().getDrawable(R.drawable.bg_blue_fram));
            } else {
                tvNameOne.setTextColor(getResources().getColor(R.color.color_text_pink));
                ivPopuOne.setBackground(getResources().getDrawable(R.drawable.bg_pink_fram));
            }
            // The label is styled from index 3 to its end, so for ranking 2 the text is 人气榜NO.2
            // (length 7) and characters 3 to 7, NO.2, get the given color.
            String popularityOne = "人气榜NO." + popuOne.getRanking();
            tvNumOne.setText(StringStylUtil.changeTextColor("#FFFFE930", popularityOne, 3, popularityOne.length()));
            if ("M".equals(popuTwo.getSex())) {
                tvNameTwo.setTextColor(getResources().getColor(R.color.color_main_unclick));
                ivPopuTwo.setBackground(getResources().getDrawable(R.drawable.bg_blue_fram));
            } else {
                tvNameTwo.setTextColor(getResources().getColor(R.color.color_text_pink));
                ivPopuTwo.setBackground(getResources().getDrawable(R.drawable.bg_pink_fram));
            }
            String popularityTwo = "人气榜NO." + popuTwo.getRanking();
            tvNumTwo.setText(StringStylUtil.changeTextColor("#FFFFE930", popularityTwo, 3, popularityTwo.length()));
            if ("M".equals(popuThree.getSex())) {
                tvNameThree.setTextColor(getResources().getColor(R.color.color_main_unclick));
                ivPopuThree.setBackground(getResources().getDrawable(R.drawable.bg_blue_fram));
            } else {
                tvNameThree.setTextColor(getResources().getColor(R.color.color_text_pink));
                ivPopuThree.setBackground(getResources().getDrawable(R.drawable.bg_pink_fram));
            }
            String popularityThree = "人气榜NO." + popuThree.getRanking();
            tvNumThree.setText(StringStylUtil.changeTextColor("#FFFFE930", popularityThree, 3, popularityThree.length()));
            // These ids back the header's follow and avatar clicks until the next ranking arrives.
            followUserId_one = popuOne.getAccountId();
            followUserId_two = popuTwo.getAccountId();
            followUserId_three = popuThree.getAccountId();
            // Follow labels are set only for logged-in users; logged-out users keep whatever text
            // the buttons already have. The followed label here is the text onClickAddFollow
            // compares.
            if (MoCommonUtil.isLogin()) {
                if (popuOne.isIsFollow()) {
                    tvFollowOne.setText("已关注");
                    tvFollowOne.setBackgroundResource(R.drawable.bg_button_dark4dp);
                } else {
                    tvFollowOne.setText("关注");
                    tvFollowOne.setBackgroundResource(R.drawable.bg_button_pink4dp);
                }
                if (popuTwo.isIsFollow()) {
                    tvFollowTwo.setText("已关注");
                    tvFollowTwo.setBackgroundResource(R.drawable.bg_button_dark4dp);

                } else {
                    tvFollowTwo.setText("关注");
                    tvFollowTwo.setBackgroundResource(R.drawable.bg_button_pink4dp);

                }
                if (popuThree.isIsFollow()) {
                    tvFollowThree.setText("已关注");
                    tvFollowThree.setBackgroundResource(R.drawable.bg_button_dark4dp);

                } else {
                    tvFollowThree.setText("关注");
                    tvFollowThree.setBackgroundResource(R.drawable.bg_button_pink4dp);

                }
            }
        });
    }

    /**
     * Decides the follow action from login state, the user's own id and the button's label, and
     * only calls addHomeFollow for another user whose button does not show the followed label.
     */
    private void onClickAddFollow(String text, String id) {
        if (!MoCommonUtil.isLogin()) {
            if (!MoCommonUtil.isWechatBind()) {
                MoCommonUtil.toBindPhone(AppManager.getAppManager().currentActivity());
            } else {
                startActivity(SelectLoginActivity.class);

            }
        } else if (viewModel.id.equals(id)) {
            ToastUtils.showShort("无法关注自己");
        } else {
            // The button text decides whether the user is already followed, so it must match the
            // label the popularity observer writes.
            if ("已关注".equals(text)) {
                ToastUtils.showShort("你已经关注了！");
            } else {
                viewModel.addHomeFollow(id);
            }
        }
    }

    public void scanOnclick(View view) {
        // Request code 666 marks the scanner result in onActivityResult.
        startActivityForResult(new Intent(context, BrcodeActivity.class), 666);
    }

    /**
     * 跳转到福利消息列表页面
     */
    public void giftMessag(View view) {
        // Request code 1001 marks the gift list result, which returns a time span.
        startActivityForResult(new Intent(context, HomeGiftListActivity.class),1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Builds the invitation from the saved party: the first selected account gets a custom P2P
        // message whose attachment carries address, begin time as text, image, id, status and
        // theme.
        if (resultCode == Activity.RESULT_OK&&requestCode==REQUEST_CODE_ADVANCED) {
            ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            if (selected != null && selected.size() > 0) {
                HuodongAttachment attachment = new HuodongAttachment();
                attachment.setActivityAddress(selectPartyListResponse.getAddress());
                attachment.setActivityTime(selectPartyListResponse.getBeginTime() + "");
                attachment.setActivityImageUrl(selectPartyListResponse.getHomeImg());
                attachment.setActivityId(selectPartyListResponse.getPartyId());
                attachment.setStatus(selectPartyListResponse.getStatus());
                attachment.setActivityTitle(selectPartyListResponse.getTheme());

                IMMessage message = MessageBuilder.createCustomMessage(selected.get(0), SessionTypeEnum.P2P, "活动邀请", attachment);
                NimMessageSDK.sendMessage(message);
                // Success is shown right after the send call and the share popup, if any, is
                // closed.
                ToastUtils.showShort("分享成功");
                if (popupWindow != null) {
                    popupWindow.dismissPopu();
                }
            }
        }

        // This switch runs for every result, the picker's included; the picker code has no case
        // here.
        switch (requestCode) {
            case 666: // 解析二维码
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String result = data.getStringExtra("qrCode");
                    // A scan is accepted only as JSON with a non-empty type field; a missing field
                    // or invalid JSON throws JSONException and ends in the same toast.
                    if (EmptyUtils.isEmpty(result)) {
                        ToastUtils.showShort("只能识别魔咕专属二维码哟~");
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (EmptyUtils.isEmpty(jsonObject.getString("type"))) {
                                ToastUtils.showShort("只能识别魔咕专属二维码哟~");
                            } else {
                                String stringId = jsonObject.getString("data");
                                // A non-empty data field is used as the id of the personal page to
                                // open.
                                if (!EmptyUtils.isEmpty(stringId)) {
                                    MoCommonUtil.toPersonalPage(stringId);
                                } else {
                                    Log.e("TAG", "二维码错误:" + "stringId");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("只能识别魔咕专属二维码哟~");
                        }

                    }
                }
                break;
            case 1001:
                if (resultCode == Activity.RESULT_OK&&data!=null){
                    String fromTime = data.getStringExtra("fromTime");
                    String toTime = data.getStringExtra("toTime");
                    // Marks gift messages read for the returned span; note the view model takes
                    // toTime before fromTime.
                    viewModel.setReadByTimeSpan(toTime,fromTime);
                }
                break;
            // The seven-day dialog result re-queries the display state; it then falls into
            // default, which does nothing.
            case NewComerDialog.REQUEST_SEVEN_DAY:
                viewModel.displaySevenDay();
            default:
                break;
        }
    }

    public void newComerDialogShow() {
        // Dialog and manager are created together on first use; the isAdded check stops a second
        // show while the dialog is still attached.
        if (newComerDialog == null && manager == null) {
            newComerDialog = new NewComerDialog();
            manager = getChildFragmentManager();
        }
        if (!newComerDialog.isAdded()) {
            newComerDialog.show(manager, "newComerDialog");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a still-showing newcomer dialog when the fragment is destroyed.
        if (newComerDialog != null && newComerDialog.getDialog() != null && newComerDialog.getDialog().isShowing()) {
            newComerDialog.dismiss();
        }
    }
}
