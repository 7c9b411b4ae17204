/*
 * Lists party accounts for a circle so the user can pick members to launch again. Each switch
 * toggle in ContinueAdapter calls callBack, which adds the account to or removes it from
 * viewModel.members. againLaunnch refuses an empty selection; otherwise it passes circleId and the
 * selected accounts to LaunchPartyActivity.
 */
package com.melmera.mogu.client.module.activities.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityContinueBinding;
import com.melmera.mogu.client.module.activities.adapter.ContinueAdapter;
import com.melmera.mogu.client.module.activities.model.ContinueViewModel;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;

import java.util.ArrayList;

public class ContinueActivity extends BaseActivity<ContinueViewModel, ActivityContinueBinding>
        implements ContinueAdapter.OnSwitchListener {

    @Override
    public ContinueViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ContinueViewModel.class);
    }

    @Override
    public void initView() {
        RecyclerView rvContinue = dataBinding.rvContinue;
        rvContinue.setLayoutManager(new LinearLayoutManager(context));
        // The header is inflated against rvContinue so it gets the RecyclerView's layout params,
        // but it is not attached here; the adapter places it as its header.
        View inflate = getLayoutInflater().inflate(R.layout.item_continue,rvContinue,false);
        viewModel.continueAdapter.addHeaderView(inflate);
        rvContinue.setAdapter(viewModel.continueAdapter);
    }

    @Override
    public void initData() {
        // The switch listener is registered before the data request, so items are able to report
        // toggles as soon as they appear.
        viewModel.continueAdapter.setOnSwitchListener(this);
        viewModel.id.set(getIntent().getStringExtra("circleId"));
        viewModel.requestData();
        // Exposes this activity to the layout as a variable, so the layout can reach its public
        // methods.
        dataBinding.setActivity(this);
    }

    public void againLaunnch(View view) {
        if (ListUtils.isEmpty(viewModel.members)) {
            ToastUtils.showShort("至少选择一个人");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("circleId", viewModel.id.get());
        // The cast succeeds only if members is an ArrayList at runtime.
        bundle.putParcelableArrayList("partyAccount", (ArrayList<? extends Parcelable>) viewModel.members);
        startActivity(LaunchPartyActivity.class,bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_continue;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void callBack(FindPartyAccountResponse entity, boolean add) {
        // Adding skips an account that is already present by equals, so toggling on twice keeps a
        // single entry.
        if (add) {
            if (ListUtils.isEmpty(viewModel.members)) {
                viewModel.members.add(entity);
            }else {
                if (!viewModel.members.contains(entity)) {
                    viewModel.members.add(entity);
                }
            }
        }else {
            // Removal matches by equals; an account that is not in the list leaves it unchanged.
            if (!ListUtils.isEmpty(viewModel.members)) {
                for (int i = 0; i < viewModel.members.size(); i++) {
                    if (entity.equals(viewModel.members.get(i))) {
                        viewModel.members.remove(entity);
                    }
                }
            }

        }

    }
}
