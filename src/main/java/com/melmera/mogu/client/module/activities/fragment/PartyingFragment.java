/*
 * Shows an ongoing party page: it reads the party type from the host activity's intent and the
 * party record from its own arguments, puts both on a view model shared with the activity, and
 * asks that view model to load data. Events from the view model open the gift dialog, the share
 * menu or the payment list dialog, while public handlers reached from the layout open the bill
 * page and the finish dialog. Confirming in the finish dialog calls back into this page, which
 * asks the view model to end the party. In onActivityResult, request code 1 reloads the data, and
 * the contact picker's result sends a party invitation to the picked contact.
 */
package com.melmera.mogu.client.module.activities.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melmera.mogu.basic.base.BaseFragment;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.FragmentPartyingBinding;
import com.melmera.mogu.client.databinding.ItemHeadStartPartyBinding;
import com.melmera.mogu.client.module.activities.activity.PayBillActivity;
import com.melmera.mogu.client.module.activities.dialog.FinishPartyDialog;
import com.melmera.mogu.client.module.activities.dialog.ListPaymentDialog;
import com.melmera.mogu.client.module.activities.model.PartyingViewModel;
import com.melmera.mogu.client.module.gift.activity.GiftDialogFragment;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.partyc.nimsdk.sdk.NimMessageSDK;
import com.melmera.mogu.client.partyc.nimsdk.service.SessionHelper;
import com.melmera.mogu.client.util.SharePopupWindow;
import com.melmera.mogu.client.util.WxShareUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.extension.HuodongAttachment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Implements the finish dialog's callback so that confirming in that dialog reaches callBack
 * below.
 */
public class PartyingFragment extends BaseFragment<PartyingViewModel,FragmentPartyingBinding> implements FinishPartyDialog.CallBackListener {

    private View headView;

    private FinishPartyDialog finishPartyDialog;

    private GiftDialogFragment giftDialogFragment;

    private FragmentManager fragmentManager;

    /**
     * Set once, together with seeResultDialog, on the first showSeeResultDialog call; it comes
     * from the same activity support fragment manager as fragmentManager.
     */
    private FragmentManager manager;

    private ListPaymentDialog seeResultDialog;

    /**
     * Request code for the contact picker opened by intentSelect; onActivityResult matches it to
     * send the invitation.
     */
    private static final int REQUEST_CODE_ADVANCED = 3;

    /**
     * The bundle must carry a Parcelable under "partyInfo", which initData reads and dereferences.
     */
    public static PartyingFragment newInstance(Bundle bundle){
        PartyingFragment f = new PartyingFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_partying;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public PartyingViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to the activity rather than the fragment, so the view model, with the adapter and
        // popup window it holds, is shared with the activity and outlives this fragment's view.
        return ViewModelProviders.of(getActivity(), factory).get(PartyingViewModel.class);
    }

    @Override
    public void initView() {
        // initDialog runs first so fragmentManager is set before the gift or finish dialog can be
        // shown.
        initDialog();
        initAdapter();
    }

