/*
 * Daily sign-in screen covering seven days. initData asks SignInViewModel to load sign-in data and
 * binds the model to the layout. initViewObservable then reacts to the model's LiveData: the day
 * list toggles each day's icon or reward text, a boolean switches the button label, a total fills
 * the summary line, and a success value opens a reward dialog. Clicking that dialog reloads the
 * data, so the day list redraws through the same observer.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivitySignInBinding;
import com.melmera.mogu.client.module.main.dialog.NewPepoReceiveDialog;
import com.melmera.mogu.client.module.mine.model.SignInViewModel;
import com.melmera.mogu.client.network.response.SignInResponse;

public class SignInActivity extends BaseActivity<SignInViewModel, ActivitySignInBinding> {

    /**
     * manager and newPepoReceiveDialog are set together on the first success and reused
     * afterwards; onDestroy dismisses the dialog if it is still showing.
     */
    private FragmentManager manager;
    private NewPepoReceiveDialog newPepoReceiveDialog;
    private TextView tvFiveDay;
    private TextView tvFourDay;
    private TextView tvOneDay;
    private TextView tvSevenDay;
    private TextView tvSixDay;
    private TextView tvThreeDay;
    private TextView tvTwoDay;
    private TextView tvSignIn;
    private ImageView ivFiveDay;
    private ImageView ivFourDay;
    private ImageView ivOneDay;
    private ImageView ivSevenDay;
    private ImageView ivSixDay;
    private ImageView ivThreeDay;
    private ImageView ivTwoDay;



    @Override
    public SignInViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SignInViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initView() {

        setSupportActionBar(dataBinding.includeTitle.toolbar);

        // Caches the seven day icons and labels from the binding so the observer can toggle them
        // per day.
        ivOneDay = dataBinding.ivOneDay;
        ivTwoDay = dataBinding.ivTwoDay;
        ivThreeDay = dataBinding.ivThreeDay;
        ivFourDay = dataBinding.ivFourDay;
        ivFiveDay = dataBinding.ivFiveDay;
        ivSixDay = dataBinding.ivSixDay;
        ivSevenDay = dataBinding.ivSevenDay;

        tvOneDay = dataBinding.tvOneDay;
        tvTwoDay = dataBinding.tvTwoDay;
        tvThreeDay = dataBinding.tvThreeDay;
        tvFourDay = dataBinding.tvFourDay;
        tvFiveDay = dataBinding.tvFiveDay;
        tvSixDay = dataBinding.tvSixDay;
        tvSevenDay = dataBinding.tvSevenDay;
        tvSignIn = dataBinding.tvSignIn;
    }

    @Override
    public void initData() {
        // Loading starts before the model is bound; results arrive only through the observers
        // registered in initViewObservable.
        viewModel.getSignInData();
        dataBinding.setModel(viewModel);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Days are read by fixed index 0 to 6, so the response list must hold at least seven
        // entries. Every unsigned day must also have at least one prize product, or get throws
        // IndexOutOfBoundsException. A signed day shows its icon and hides its text. An unsigned
        // day hides the icon and shows the first prize amount, e.g. prizeNum 5 becomes "+5".
        viewModel.uiChangeObservable.singleObserver.observe(this, response->{
            if (response.getSignDtoList().get(0).isIsSign()){
                ivOneDay.setVisibility(View.VISIBLE);
                tvOneDay.setVisibility(View.GONE);
            }else {
                ivOneDay.setVisibility(View.GONE);
                tvOneDay.setVisibility(View.VISIBLE);
                String num = "+"+response.getSignDtoList().get(0).getResApiFindPrizeProductDtoList().get(0).getPrizeNum();
                tvOneDay.setText(num);
            }

            if (response.getSignDtoList().get(1).isIsSign()){
                ivTwoDay.setVisibility(View.VISIBLE);
                tvTwoDay.setVisibility(View.GONE);
            }else {
                ivTwoDay.setVisibility(View.GONE);
                tvTwoDay.setVisibility(View.VISIBLE);
                String num = "+"+response.getSignDtoList().get(1).getResApiFindPrizeProductDtoList().get(0).getPrizeNum();
                tvTwoDay.setText(num);
            }

            if (response.getSignDtoList().get(2).isIsSign()){
                ivThreeDay.setVisibility(View.VISIBLE);
                tvThreeDay.setVisibility(View.GONE);
            }else {
                ivThreeDay.setVisibility(View.GONE);
                tvThreeDay.setVisibility(View.VISIBLE);
                String num = "+"+response.getSignDtoList().get(2).getResApiFindPrizeProductDtoList().get(0).getPrizeNum();
                tvThreeDay.setText(num);
            }

            if (response.getSignDtoList().get(3).isIsSign()){
                ivFourDay.setVisibility(View.VISIBLE);
                tvFourDay.setVisibility(View.GONE);
            }else {
                ivFourDay.setVisibility(View.GONE);
                tvFourDay.setVisibility(View.VISIBLE);
                String num = "+"+response.getSignDtoList().get(3).getResApiFindPrizeProductDtoList().get(0).getPrizeNum();
                tvFourDay.setText(num);
            }

            if (response.getSignDtoList().get(4).isIsSign()){
                ivFiveDay.setVisibility(View.VISIBLE);
                tvFiveDay.setVisibility(View.GONE);
            }else {
                ivFiveDay.setVisibility(View.GONE);
                tvFiveDay.setVisibility(View.VISIBLE);
                String num = "+"+response.getSignDtoList().get(4).getResApiFindPrizeProductDtoList().get(0).getPrizeNum();
                tvFiveDay.setText(num);
            }

            if (response.getSignDtoList().get(5).isIsSign()){
                ivSixDay.setVisibility(View.VISIBLE);
                tvSixDay.setVisibility(View.GONE);
            }else {
                ivSixDay.setVisibility(View.GONE);
                tvSixDay.setVisibility(View.VISIBLE);
                String num = "+"+response.getSignDtoList().get(5).getResApiFindPrizeProductDtoList().get(0).getPrizeNum();
                tvSixDay.setText(num);
            }

            if (response.getSignDtoList().get(6).isIsSign()){
                ivSevenDay.setVisibility(View.VISIBLE);
                tvSevenDay.setVisibility(View.GONE);
            }else {
                ivSevenDay.setVisibility(View.GONE);
                tvSevenDay.setVisibility(View.VISIBLE);
                String num = "+"+response.getSignDtoList().get(6).getResApiFindPrizeProductDtoList().get(0).getPrizeNum();
                tvSevenDay.setText(num);
            }

        });

        // Only the label changes: true gives the already-signed text, false the sign-now prompt.
        viewModel.uiChangeObservable.isSignIn.observe(this,isSignIn->{
            if (isSignIn){
                tvSignIn.setText("今日已签到");
            }else {
                tvSignIn.setText("马上签到");
            }
        });

        viewModel.uiChangeObservable.signmoguTotal.observe(this,total->{
            // The total is concatenated into the fixed seven-day sentence, e.g. 20 yields
            // "累计签到7天获得20个蘑菇".
            dataBinding.tvMoguTotal.setText("累计签到7天获得"+total+"个蘑菇");
        });

        //签到成功
        viewModel.uiChangeObservable.signInSuccess.observe(this,signInNum->{
            // The sign-in count reaches the dialog as text.
            showMoguNumDialog(String.valueOf(signInNum));
        });


    }



    /**
     * 签到成功 显示蘑菇数量
     * @param moguNumber
     */
    private void showMoguNumDialog(String moguNumber) {
        // Both are created only when both are still null; later calls reuse the same dialog and
        // manager.
        if ((newPepoReceiveDialog == null) && (manager == null)){
            newPepoReceiveDialog = new NewPepoReceiveDialog();
            manager = getSupportFragmentManager();
        }
        // The number is set on every call, but show runs only when the fragment is not already
        // added, which avoids adding it twice under the same tag.
        newPepoReceiveDialog.setMoguNumber(moguNumber);
        if (!newPepoReceiveDialog.isAdded()){
            newPepoReceiveDialog.show(manager,"newPepoReceiveDialog");
        }
        // The listener is replaced on each call. Its click reloads sign-in data so the day
        // observer redraws, then dismisses the dialog.
        newPepoReceiveDialog.setOnClickListener(new NewPepoReceiveDialog.OnClickListener() {
            @Override
            public void onClick() {
                //刷新签到数据
                viewModel.getSignInData();
                newPepoReceiveDialog.dismiss();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses only when the dialog fragment exists, holds a Dialog, and that Dialog is
        // showing.
        if ((newPepoReceiveDialog!=null)  && (newPepoReceiveDialog.getDialog()!=null) && (newPepoReceiveDialog.getDialog().isShowing())){
            newPepoReceiveDialog.dismiss();
        }
    }

}
