/*
 * Shows one party's details with its member list and routes the shared view model's UI events to
 * dialogs, sharing, chat, maps and the dialer. The view model is taken from the host activity, and
 * initView fills it from the "partyInfo" fragment argument before the adapter is built, because
 * the adapter and the header binding read that data. Location fixes from the application-wide AMap
 * client are kept in a field, so the map fallback can route from the user's current position.
 * Disband and quit confirmations call back through callBack. Results from the contact picker and
 * the merchant evaluation screen come back through onActivityResult.
 */
package com.melmera.mogu.client.module.activities.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.model.LatLng;
import com.melmera.mogu.basic.base.BaseFragment;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.app.MelmeRaApplication;
import com.melmera.mogu.client.databinding.FragmentPartyBinding;
import com.melmera.mogu.client.databinding.ItemHeadPartyDetaileBinding;
import com.melmera.mogu.client.module.activities.activity.MerchantEvaluationActivity;
import com.melmera.mogu.client.module.activities.adapter.PartyDetailsAdapter;
import com.melmera.mogu.client.module.activities.dialog.DismissDialog;
import com.melmera.mogu.client.module.activities.dialog.KickOutDialog;
import com.melmera.mogu.client.module.activities.dialog.PayExplainDialog;
import com.melmera.mogu.client.module.activities.model.PartyDetailsViewModel;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.partyc.nimsdk.sdk.NimMessageSDK;
import com.melmera.mogu.client.partyc.nimsdk.service.SessionHelper;
import com.melmera.mogu.client.util.MapUtils;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.client.util.SharePopupWindow;
import com.melmera.mogu.client.util.WxShareUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.extension.HuodongAttachment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This annotation lets through any returned value that is dropped without being checked.
 */
@SuppressLint("CheckResult")
public class PartyFragment extends BaseFragment<PartyDetailsViewModel, FragmentPartyBinding> implements DismissDialog.NextListener {
    /**
     * Created lazily on the first disband or quit event, together with manager, and reused for
     * later events.
     */
    private DismissDialog dismissDialog;
    private FragmentManager manager;
    /**
     * Shared by showDeleteDialog and showPayDialog; each assigns it only when it first creates its
     * own dialog.
     */
    FragmentManager fragmentManager;
    /**
     * Latest fix delivered by locationListener; stays null until the first callback arrives.
     */
    AMapLocation aMapLocation;
    private AMapLocationListener locationListener;
    private KickOutDialog deleteDialog;
    PayExplainDialog payExplainDialog;
    private View head;
    /**
     * Elapsed-realtime timestamp of the last accepted avatar tap, used to drop repeat taps within
     * one second.
     */
    private long lastAvatarClickTime;

    /**
     * Request code for the contact picker started by intentSelect; request code 1 belongs to the
     * merchant evaluation screen.
     */
    private static final int REQUEST_CODE_ADVANCED = 3;

    public PartyFragment() {
    }

