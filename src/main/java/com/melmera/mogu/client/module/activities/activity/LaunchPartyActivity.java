/*
 * Screen for starting a party: the user picks a time, a headcount, an optional merchant and a
 * payment scheme, and each choice is written into observable fields of LaunchPartyViewModel, which
 * the layout binds as BR.model. The payment buttons write a string code into payType.
 * paymentMethod 0 or 1, combined with the chosen sub-button, gives "2" to "7", and the take-part
 * option gives "8". The treat switch overrides the code with "1" and keeps the previous code in
 * type. Pickers from ChooseViewUtil report back through getTimeValue and callBack, and the
 * merchant returns from SelectBusinessActivity under request code 0. If initData preloads an
 * existing circle and its accounts, teamFormation calls initiateNextParty instead of
 * initiateParty.
 */
package com.melmera.mogu.client.module.activities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.basic.view.IndicatorSeekBar;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityLaunchPartyBinding;
import com.melmera.mogu.client.module.activities.dialog.PayExplainDialog;
import com.melmera.mogu.client.module.activities.model.LaunchPartyViewModel;
import com.melmera.mogu.client.util.ChooseViewUtil;

import java.util.Date;

/**
 * 说明 : 发起聚会
 */
public class LaunchPartyActivity extends BaseActivity<LaunchPartyViewModel, ActivityLaunchPartyBinding> implements CompoundButton.OnCheckedChangeListener, ChooseViewUtil.GetDataLintener {
    /**
     * These views are cached from the binding in initView, and the payment handlers below switch
     * their colors, labels and visibility directly.
     */
    private TextView tvPayAA;
    private TextView tvAA;
    private TextView tvManAA;
    private TextView tvWoManAA;
    private TextView tvPayRandom;
    private TextView tvPayTakePart;
    private RelativeLayout rlPayAAMode;
    private RelativeLayout rlPay;
    private LinearLayout rlMyMode;
    private RelativeLayout isPartake;
    private Switch aSwitchTreat;
    private TextView tvAATitle;

    /**
     * Created together with payExplainDialog on the first showPayDialog call and reused
     * afterwards.
     */
    private FragmentManager fragmentManager;
    private PayExplainDialog payExplainDialog;
    ChooseViewUtil chooseViewUtil;

    /**
     * Holds the payType that was active when the treat switch turned on, so turning the switch off
     * can restore it; starts empty.
     */
    String type="";
    @Override
    public LaunchPartyViewModel initViewModel() {
        // Obtained through ViewModelProviders with the app factory, so the instance is scoped to
        // this activity and survives configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LaunchPartyViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_launch_party;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initView() {
        // These fields stay null until this runs, and every payment handler and onCheckedChanged
        // dereferences them.
        tvPayAA=dataBinding.tvPayAA;
        tvAA=dataBinding.tvAA;
        tvManAA=dataBinding.tvManAA;
        tvWoManAA=dataBinding.tvWoManAA;
        tvPayRandom=dataBinding.tvPayRandom;
        tvPayTakePart=dataBinding.tvPayTakePart;
        rlPayAAMode=dataBinding.rlPayAAMode;
        rlPay=dataBinding.rlPay;
        rlMyMode=dataBinding.rlMyMode;
        isPartake=dataBinding.isPartake;
        aSwitchTreat=dataBinding.switchTreat;
        tvAATitle=dataBinding.tvAATitle;

        aSwitchTreat.setOnCheckedChangeListener(this);
        // Registers this activity as the receiver for picker results, which arrive in
        // getTimeValue, callBack and getSexValue.
        chooseViewUtil =new ChooseViewUtil(context);
        chooseViewUtil.setGetSexLintener(this);
    }

