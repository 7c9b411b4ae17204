/*
 * Shows a seven-day reward page for new users: initData asks the view model for the claim record,
 * and initViewObservable watches two LiveData fields on viewModel.changeObservable. The record
 * observer greys out the claim button when any record was created today, fills in the totals and
 * the next day number, and marks claimed day tiles. Each isSign value opens a dialog showing that
 * amount. The dialog's click handler asks for the record again, dismisses the dialog and calls
 * AppManager's finishActivity. The dialog and its fragment manager are kept in fields so repeated
 * values reuse one dialog, and onDestroy dismisses it if it is still showing.
 */
package com.melmera.mogu.client.module.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivitySevenNewPeopActivityBinding;
import com.melmera.mogu.client.module.main.dialog.NewPepoReceiveDialog;
import com.melmera.mogu.client.module.main.model.SevenNewPeopActivityViewModel;
import com.melmera.mogu.client.network.response.SevenDaysRecordResponse;

/**
 * description: 七日新人活动页面
 */
public class SevenNewPeopActivityActivity extends BaseActivity<SevenNewPeopActivityViewModel, ActivitySevenNewPeopActivityBinding> {

    /**
     * Fragment manager used to show the dialog; assigned together with newPepoReceiveDialog on the
     * first showNewPepoDialog call.
     */
    private FragmentManager manager;
    /**
     * Single dialog instance reused for every isSign value; null until the first value arrives.
     */
    private NewPepoReceiveDialog newPepoReceiveDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The generated binding type for this layout is ActivitySevenNewPeopActivityBinding, so
        // dataBinding below exposes its views by id.
        return R.layout.activity_seven_new_peop_activity;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public SevenNewPeopActivityViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity and builds it through the app
        // factory, so the same instance is returned on repeated calls for this activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SevenNewPeopActivityViewModel.class);
    }

    @Override
    public void initView() {
        // The toolbar comes from the included title layout and becomes the action bar.
        setSupportActionBar(dataBinding.includeTitle.toolbar);
    }

    @Override
    public void initData() {
        // The response arrives through changeObservable.daysRecordResponse, which
        // initViewObservable handles.
        viewModel.getSevenDayRecord();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each Integer value is turned into text for the dialog; a null value would appear as the
        // text "null".
        viewModel.changeObservable.isSign.observe(this, integer -> showNewPepoDialog(String.valueOf(integer)));
        viewModel.changeObservable.daysRecordResponse.observe(this, daysRecordResponse -> {
            // With an empty list the today check is skipped and the button keeps whatever
            // background and text it already has. A match on any entry greys the button, and there
            // is no branch that restores it.
            if (daysRecordResponse.getRecordDtoList().size() > 0) {
                for (SevenDaysRecordResponse.RecordDtoListBean recordDtoListBean : daysRecordResponse.getRecordDtoList()) {
                    // Compares today's date string with each record's createTime formatted by the
                    // same DateUtils, so both sides must use the same date format for a claim made
                    // today to match.
                    if (DateUtils.getCurrentDate().equals(DateUtils.getDateToString(recordDtoListBean.getCreateTime()))) {
                        dataBinding.tvReceive.setBackgroundResource(R.drawable.bg_button_gray);
                        dataBinding.tvReceive.setText("今日已领取");
                    }
                }
            }
            // The final and total counts are shown as returned, with no local arithmetic.
            dataBinding.tvFinalMogu.setText(String.valueOf(daysRecordResponse.getFinalMogu()));
            dataBinding.tvNumber.setText("您已经领取" + daysRecordResponse.getTotalMogu() + "个蘑菇!");
            // The next day to claim is one past the number of records, e.g. three records give day
            // 4 in the title text.
            int day = daysRecordResponse.getRecordDtoList().size() + 1;
            dataBinding.tvDayValue.setText("第" + day + "天新人礼");
            // Mark every day that has already been claimed
            switch (daysRecordResponse.getRecordDtoList().size()) {
                // Cases are cumulative: a size of n marks tiles one through n as claimed by giving
                // them the yellow background, showing the check image and hiding the value text.
                // Cases 1 to 7 never touch later tiles, so unclaimed tiles keep their current
                // state.
                case 1:
                    dataBinding.rlDayOne.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivOneDay.setVisibility(View.VISIBLE);
                    dataBinding.tvOneDayValue.setVisibility(View.GONE);
                    break;
                case 2:
                    dataBinding.rlDayOne.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivOneDay.setVisibility(View.VISIBLE);
                    dataBinding.tvOneDayValue.setVisibility(View.GONE);
                    dataBinding.rlDayTwo.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivTwoDay.setVisibility(View.VISIBLE);
                    dataBinding.tvTwoDayValue.setVisibility(View.GONE);
                    break;
                case 3:
                    dataBinding.rlDayOne.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivOneDay.setVisibility(View.VISIBLE);
                    dataBinding.tvOneDayValue.setVisibility(View.GONE);
                    dataBinding.rlDayTwo.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivTwoDay.setVisibility(View.VISIBLE);
                    dataBinding.tvTwoDayValue.setVisibility(View.GONE);
                    dataBinding.rlDayThree.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivThreeDay.setVisibility(View.VISIBLE);
                    dataBinding.tvDayThreeValue.setVisibility(View.GONE);
                    break;
                case 4:
                    dataBinding.rlDayOne.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivOneDay.setVisibility(View.VISIBLE);
                    dataBinding.tvOneDayValue.setVisibility(View.GONE);
                    dataBinding.rlDayTwo.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivTwoDay.setVisibility(View.VISIBLE);
                    dataBinding.tvTwoDayValue.setVisibility(View.GONE);
                    dataBinding.rlDayThree.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivThreeDay.setVisibility(View.VISIBLE);
                    dataBinding.tvDayThreeValue.setVisibility(View.GONE);
                    dataBinding.rlDayFour.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivFourDay.setVisibility(View.VISIBLE);
                    dataBinding.tvFourDayValue.setVisibility(View.GONE);
                    break;
                case 5:
                    dataBinding.rlDayOne.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivOneDay.setVisibility(View.VISIBLE);
                    dataBinding.tvOneDayValue.setVisibility(View.GONE);
                    dataBinding.rlDayTwo.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivTwoDay.setVisibility(View.VISIBLE);
                    dataBinding.tvTwoDayValue.setVisibility(View.GONE);
                    dataBinding.rlDayThree.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivThreeDay.setVisibility(View.VISIBLE);
                    dataBinding.tvDayThreeValue.setVisibility(View.GONE);
                    dataBinding.rlDayFour.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivFourDay.setVisibility(View.VISIBLE);
                    dataBinding.tvFourDayValue.setVisibility(View.GONE);
                    dataBinding.rlFiveDay.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivFiveDay.setVisibility(View.VISIBLE);
                    dataBinding.tvFiveDayValue.setVisibility(View.GONE);
                    break;
                case 6:
                    dataBinding.rlDayOne.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivOneDay.setVisibility(View.VISIBLE);
                    dataBinding.tvOneDayValue.setVisibility(View.GONE);
                    dataBinding.rlDayTwo.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivTwoDay.setVisibility(View.VISIBLE);
                    dataBinding.tvTwoDayValue.setVisibility(View.GONE);
                    dataBinding.rlDayThree.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivThreeDay.setVisibility(View.VISIBLE);
                    dataBinding.tvDayThreeValue.setVisibility(View.GONE);
                    dataBinding.rlDayFour.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivFourDay.setVisibility(View.VISIBLE);
                    dataBinding.tvFourDayValue.setVisibility(View.GONE);
                    dataBinding.rlFiveDay.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivFiveDay.setVisibility(View.VISIBLE);
                    dataBinding.tvFiveDayValue.setVisibility(View.GONE);
                    dataBinding.rlSixDay.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivSixDay.setVisibility(View.VISIBLE);
                    dataBinding.tvSixDayValue.setVisibility(View.GONE);
                    break;
                case 7:
                    dataBinding.rlDayOne.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivOneDay.setVisibility(View.VISIBLE);
                    dataBinding.tvOneDayValue.setVisibility(View.GONE);
                    dataBinding.rlDayTwo.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivTwoDay.setVisibility(View.VISIBLE);
                    dataBinding.tvTwoDayValue.setVisibility(View.GONE);
                    dataBinding.rlDayThree.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivThreeDay.setVisibility(View.VISIBLE);
                    dataBinding.tvDayThreeValue.setVisibility(View.GONE);
                    dataBinding.rlDayFour.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivFourDay.setVisibility(View.VISIBLE);
                    dataBinding.tvFourDayValue.setVisibility(View.GONE);
                    dataBinding.rlFiveDay.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivFiveDay.setVisibility(View.VISIBLE);
                    dataBinding.tvFiveDayValue.setVisibility(View.GONE);
                    dataBinding.rlSixDay.setBackgroundResource(R.drawable.bg_yellow);
                    dataBinding.ivSixDay.setVisibility(View.VISIBLE);
                    dataBinding.tvSixDayValue.setVisibility(View.GONE);
                    dataBinding.rlSevenDay.setBackgroundResource(R.drawable.bg_yellow);
                    // Day seven is marked by swapping its image rather than toggling visibility,
                    // and its text view is left unchanged.
                    dataBinding.ivSevenDay.setImageResource(R.mipmap.ic_nike_black);
                    break;
                default:
                    // Sizes 0 or above 7 fall here and reset all seven tiles to the purple
                    // unclaimed look, which also undoes marks from an earlier update.
                    dataBinding.rlDayOne.setBackgroundResource(R.drawable.bg_purple);
                    dataBinding.ivOneDay.setVisibility(View.GONE);
                    dataBinding.tvOneDayValue.setVisibility(View.VISIBLE);
                    dataBinding.rlDayTwo.setBackgroundResource(R.drawable.bg_purple);
                    dataBinding.ivTwoDay.setVisibility(View.GONE);
                    dataBinding.tvTwoDayValue.setVisibility(View.VISIBLE);
                    dataBinding.rlDayThree.setBackgroundResource(R.drawable.bg_purple);
                    dataBinding.ivThreeDay.setVisibility(View.GONE);
                    dataBinding.tvDayThreeValue.setVisibility(View.VISIBLE);
                    dataBinding.rlDayFour.setBackgroundResource(R.drawable.bg_purple);
                    dataBinding.ivFourDay.setVisibility(View.GONE);
                    dataBinding.tvFourDayValue.setVisibility(View.VISIBLE);
                    dataBinding.rlFiveDay.setBackgroundResource(R.drawable.bg_purple);
                    dataBinding.ivFiveDay.setVisibility(View.GONE);
                    dataBinding.tvFiveDayValue.setVisibility(View.VISIBLE);
                    dataBinding.rlSixDay.setBackgroundResource(R.drawable.bg_purple);
                    dataBinding.ivSixDay.setVisibility(View.GONE);
                    dataBinding.tvSixDayValue.setVisibility(View.VISIBLE);
                    dataBinding.rlSevenDay.setBackgroundResource(R.drawable.bg_purple);
                    // Restores the day-seven image that case 7 replaces.
                    dataBinding.ivSevenDay.setImageResource(R.mipmap.ic_new_gift);
                    break;
            }
        });

    }

    /**
     * Shows the reward dialog with the given amount, creating it on first use and reusing it
     * afterwards.
     */
    private void showNewPepoDialog(String moguNumber) {
        // Both fields are created together on the first call, so after that neither is null and
        // this block is skipped.
        if (newPepoReceiveDialog == null && manager == null) {
            newPepoReceiveDialog = new NewPepoReceiveDialog();
            manager = getSupportFragmentManager();
        }
        // The amount is set before show, so a dialog that is already on screen receives the new
        // value without being added again.
        newPepoReceiveDialog.setMoguNumber(moguNumber);
        // DialogFragment.show adds a fragment transaction, and skipping it while already added
        // avoids adding the same fragment a second time.
        if (!newPepoReceiveDialog.isAdded()) {
            newPepoReceiveDialog.show(manager, "newPepoReceiveDialog");
        }
        // The listener is replaced on every call; only the latest one is kept by the dialog.
        newPepoReceiveDialog.setOnClickListener(() -> {
            // The record is requested again before the dialog is dismissed and finishActivity is
            // called.
            viewModel.getSevenDayRecord();
            newPepoReceiveDialog.dismiss();
            AppManager.getAppManager().finishActivity();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getDialog is null before the fragment creates its dialog or after it is torn down, so
        // both checks guard the dismiss call.
        if (newPepoReceiveDialog != null && newPepoReceiveDialog.getDialog() != null && newPepoReceiveDialog.getDialog().isShowing())
            newPepoReceiveDialog.dismiss();
    }
}
