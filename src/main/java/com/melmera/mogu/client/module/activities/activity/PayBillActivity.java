/*
 * Lets the user choose members for a party bill. The list uses the view model's adapter with an
 * inflated header bound to the same view model, and the header's delete icon clears its input
 * field. Member switches add or remove ids in viewModel.members. The circle id and a formatted
 * title come from the intent extras before the member list is requested. The view model's payment
 * event shows a single result dialog, whose next callback sets result 1 and finishes.
 */
package com.melmera.mogu.client.module.activities.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityPayBillBinding;
import com.melmera.mogu.client.databinding.ItemHeadPaybillBinding;
import com.melmera.mogu.client.module.activities.adapter.PayBillAdapter;
import com.melmera.mogu.client.module.activities.dialog.SeeResultDialog;
import com.melmera.mogu.client.module.activities.model.PayBillViewModel;

public class PayBillActivity extends BaseActivity<PayBillViewModel, ActivityPayBillBinding> implements PayBillAdapter.OnSwitchListener, SeeResultDialog.NextListener {

    private View headView;

    private SeeResultDialog seeResultDialog;
    private FragmentManager manager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_bill;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public PayBillViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PayBillViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initView() {
        RecyclerView lists = dataBinding.rvPayBill;
        lists.setLayoutManager(new LinearLayoutManager(context));
        //头布局
        headView = getLayoutInflater().inflate(R.layout.item_head_paybill, lists, false);
        // The header shares this activity's view model, so its input and fields are the same state
        // the list page uses.
        ItemHeadPaybillBinding headViewBinding = DataBindingUtil.bind(headView);
        headViewBinding.setHeadViewModel(viewModel);
        headViewBinding.ivDelete.setOnClickListener(v -> headViewBinding.etInput.setText(""));


        viewModel.billAdapter.addHeaderView(headView);
        viewModel.billAdapter.setOnSwitchListener(this);
        lists.setAdapter(viewModel.billAdapter);


    }

    @Override
    public void initViewObservable() {
        //打开结果页
        viewModel.uc.dialogPayment.observe(this, o -> showSeeResultDialog());
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        viewModel.id.set(extras.getString("circleId"));
        // The "type" extra fills the placeholder of the pay_bill string resource.
        viewModel.payBill.set(String.format(getResources().getString(R.string.pay_bill), extras.getString("type")));
        dataBinding.setActivity(this);
        viewModel.findPartyAccountList();
    }


    public void showSeeResultDialog() {

        // The dialog and the fragment manager are created together on the first call and reused
        // afterwards.
        if (seeResultDialog == null && manager == null) {
            seeResultDialog = new SeeResultDialog(viewModel);
            seeResultDialog.setNextListener(this);
            manager = PayBillActivity.this.getSupportFragmentManager();
        }
        //防止重复弹出
        if (!seeResultDialog.isAdded()) {
            seeResultDialog.show(manager, "seeResult");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still on screen when the activity goes away.
        if (seeResultDialog != null && seeResultDialog.getDialog() != null && seeResultDialog.getDialog().isShowing()) {
            seeResultDialog.dismiss();
        }
    }

    /**
     * 成员选择回调
     */
    @Override
    public void callBack(String str, boolean isSelect) {

        // Selecting adds the id only if it is not already present, so this method never puts the
        // same id in the list twice.
        if (isSelect) {
            if (ListUtils.isEmpty(viewModel.members)) {
                viewModel.members.add(str);
            } else if (!viewModel.members.contains(str)) {
                viewModel.members.add(str);
            }
        } else {
            if (!ListUtils.isEmpty(viewModel.members)) {
                // Deselecting removes the matching id. Because selection never adds duplicates
                // here, at most one entry matches.
                for (int i = 0; i < viewModel.members.size(); i++) {
                    if (str.equals(viewModel.members.get(i))) {
                        viewModel.members.remove(str);
                    }
                }
            }
        }


    }

    /***
     * 下一步，返回结果并关闭页面
     */
    @Override
    public void callBack() {
        // Result code 1 is what the caller receives once the dialog's next step is confirmed.
        setResult(1);
        PayBillActivity.this.finish();
    }


}
