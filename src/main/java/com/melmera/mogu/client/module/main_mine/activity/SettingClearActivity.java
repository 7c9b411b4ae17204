/*
 * Runs a screen with two cleanup actions, clearing the app cache and clearing the chat history.
 * init shows the current cache size on the cache row and gives each row a listener that opens a
 * confirm dialog with its own prompt text. When the user confirms, the handler compares that
 * prompt text to choose the action, so the prompt strings also act as action keys. A cache clear
 * is followed by a fresh size reading; a chat clear goes to NimMessageSDK.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.CacheUtils;
import com.lornenex.library.view.dialog.DialogShowView;
import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.main_mine.presenter.SettingClearPresenter;
import com.melmera.mogu.client.module.main_mine.view.SettingClearView;
import com.melmera.mogu.client.partyc.nimsdk.sdk.NimMessageSDK;

public class SettingClearActivity extends BaseActivity<SettingClearPresenter> implements SettingClearView {

    @BindView(R.id.textShowView_clearcache)
    LabelTextView textShowViewClearcache;
    @BindView(R.id.textShowView_clearchat)
    LabelTextView textShowViewClearchat;

    /**
     * Kept in a field so the button listeners built inside showDialog can dismiss it; each
     * showDialog call replaces it with a new dialog.
     */
    private DialogShowView dialogShowView;

    @Override
    protected SettingClearPresenter createPresenter() {
        return new SettingClearPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_mine_setting_clear;
    }


    @Override
    protected void init() {
        mToolbar.setTitle("清理缓存");

        // The size is read once here, so the row has a value before any click.
        showCacheSize();

        textShowViewClearcache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("是否确认清理缓存?");
            }
        });
        textShowViewClearchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("是否确认清除聊天记录?");
            }
        });

    }

    /**
     * CacheUtils returns the total size already formatted as a string, which is placed as the
     * row's value text.
     */
    private void showCacheSize() {
        String size = CacheUtils.getTotalCacheSize(oThis);
        textShowViewClearcache.setValue(size);
    }

    private void clearCacheSize() {
        CacheUtils.clearAllCache(oThis);
        // The size is read again after clearing, so the row shows what is left rather than the old
        // figure.
        showCacheSize();
    }

    private void showDialog(String message) {
        // DialogShowView hands its cancel and confirm TextViews to onDialogShow, and their labels
        // and click listeners are set there.
        dialogShowView = new DialogShowView(oThis, message, new DialogShowView.OnDialogDoubleListener() {
            @Override
            public void onDialogShow(TextView textView_cancel, TextView textView_confirm) {
                textView_cancel.setText("取消");
                textView_confirm.setText("确认");

                textView_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogShowView.dismiss();
                    }
                });
                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before either action runs, so it closes even
                        // when no prompt text matches.
                        dialogShowView.dismiss();
                        // The prompt must equal, character for character, the literal passed in
                        // init; if one copy of either string is changed, confirming that dialog
                        // does nothing.
                        if (message.equals("是否确认清理缓存?")) {
                            clearCacheSize();
                        }
                        if (message.equals("是否确认清除聊天记录?")) {
                            NimMessageSDK.clearMsgDatabase(true);
                        }
                    }
                });
            }
        });

        dialogShowView.show();
    }
}
