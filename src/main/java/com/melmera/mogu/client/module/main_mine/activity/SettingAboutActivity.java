/*
 * About screen that shows the app version, opens the licenses page and hides a gesture sequence
 * that turns on developer mode. Tapping the version row counts up in clicks. While clicks is
 * exactly 4, swipes feed a small state machine in onTouchEvent that needs down, down, up, right in
 * that order, and the last step saves developer mode through ConfigureManager. The update-check
 * and update-dialog helpers keep their own state in manager, dialogShowView and isUpdate.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.MobileInfoUtils;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.view.dialog.DialogShowView;
import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.ConfigureManager;
import com.melmera.mogu.client.common.update.UpdateAPPManager;
import com.melmera.mogu.client.module.main_mine.presenter.SettingAboutPresenter;
import com.melmera.mogu.client.module.main_mine.view.SettingAboutView;

public class SettingAboutActivity extends BaseActivity<SettingAboutPresenter> implements SettingAboutView {

    @BindView(R.id.textShowView_currentVersion)
    LabelTextView textShowViewCurrentVersion;
    @BindView(R.id.textShowView_newVersion)
    LabelTextView textShowViewNewVersion;
    @BindView(R.id.textShowView_licensesInfo)
    LabelTextView textShowViewLicensesInfo;
    /**
     * Set to true by a successful update check in initAutoUpdate.
     */
    private boolean isUpdate = false;
    private UpdateAPPManager manager;
    private DialogShowView dialogShowView;
    /**
     * Tap counter for the version row; the gesture sequence only advances while it equals 4.
     */
    private int clicks = 0;
    /**
     * Progress flags for the gesture sequence, one per step: first down swipe, second down swipe,
     * up swipe, right swipe.
     */
    private boolean down1 = false;
    private boolean down2 = false;
    private boolean up3 = false;
    private boolean right4 = false;
    /**
     * Touch position at ACTION_DOWN (x1, y1) and at ACTION_UP (x2, y2); a swipe is judged from
     * their difference.
     */
    private float x1 = 0;
    private float y1 = 0;
    private float x2 = 0;
    private float y2 = 0;

    @Override
    protected SettingAboutPresenter createPresenter() {
        return new SettingAboutPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_mine_setting_about;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("关于魔咕");
        textShowViewCurrentVersion.setValue(MobileInfoUtils.name);
        textShowViewCurrentVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ConfigureManager.getInstance(oThis).isDeveloperModel()) {
                    // Taps 1 to 4 count up, and the fourth shows a warning. A fifth tap moves
                    // clicks to 5, which stops the gestures, and a sixth resets it to 0. Once
                    // developer mode is on, taps change nothing.
                    if (clicks <= 4) {
                        clicks++;
                        if (clicks == 4) {
                            ToastUtils.showShort(oThis, "慎重！继续操作将进入自毁模式！");
                        }
                    } else {
                        clicks = 0;
                    }
                }
            }
        });

        textShowViewLicensesInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, SettingLicensesActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
            // Vertical movement is tested before horizontal, with a 50-pixel threshold, so a swipe
            // from (0,0) to (60,-70) counts as up, not right.
            if (y1 - y2 > 50) {
                Log.i(TAG, "向上滑");
                if (clicks == 4) {
                    // 上滑
                    if (down1 && down2 && !up3 && !right4) {
                        up3 = true;
                    } else {
                        down1 = false;
                        down2 = false;
                        up3 = false;
                        right4 = false;
                    }
                }
            } else if (y2 - y1 > 50) {
                Log.i(TAG, "向下滑");
                if (clicks == 4) {
                    // 下滑
                    if (!down1 && !down2 && !up3 && !right4) {
                        down1 = true;
                    } else if (down1 && !down2 && !up3 && !right4) {
                        down2 = true;
                    } else {
                        down1 = false;
                        down2 = false;
                        up3 = false;
                        right4 = false;
                    }
                }
            } else if (x1 - x2 > 50) {
                // Left swipes are only logged and neither advance nor reset the sequence.
                Log.i(TAG, "向左滑");
            } else if (x2 - x1 > 50) {
                Log.i(TAG, "向右滑");
                if (clicks == 4) {
                    // 右滑
                    if (down1 && down2 && up3 && !right4) {
                        right4 = true;
                        ConfigureManager.getInstance(oThis).setDeveloperModel(true);
                        ToastUtils.showShort(oThis, "你已进入开发者模式！");
                        ToastUtils.showShort(oThis, "即！将！自！毁！");
                    } else {
                        down1 = false;
                        down2 = false;
                        up3 = false;
                        right4 = false;
                    }
                }
            }
        }

        // The event is always handed on to the superclass after these checks.
        return super.onTouchEvent(event);
    }

    private void initAutoUpdate() {
        manager = new UpdateAPPManager(this);//上下文
        // Downloads go to the app's own external Downloads folder.
        manager.setmDownloadPath(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        // 进行更新检查
        manager.checkNewVersion(new UpdateAPPManager.OnUpdateListener() {
            @Override
            public void onSuccess(String s) {
                // Only sets the flag; nothing here shows the dialog.
                isUpdate = true;
            }

            @Override
            public void onFailure(String s) {
            }
        });
    }

    private void initUpdateDialog() {
        dialogShowView = new DialogShowView(oThis, "已有新版本更新,是否更新?", new DialogShowView.OnDialogDoubleListener() {
            @Override
            public void onDialogShow(TextView textView_cancel, TextView textView_confirm) {
                textView_cancel.setText("以后再说");
                textView_confirm.setText("确认更新");

                textView_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogShowView.dismiss();
                    }
                });

                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogShowView.dismiss();
                        // The dialog closes before the update starts.
                        manager.update();
                    }
                });
            }
        });
        // With both set, the dialog closes only through its two buttons.
        dialogShowView.setCancelable(false);
        dialogShowView.setCanceledOnTouchOutside(false);
    }
}
