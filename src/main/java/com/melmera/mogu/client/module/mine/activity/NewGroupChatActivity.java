/*
 * Builds a new group by name, description and chosen members. The members come back from the
 * contact picker, opened either by the adapter's last grid cell or by a view model event. The
 * returned account list is stored, shown in a five-column grid and sent back to the picker as the
 * preselection the next time it opens. onIntentSelectFriend checks the name and the members and
 * then hands off to TeamCreateHelper to create the group.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.view.EasyLoadingDialog;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityNewGroupChatBinding;
import com.melmera.mogu.client.module.im.team.TeamCreateHelper;
import com.melmera.mogu.client.module.mine.adapter.LastAddAdapter;
import com.melmera.mogu.client.module.mine.model.NewGroupChatViewModel;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;

import java.util.ArrayList;

public class NewGroupChatActivity extends BaseActivity<NewGroupChatViewModel, ActivityNewGroupChatBinding> {
    /**
     * Request code that links the contact picker launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_ADVANCED = 2;

    /**
     * Stays null until the picker first returns OK. Each result replaces the whole list, not
     * adding to it.
     */
    private ArrayList<String> selected;
    private LastAddAdapter lastAddAdapter;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_group_chat;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }
    @Override
    public void initParam() {}

    @Override
    public NewGroupChatViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(NewGroupChatViewModel.class);
    }

    @Override
    public void initView() {
        lastAddAdapter = new LastAddAdapter(this);
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setAdapter(lastAddAdapter);
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this,5));
        // Only a click on the last cell opens the picker, and clicks on member cells are ignored
        // here.
        lastAddAdapter.setOnLastItemClickListener(new LastAddAdapter.OnLastItemClickListener() {
            @Override
            public void OnLastItemClickEvent(int position, boolean lastItem) {
                if (lastItem){
                    intentSelect();
                }
            }
        });

        dataBinding.titlebar.getBackLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewGroupChatActivity.this.finish();
            }
        });
    }

    private void intentSelect(){
        // The option is built by TeamHelper with null and 50 as its arguments, then changed here
        // before the launch.
        ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(null, 50);
        // Passes the current list, which may still be null, so the picker opens with the earlier
        // picks already marked.
        option.alreadySelectedAccounts = this.selected;
        option.maxSelectedTip = "";
        ContactSelectActivity.startActivityForResult(NewGroupChatActivity.this, option, REQUEST_CODE_ADVANCED);
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context,NewGroupChatActivity.class);
        // SINGLE_TOP stops a second copy from being stacked when this screen is already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        dataBinding.setModel(viewModel);
    }

    @Override
    public void initViewObservable() {
        // Only the value 1 opens the picker, and any other value is ignored.
        viewModel.changeObservable.intentSelectEvent.observe(this, integer -> {
            if (integer == 1){
                intentSelect();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancel and any other non-OK result keep the earlier selection and grid unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_ADVANCED:
                // The picker returns its accounts under "RESULT_DATA". The grid is refreshed from
                // the same list that is sent back as the next preselection.
                this.selected = data.getStringArrayListExtra("RESULT_DATA");
                lastAddAdapter.refresh(selected);
                break;
                default:
                    break;
        }
    }

    /**
     * The button is disabled and the loading dialog shown first, which blocks repeated taps. Each
     * failing check undoes both before its toast. On success the view is passed to
     * createAdvancedTeam, and this method leaves it disabled.
     */
    public void onIntentSelectFriend(View v) {
        v.setEnabled(false);
        EasyLoadingDialog.showLoadingDialog(this, false);

        // The name must be non-blank after trimming, but the untrimmed text is what gets passed
        // on.
        if (TextUtils.isEmpty(dataBinding.etNewGroupName.getText().toString().trim())){
            ToastUtils.showShort("填写群名");
            v.setEnabled(true);
            EasyLoadingDialog.dismissProgressDialog();
        }else{
            if (selected == null || selected.size() <= 0){
                v.setEnabled(true);
                EasyLoadingDialog.dismissProgressDialog();
                ToastUtils.showShort(R.string.new_group_tip_select);
            }else{
                final String tname = dataBinding.etNewGroupName.getText().toString();
                final String intro = dataBinding.etNewGroupInfo.getText().toString();
                TeamCreateHelper.createAdvancedTeam(this, selected, tname,intro, v);
            }
        }
    }

}
