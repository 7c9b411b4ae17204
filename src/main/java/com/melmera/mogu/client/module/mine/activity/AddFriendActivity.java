/*
 * Searches for friends by typed account and opens a chat with one of them. initData attaches the
 * view model's adapter to the list and binds the model. The view model then drives two signals:
 * startMessage carries an account that opens a one-to-one session through SessionHelper, and
 * showTip carries a count that toggles the search tip. A search starts from the keyboard's search
 * action or a hardware Enter.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.view.EmptyView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityAddFriendBinding;
import com.melmera.mogu.client.module.mine.model.AddFriendViewModel;
import com.melmera.mogu.client.partyc.nimsdk.service.SessionHelper;

public class AddFriendActivity extends BaseActivity<AddFriendViewModel, ActivityAddFriendBinding> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_add_friend;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        
    }

    @Override
    public void initData() {
        // The adapter lives in the view model, not the activity; showEmptyListView below also sets
        // its empty view.
        dataBinding.recyclerView.setAdapter(viewModel.adapter);
        dataBinding.setModel(viewModel);
    }

    @Override
    public AddFriendViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(AddFriendViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.changeObservable.startMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String account) {
                // The account string from the view model is handed straight to SessionHelper with
                // this activity as the context.
                SessionHelper.startP2PSession(AddFriendActivity.this, account);
            }
        });

        dataBinding.etAddFriendInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 3 is EditorInfo.IME_ACTION_SEARCH. The event is null for soft-keyboard
                // actions and is set for a hardware Enter key, whose key-up alone searches.
                // Returning true consumes every editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)){
                    // The raw field text is passed untrimmed, so an empty field still starts a
                    // search.
                    viewModel.seachFriendList(dataBinding.etAddFriendInput.getText().toString());
                }
                return true;
            }
        });

        viewModel.changeObservable.showTip.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A count below 1, such as 0, hides the tip; 1 or more shows it.
                if (integer < 1){
                    dataBinding.tvSearchTip.setVisibility(View.GONE);
                }else {
                    dataBinding.tvSearchTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void showEmptyListView() {
        // The empty view is attached to the adapter before the base class runs its own empty-list
        // handling.
        viewModel.adapter.setEmptyView(new EmptyView(this));
        super.showEmptyListView();
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }
}