    @Override
    public void initViewObservable() {
        // Captured once and changed in every progress callback to move the floating indicator
        // label sideways.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) dataBinding.tvIndicator.getLayoutParams();
        dataBinding.indSeekBar.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float x) {
                // Appending a literal "0%" turns progress steps into tens, e.g. progress 5 becomes
                // "50%"; the same string goes to the label, the bound summary text and
                // paymentRatio.
                String progressStr=progress+"0%";
                viewModel.paymentRatioText.set("我拿部分："+progressStr);
                dataBinding.tvIndicator.setText(progressStr);
                // The label's left margin is set to the x value reported by IndicatorSeekBar,
                // truncated to int.
                layoutParams.leftMargin= (int) x;
                dataBinding.tvIndicator.setLayoutParams(layoutParams);
                viewModel.paymentRatio.set(progressStr);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The indicator is visible only while the user is dragging.
                dataBinding.tvIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dataBinding.tvIndicator.setVisibility(View.INVISIBLE);
            }
        });
        viewModel.uc.timeEvent.observe(this, o -> {
            //时间选择
            chooseViewUtil.showSelectTimeSSMM();
        });
        viewModel.uc.peopleNumEvent.observe(this, o -> {
            // Without a nextPartyID the headcount picker gets 2; for an existing party it gets one
            // more than the preloaded accounts, e.g. three accounts give 4.
            if (TextUtils.isEmpty(viewModel.nextPartyID.get())){
                //人数选择
                chooseViewUtil.showSelectJobNum(2);
            }else {
                chooseViewUtil.showSelectJobNum(viewModel.list.size()+1);
            }

        });
        viewModel.uc.deleteRatioEvent.observe(this,o->{
            // Hides the merchant card and clears sellerData; onActivityResult is the only place
            // that shows the card again.
            dataBinding.cvSeller.setVisibility(View.GONE);
            viewModel.sellerData.set(null);
        });
    }

    /**
     * 显示付款说明dialog
     */
    public void showPayDialog(View view) {
        // Both objects are created together on the first call, so neither is null afterwards; the
        // isAdded check stops the same fragment from being shown twice on quick taps.
        if (payExplainDialog == null && fragmentManager == null) {
            payExplainDialog = new PayExplainDialog();
            fragmentManager = getSupportFragmentManager();
        }
        if (!payExplainDialog.isAdded()) {
            payExplainDialog.show(fragmentManager, "payExplain");
        }
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Only a non-empty circleId switches to the follow-up party flow. The partyAccount list is
        // appended to viewModel.list, which both the headcount picker and teamFormation read.
        if (bundle != null&&!TextUtils.isEmpty(bundle.getString("circleId"))) {
            viewModel.nextPartyID.set(bundle.getString("circleId"));
            viewModel.list.addAll(bundle.getParcelableArrayList("partyAccount"));
        }
        // Exposes this activity to the layout so that layout expressions can call its public
        // methods.
        dataBinding.setActivity(this);
        viewModel.requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog only when it is actually showing while the activity is being
        // destroyed.
        if (payExplainDialog != null && payExplainDialog.getDialog() != null && payExplainDialog.getDialog().isShowing()) {
            payExplainDialog.dismiss();
        }
    }

    //商家
    public void selectBusiness(View view) {
        // Request code 0 is matched in onActivityResult, which shows the returned merchant.
        startActivityForResult(new Intent(context, SelectBusinessActivity.class),0);
    }

    //AA制
    public void setTvPayAA(View view) {
        // paymentMethod 0 selects AA. The three sub-buttons get AA labels, and the closing setAA
        // call selects the first of them, so payType becomes "2".
        viewModel.paymentMethod.set(0);
        tvPayAA.setTextColor(getResources().getColor(R.color.color_white));
        tvPayAA.setBackgroundResource(R.drawable.bg_button_purple);
        tvPayRandom.setTextColor(getResources().getColor(R.color.color_mine_text_autograph));
        tvPayRandom.setBackgroundResource(R.drawable.bg_mine_button_edit_info);
        tvPayTakePart.setTextColor(getResources().getColor(R.color.color_mine_text_autograph));
        tvPayTakePart.setBackgroundResource(R.drawable.bg_mine_button_edit_info);
        rlPayAAMode.setVisibility(View.VISIBLE);
        rlMyMode.setVisibility(View.GONE);
        isPartake.setVisibility(View.VISIBLE);
        tvAATitle.setText("AA模式");
        tvAA.setText("全体AA");
        tvManAA.setText("男生AA");
        tvWoManAA.setText("女生AA");
        setAA(view, viewModel.paymentMethod.get());
    }

    //随机
    public void setPayRandom(View view) {
        // Same layout as AA but with paymentMethod 1 and random labels; the closing setAA call
        // sets payType to "5".
        viewModel.paymentMethod.set(1);
        tvPayAA.setTextColor(getResources().getColor(R.color.color_mine_text_autograph));
        tvPayAA.setBackgroundResource(R.drawable.bg_mine_button_edit_info);
        tvPayRandom.setTextColor(getResources().getColor(R.color.color_white));
        tvPayRandom.setBackgroundResource(R.drawable.bg_button_purple);
        tvPayTakePart.setTextColor(getResources().getColor(R.color.color_mine_text_autograph));
        tvPayTakePart.setBackgroundResource(R.drawable.bg_mine_button_edit_info);
        rlPayAAMode.setVisibility(View.VISIBLE);
        rlMyMode.setVisibility(View.GONE);
        isPartake.setVisibility(View.VISIBLE);
        tvAATitle.setText("随机模式");
        tvAA.setText("小随机");
        tvManAA.setText("大随机");
        tvWoManAA.setText("随机请");
        setAA(view, viewModel.paymentMethod.get());
    }

    //我拿部分
    public void setPayTakePart(View view) {
        // Sets payType to "8" directly and replaces the sub-choice section with rlMyMode.
        // onCheckedChanged relies on "8" to decide which section to restore.
        viewModel.paymentMethod.set(2);
        viewModel.payType.set("8");
        tvPayAA.setTextColor(getResources().getColor(R.color.color_mine_text_autograph));
        tvPayAA.setBackgroundResource(R.drawable.bg_mine_button_edit_info);
        tvPayRandom.setTextColor(getResources().getColor(R.color.color_mine_text_autograph));
        tvPayRandom.setBackgroundResource(R.drawable.bg_mine_button_edit_info);
        tvPayTakePart.setTextColor(getResources().getColor(R.color.color_white));
        tvPayTakePart.setBackgroundResource(R.drawable.bg_button_purple);
        rlPayAAMode.setVisibility(View.GONE);
        rlMyMode.setVisibility(View.VISIBLE);
        isPartake.setVisibility(View.GONE);

    }

    //AA
    public void setAA(View view, int paymentMethod) {
        // The code depends on the main method: 0 gives "2" and any other value gives "5". setManAA
        // ("3"/"6") and setWoManAA ("4"/"7") follow the same pattern.
        if (paymentMethod == 0) {
            viewModel.payType.set("2");
        } else {
            viewModel.payType.set("5");
        }
        tvAA.setTextColor(getResources().getColor(R.color.color_white));
        tvAA.setBackgroundResource(R.drawable.bg_button_purple);
        tvManAA.setTextColor(getResources().getColor(R.color.color_mine_text_autograph));
        tvManAA.setBackgroundResource(R.drawable.bg_mine_button_edit_info);
        tvWoManAA.setTextColor(getResources().getColor(R.color.color_mine_text_autograph));
        tvWoManAA.setBackgroundResource(R.drawable.bg_mine_button_edit_info);
    }

    //男生AA
    public void setManAA(View view, int paymentMethod) {
        // Same rule as setAA: AA gives "3", random gives "6".
        if (paymentMethod == 0) {
            viewModel.payType.set("3");
        } else {
            viewModel.payType.set("6");
        }
        tvAA.setTextColor(getResources().getColor(R.color.color_mine_text_autograph));
        tvAA.setBackgroundResource(R.drawable.bg_mine_button_edit_info);
        tvManAA.setTextColor(getResources().getColor(R.color.color_white));
        tvManAA.setBackgroundResource(R.drawable.bg_button_purple);
        tvWoManAA.setTextColor(getResources().getColor(R.color.color_mine_text_autograph));
        tvWoManAA.setBackgroundResource(R.drawable.bg_mine_button_edit_info);
    }

    //女生AA
    public void setWoManAA(View view, int paymentMethod) {
        // AA gives "4", random gives "7".
        if (paymentMethod == 0) {
            viewModel.payType.set("4");
        } else {
            viewModel.payType.set("7");
        }
        tvAA.setTextColor(getResources().getColor(R.color.color_mine_text_autograph));
        tvAA.setBackgroundResource(R.drawable.bg_mine_button_edit_info);
        tvManAA.setTextColor(getResources().getColor(R.color.color_mine_text_autograph));
        tvManAA.setBackgroundResource(R.drawable.bg_mine_button_edit_info);
        tvWoManAA.setTextColor(getResources().getColor(R.color.color_white));
        tvWoManAA.setBackgroundResource(R.drawable.bg_button_purple);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Saves the current code before overwriting it with "1", so unchecking can bring it
            // back. All payment sections stay hidden while the switch is on.
            type = viewModel.payType.get();
            viewModel.payType.set("1");
            rlMyMode.setVisibility(View.GONE);
            rlPayAAMode.setVisibility(View.GONE);
            rlPay.setVisibility(View.GONE);
            isPartake.setVisibility(View.GONE);
        } else {
            // Restores the saved code, then shows rlMyMode for "8" or the AA/random sections for
            // any other code, matching what the payment handlers display.
            viewModel.payType.set(type);
            rlPay.setVisibility(View.VISIBLE);
            if ("8".equals(viewModel.payType.get())) {
                rlMyMode.setVisibility(View.VISIBLE);
            } else {
                rlPayAAMode.setVisibility(View.VISIBLE);
                isPartake.setVisibility(View.VISIBLE);
            }
        }
        // standTreat always mirrors the switch state, separately from the "1" written to payType.
        viewModel.standTreat.set(isChecked);

    }

    /**
     * 组队发布
     */
    public void teamFormation(View view) {
        // The branch depends on whether preloaded accounts exist, not on nextPartyID.
        if (!ListUtils.isEmpty(viewModel.list)){
            viewModel.initiateNextParty();
        }else {
            viewModel.initiateParty();
        }
    }

    @Override
    public void getTimeValue(Date time) {
        // The picked Date is stored as text only, formatted down to seconds.
        viewModel.time.set(DateUtils.DateToString("yyyy-MM-dd HH:mm:ss",time));
    }

    @Override
    public void callBack(String key, String value) {
        // Only these two keys are handled; any other key is ignored.
        switch (key){
            case "paymentRatio":
                viewModel.paymentRatio.set(value);
                break;
            case "JobNum":
                viewModel.jobNum.set(value);
                break;
        }


    }

    @Override
    public void getSexValue(String sex) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 comes from selectBusiness. Cancelled or empty results leave the merchant
        // card unchanged.
        if (requestCode==0&&resultCode==RESULT_OK&&data!=null){
            dataBinding.cvSeller.setVisibility(View.VISIBLE);
            viewModel.sellerData.set(data.getParcelableExtra("data"));
        }
    }
}