    /**
     * Callers must put a Parcelable under "partyInfo" in the bundle, because initView reads it and
     * calls getPartyId on it straight away.
     */
    public static PartyFragment newInstance(Bundle bundle) {
        PartyFragment fragment = new PartyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_party;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public PartyDetailsViewModel initViewModel() {
        // The view model is scoped to the activity, not the fragment, so anything in the same
        // activity that asks for PartyDetailsViewModel gets this instance and its list, type and
        // popupWindow.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(getActivity(), factory).get(PartyDetailsViewModel.class);
    }

    @Override
    public void initView() {
        viewModel.setRightIconVisible(View.VISIBLE);
        // The party must be set before initAdapter, which passes partyInfoData.get() into the
        // adapter.
        viewModel.partyInfoData.set(getArguments().getParcelable("partyInfo"));
        viewModel.id.set(viewModel.partyInfoData.get().getPartyId());
        initLocation();
        initAdapter();
    }

    @Override
    public void initData() {
        // The type comes from the host activity's intent extras, not from the fragment arguments;
        // the member list is cleared before it is fetched again, so entries are not duplicated.
        String type = getActivity().getIntent().getExtras().getString("type");
        viewModel.type.set(type);
        viewModel.list.clear();
        viewModel.findPartyAccountList();
    }

    public void setType(String type) {
        viewModel.type.set(type);
    }

    @Override
    public void initViewObservable() {
        //startP2PSession
        viewModel.uc.startP2PSession.observe(this, o -> {
            // An empty stored user id in the "user_info" preferences means nobody is logged in, so
            // the login screen opens instead of the chat.
            if (TextUtils.isEmpty(SPUtils.getInstance("user_info").getString("user_info_id"))) {
                startActivity(SelectLoginActivity.class);
            } else {
                SessionHelper.startP2PSession(context, viewModel.partyInfoData.get().getInitiatorId());
            }
        });
        //退出成功
        viewModel.uc.quitEvent.observe(this, o -> {
            if (dismissDialog != null && dismissDialog.getDialog() != null && dismissDialog.getDialog().isShowing()) {
                dismissDialog.dismiss();
            }
            // After a successful quit, any open confirmation dialog is closed and the party data
            // is requested again, so the screen shows the new state.
            viewModel.requestData();
        });
        //手动弹出解散窗口
        viewModel.uc.dialogDismiss.observe(this, o -> {
            if (dismissDialog == null && manager == null) {
                dismissDialog = new DismissDialog("解散");
                manager = getActivity().getSupportFragmentManager();
                dismissDialog.setNextListener(this);
            }
            // The isAdded check stops a second show of the same dialog instance when the event
            // fires again while it is already attached.
            if (!dismissDialog.isAdded()) {
                dismissDialog.show(manager, "dismiss");
            }

        });
        //手动弹出退出窗口
        viewModel.uc.dialogQuit.observe(this, o -> {
            if (dismissDialog == null && manager == null) {
                dismissDialog = new DismissDialog("退出");
                manager = getActivity().getSupportFragmentManager();
                dismissDialog.setNextListener(this);
            }
            if (!dismissDialog.isAdded()) {
                dismissDialog.show(manager, "dismiss");
            }
        });
        //底部弹框
        viewModel.uc.menuEvent.observe(this, o -> {
            if (TextUtils.isEmpty(SPUtils.getInstance("user_info").getString("user_info_id"))) {
                startActivity(SelectLoginActivity.class);
            } else {
                // A new popup is built on each menu event and stored in the view model, so later
                // callbacks such as privateLetterListener and onActivityResult dismiss this one.
                viewModel.popupWindow = new SharePopupWindow(getActivity());
                viewModel.popupWindow.showSharePopupWindow(viewModel.partyInfoData.get().getInitiatorId());
                viewModel.popupWindow.setOnShareListener(new SharePopupWindow.OnShareListener() {
                    @Override
                    public void shareWeChatListener() {
                        String type = "Participant";
                        // The share type is "Originator" when the current user started the party
                        // and "Participant" otherwise.
                        if (viewModel.partyInfoData.get().isIsInitiator()) {
                            type = "Originator";
                        }
                        WxShareUtils.getInstance(context).shareParty(type, viewModel.partyInfoData.get().getPartyTheme(), viewModel.partyInfoData.get().getPartyId());
                    }

                    @Override
                    public void shareMomentsListener() {
                        WxShareUtils.getInstance(context).shareTimeline();
                    }

                    @Override
                    public void shareMoguListener() {
                        intentSelect();
                    }

                    @Override
                    public void followListener(boolean isFollowed) {
                        // Following yourself is refused when the initiator id equals the logged-in
                        // account id; otherwise isFollowed true removes the follow and false adds
                        // one.
                        if (TextUtils.equals(viewModel.partyInfoData.get().getInitiatorId(), viewModel.getUserInfo().getAccountId())) {
                            ToastUtils.showShort("自己不能关注自己");
                        } else {
                            if (isFollowed) {
                                viewModel.removeUserConcern();
                            } else {
                                viewModel.addFollow();
                            }
                        }
                    }

                    @Override
                    public void privateLetterListener() {
                        SessionHelper.startP2PSession(context, viewModel.partyInfoData.get().getInitiatorId());
                        viewModel.popupWindow.dismissPopu();
                    }

                    @Override
                    public void complanintListener() {
                        // The report screen is opened by route path with the party theme as
                        // content, the type "PARTY" and the party id as correlation id.
                        ARouter.getInstance().build("/app/mine/activity/ReportActivity")
                                .withString("content", viewModel.partyInfoData.get().getPartyTheme())
                                .withString("report_type", "PARTY")
                                .withString("correlationId", viewModel.id.get())
                                .navigation();
                        if (viewModel.popupWindow != null) {
                            viewModel.popupWindow.dismissPopu();
                        }
                    }
                });
            }

        });
        //跳转地图
        viewModel.uc.toMap.observe(this, o -> {
            LatLng latLng = new LatLng(viewModel.partyInfoData.get().getLatitude(), viewModel.partyInfoData.get().getLongitude());
            String markerText = viewModel.partyInfoData.get().getSellerName();
            //用户目前位置
            if (MapUtils.haveBaiduMap(context)) {
                MapUtils.openBaiduMap(context, latLng, markerText);
            } else if (MapUtils.haveGaodeMap(context)) {
                MapUtils.openGaodeMap(context, latLng, markerText);
            } else if (MapUtils.haveTencentMap(context)) {
                MapUtils.openTentcentMap(context, latLng, markerText);
            } else if (aMapLocation != null) {
                MapUtils.openBrowserMap(context, new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), aMapLocation.getAddress(), latLng, markerText);
            } else {
                ToastUtils.showShort("正在定位，请稍后再试");
            }
        });
        //打电话
        viewModel.uc.call.observe(this, o ->
                callPhone(viewModel.partyInfoData.get().getSellerPhone())
        );
        viewModel.uc.reviewPayMode.observe(this, o ->
                showPayDialog()
        );
        viewModel.uc.merchantEvaluation.observe(this, o ->
                startActivityForResult(new Intent(getActivity(), MerchantEvaluationActivity.class)
                        .putExtra("circleId", viewModel.id.get()), 1)

        );
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        AMapLocationClient aMapLocationClient = MelmeRaApplication.getLocationClient();

        // The listener only stores the newest fix; toMap reads it later as the user's current
        // position.
        locationListener = aMapLocation ->
                //定位回调信息
                this.aMapLocation = aMapLocation;
        aMapLocationClient.setLocationListener(locationListener);
        if (aMapLocationClient != null) {
            // The client is first started with the SignIn purpose option and then restarted with
            // the high-accuracy single-shot option from initClientOption; the second
            // setLocationOption replaces the first.
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            aMapLocationClient.setLocationOption(option);
            aMapLocationClient.stopLocation();
            aMapLocationClient.startLocation();
        }
        aMapLocationClient.setLocationOption(initClientOption());
        aMapLocationClient.startLocation();
    }