    @Override
    public void initData() {
        // Requires the host activity's intent to carry extras; the party record, by contrast,
        // comes from this fragment's own arguments.
        String type = getActivity().getIntent().getExtras().getString("type");

        viewModel.type.set(type);
        viewModel.partyInfoData.set(getArguments().getParcelable("partyInfo"));
        // The party id is copied into its own field before requestData is called; the report and
        // bill actions read it from there.
        viewModel.id.set(viewModel.partyInfoData.get().getPartyId());

        viewModel.requestData();
        // Gives the layout a reference to this fragment, whose public View-taking methods
        // checkActivity and finishDialog fit click bindings.
        dataBinding.setFragment(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.giftEvent.observe(this,id -> {
            showGiftDialog(id);
        });
        viewModel.uc.menuEvent.observe(this,o -> {
            // An empty or missing stored user id counts as signed out and opens the login choice
            // page instead of the share menu.
            if (TextUtils.isEmpty(SPUtils.getInstance("user_info").getString("user_info_id"))) {
                startActivity(SelectLoginActivity.class);
            } else {
                // A new popup is built on each menu event and kept on the view model, where the
                // invite branch of onActivityResult later dismisses it.
                viewModel.popupWindow = new SharePopupWindow(getActivity());
                viewModel.popupWindow.showSharePopupWindow(viewModel.partyInfoData.get().getInitiatorId());
                viewModel.popupWindow.setOnShareListener(new SharePopupWindow.OnShareListener() {

                    @Override
                    public void shareWeChatListener() {
                        // The share role follows whether the current user started the party:
                        // Originator for the initiator, Participant otherwise.
                        String role = "";
                        if (viewModel.partyInfoData.get().isIsInitiator()) {
                            role = "Originator";
                        } else {
                            role = "Participant";
                        }
                        WxShareUtils.getInstance(context).shareParty(role, viewModel.partyInfoData.get().getPartyTheme(), viewModel.partyInfoData.get().getPartyId());
                    }

                    @Override
                    public void shareMomentsListener() {
                        WxShareUtils.getInstance(context).shareTimeline();
                    }

                    @Override
                    public void shareMoguListener() {
                        // Opens the contact picker; the chosen contact receives the invitation in
                        // onActivityResult.
                        intentSelect();
                    }

                    @Override
                    public void followListener(boolean isFollowed) {
                        //关注操作，若是已关注则取消关注，若是未关注则关注
                        if (isFollowed){
                            viewModel.removeUserConcern();
                        }else {
                            viewModel.addFollow();
                        }
                    }

                    @Override
                    public void privateLetterListener() {
                        //私聊操作
                        SessionHelper.startP2PSession(context, viewModel.partyInfoData.get().getInitiatorId());
                        viewModel.popupWindow.dismissPopu();
                    }

                    @Override
                    public void complanintListener() {
                        //举报操作
                        ARouter.getInstance().build("/app/mine/activity/ReportActivity").withString("content",viewModel.partyInfoData.get().getPartyTheme()).withString("report_type","PARTY").withString("correlationId",viewModel.id.get()).navigation();
                        if (viewModel.popupWindow != null) {
                            viewModel.popupWindow.dismissPopu();
                        }
                    }
                });
            }

        });

        viewModel.uc.dialogPayment.observe(this, o -> {
            showSeeResultDialog();
        });
    }

    public void showSeeResultDialog(){
        // On the first call both are still null, so the dialog and its manager are created
        // together and kept for later calls.
        if (seeResultDialog == null && manager == null){
            seeResultDialog = new ListPaymentDialog(viewModel);
            manager = getActivity().getSupportFragmentManager();
        }
        // isAdded keeps the same dialog instance from being shown again while it is already
        // attached.
        if (!seeResultDialog.isAdded()){
            seeResultDialog.show(manager,"seeResult");
        }
    }
    final void intentSelect()
    {
        ContactSelectActivity.Option option = TeamHelper.getContactSelectOption(null);
        // At most one contact can be picked, and onActivityResult sends only to the first entry of
        // the result.
        option.maxSelectNum = 1;
        option.maxSelectedTip = NimUIKit.getContext().getString(R.string.reach_team_member_capacity, option.maxSelectNum);
        // An empty selection is allowed here; onActivityResult then sends nothing because it
        // checks the size first.
        option.allowSelectEmpty = true;
        option.alreadySelectedAccounts = null;
        option.rightMenuText = "完成";
        Intent intent = new Intent();
        intent.putExtra(ContactSelectActivity.EXTRA_DATA, option);
        intent.setClass(context, ContactSelectActivity.class);
        /**
         *   contact select for send
         */
        startActivityForResult(intent, REQUEST_CODE_ADVANCED);
    }

    /**
     * 初始化adapter
     */
    private void initAdapter(){
        // Inflated without a parent, then bound to the same view model and added as the adapter's
        // header. The adapter lives on the view model and outlives a recreated page, so the
        // header of the earlier page is removed first.
        headView = getLayoutInflater().inflate(R.layout.item_head_start_party,null,false);
        ItemHeadStartPartyBinding binding = DataBindingUtil.bind(headView);
        binding.setHeadViewModel(viewModel);
        viewModel.startPartyAdapter.removeAllHeaderView();
        viewModel.startPartyAdapter.addHeaderView(headView);
    }


    private void initDialog(){
        fragmentManager = getActivity().getSupportFragmentManager();
        // A finish dialog the system restored with a recreated page is taken over, with this page
        // as its listener again.
        finishPartyDialog = (FinishPartyDialog) fragmentManager.findFragmentByTag("finish");
        if (finishPartyDialog != null) {
            finishPartyDialog.setCallBackListener(this);
        }
    }

    public void checkActivity(View view){
        Bundle bundle = new Bundle();
        bundle.putString("circleId",viewModel.id.get());
        // The bill page gets the party id as circleId and the pay mode as type; request code 0 has
        // no case in onActivityResult, so its result triggers no reload.
        bundle.putString("type",viewModel.partyInfoData.get().getPayMode());
        Intent intent = new Intent(getActivity(), PayBillActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent,0);
    }

    /**
     * 结束聚会点击事件
     * @param view
     */
    public void finishDialog(View view){
        // One dialog instance is reused, and its listener is attached when it is created or taken
        // over in initDialog.
        if (finishPartyDialog == null){
            finishPartyDialog = new FinishPartyDialog();
            finishPartyDialog.setCallBackListener(this);
        }
        if (!finishPartyDialog.isAdded()){
            finishPartyDialog.show(fragmentManager,"finish");
        }
    }

    /**
     * 显示礼物dialog框
     */
    private void showGiftDialog(String id){
        // The dialog is created once and reused; each call sets the member tapped as recipient.
        if (giftDialogFragment == null){
            //礼物界面
            giftDialogFragment = new GiftDialogFragment();
        }
        giftDialogFragment.setGainAccountId(id);
        if (!giftDialogFragment.isAdded()){
            giftDialogFragment.show(fragmentManager,"giftDialog");
        }
    }

    /**
     * Called by the finish dialog on confirm; ending the party is left to the view model.
     */
    @Override
    public void callBack() {
        //完成聚会
        viewModel.finishParty();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The getDialog null check covers a dialog fragment that has no dialog attached at this
        // point.
        if(finishPartyDialog!=null && finishPartyDialog.getDialog()!=null && finishPartyDialog.getDialog().isShowing()){
            finishPartyDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the pause to the Umeng analytics SDK for this page.
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code 1 reloads the party through the view model's requestData.
                case 1: //刷新界面
                    viewModel.requestData();
                    break;
                case REQUEST_CODE_ADVANCED:
                    final ArrayList<String> selected = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);
                    // Nothing is sent when no contact was picked.
                    if (selected != null && selected.size() > 0) {
                        HuodongAttachment attachment = new HuodongAttachment();
                        attachment.setActivityAddress(viewModel.partyInfoData.get().getSellerAddress());
                        attachment.setActivityTime(viewModel.partyInfoData.get().getBeginTime()+"");
                        // The invitation's image is the first of the seller's images.
                        attachment.setActivityImageUrl(viewModel.partyInfoData.get().getSellerImgList().get(0));
                        attachment.setActivityId(viewModel.partyInfoData.get().getPartyId());
                        attachment.setStatus(String.valueOf(viewModel.partyInfoData.get().getPartyStatus()));
                        attachment.setActivityTitle(viewModel.partyInfoData.get().getPartyTheme());
                        // A peer-to-peer custom message to the first selected account, with the
                        // party details carried in the attachment.
                        IMMessage message = MessageBuilder.createCustomMessage(selected.get(0), SessionTypeEnum.P2P,"活动邀请",attachment);
                        NimMessageSDK.sendMessage(message);
                        ToastUtils.showShort("分享成功");
                        // Closes the share menu that led to the contact picker.
                        viewModel.popupWindow.dismissPopu();
                    }

                    break;
            }
        }
    }
}