    /**
     * 部分参数设置
     */
    private AMapLocationClientOption initClientOption() {
        // High-accuracy mode, a single fix rather than continuous updates, and a 20000 ms (20 s)
        // network timeout.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        mOption.setOnceLocation(true);
        //设置网络请求超时时间
        mOption.setHttpTimeOut(20000);
        return mOption;
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        viewModel.detailsAdapter = new PartyDetailsAdapter(R.layout.item_party_detaile, viewModel.list, viewModel.partyInfoData.get());
        //头视图
        head = getLayoutInflater().inflate(R.layout.item_head_party_detaile, null, false);
        viewModel.detailsAdapter.setHeaderView(head);
        ItemHeadPartyDetaileBinding headPartyDetaileBinding = DataBindingUtil.bind(head);
        headPartyDetaileBinding.setModel(viewModel);


        viewModel.detailsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.imageView13:
                    long now = SystemClock.elapsedRealtime();
                    // Taps closer than 1000 ms apart are ignored: a tap at 5000 ms opens the page,
                    // one at 5600 ms is dropped (600 < 1000), and one at 6100 ms opens it again.
                    // Because the field starts at 0, the first tap passes once a second has passed
                    // since boot.
                    if (now - lastAvatarClickTime >= TimeUnit.SECONDS.toMillis(1)) {
                        lastAvatarClickTime = now;
                        MoCommonUtil.toPersonalPage(viewModel.list.get(position).getAccountId());
                    }
                    break;
                case R.id.textView25:
                    // The tapped member's account id is handed to the kick-out dialog.
                    showDeleteDialog(viewModel.list.get(position).getAccountId());
                    break;
            }

        });

    }

    final void intentSelect() {
        ContactSelectActivity.Option option = TeamHelper.getContactSelectOption(null);
        // The picker allows at most one contact, so onActivityResult uses only the first returned
        // account; allowSelectEmpty lets the user finish with nothing chosen.
        option.maxSelectNum = 1;
        option.maxSelectedTip = NimUIKit.getContext().getString(R.string.reach_team_member_capacity, 1);
        option.allowSelectEmpty = true;
        option.alreadySelectedAccounts = null;
        option.rightMenuText = "完成";
        Intent intent = new Intent();
        // The option is passed as a Serializable extra and the picker is started for result with
        // REQUEST_CODE_ADVANCED.
        intent.putExtra(ContactSelectActivity.EXTRA_DATA, (Serializable) option);
        intent.setClass(context, ContactSelectActivity.class);
        startActivityForResult(intent, REQUEST_CODE_ADVANCED);
    }

    /**
     * @param id
     * @param type 类型   解散或退出
     */
    @Override
    public void callBack(String id, String type) {
        // The type is the label DismissDialog was built with; the disband label calls disbandParty
        // and the quit label calls quitParty, and any other value does nothing.
        switch (type) {
            case "解散":
                viewModel.disbandParty(id);
                break;
            case "退出":
                viewModel.quitParty(id);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Closes the disband or quit dialog when the fragment saves its state, so it is not left
        // showing across the save.
        if (dismissDialog != null && dismissDialog.getDialog() != null && dismissDialog.getDialog().isShowing()) {
            dismissDialog.dismiss();
        }

    }


    /**
     * 拨打电话
     */
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    //    删除会员
    private void showDeleteDialog(String accountId) {
        if (deleteDialog == null) {
            deleteDialog = new KickOutDialog();
            fragmentManager = getChildFragmentManager();
        }
        // The delete listener is replaced on every call, so it captures the account id of the
        // member tapped this time, not the one captured when the dialog was first created.
        deleteDialog.setOnDeleteListener(() -> {
            viewModel.kickOut(accountId);
            deleteDialog.dismiss();
        });

        if (!deleteDialog.isAdded()) {
            // The kick-out dialog is shown on the child fragment manager when this method created
            // the dialog.
            deleteDialog.show(fragmentManager, "deleteDialog");
        }

    }


    public void showPayDialog() {
        if (payExplainDialog == null) {
            payExplainDialog = new PayExplainDialog();
            // The pay explanation dialog uses the activity's fragment manager and is created only
            // once.
            fragmentManager = getActivity().getSupportFragmentManager();
        }
        if (!payExplainDialog.isAdded()) {
            payExplainDialog.show(fragmentManager, "payExplain");
        }

    }


    @Override
    public void onDestroy() {
        if (locationListener != null) {
            // The location client belongs to the application and outlives this fragment, so the
            // listener is removed here; otherwise callbacks would keep writing into a destroyed
            // fragment.
            MelmeRaApplication.getLocationClient().unRegisterLocationListener(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker or evaluation screen changes
        // nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CODE_ADVANCED:
                        // The picker can return null or an empty list because allowSelectEmpty is
                        // true; in either case no message is sent.
                        List<String> selected = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);

                        if (selected != null && selected.size() > 0) {
                            HuodongAttachment attachment = new HuodongAttachment();
                            attachment.setActivityAddress(viewModel.partyInfoData.get().getSellerAddress());
                            attachment.setActivityTime(viewModel.partyInfoData.get().getBeginTime() + "");
                            // The card uses the first seller image, so the party's image list must
                            // not be empty here.
                            attachment.setActivityImageUrl(viewModel.partyInfoData.get().getSellerImgList().get(0));
                            attachment.setActivityId(viewModel.partyInfoData.get().getPartyId());
                            attachment.setStatus(String.valueOf(viewModel.partyInfoData.get().getPartyStatus()));
                            attachment.setActivityTitle(viewModel.partyInfoData.get().getPartyTheme());
                            // The invitation goes as a custom P2P message to the first selected
                            // account, and the share popup opened from the menu event is then
                            // dismissed.
                            IMMessage message = MessageBuilder.createCustomMessage(selected.get(0), SessionTypeEnum.P2P, "活动邀请", attachment);
                            NimMessageSDK.sendMessage(message);
                            ToastUtils.showShort("分享成功");
                            viewModel.popupWindow.dismissPopu();
                        }
                        break;
                    case 1:
                        viewModel.requestData();
                        break;
                }
                break;
        }
    }
}
