/*
 * Start screen that gates the app on six runtime permissions. checkRequiredPermission collects
 * those not yet granted, then requestPermission and onRequestPermissionsResult walk that list one
 * request at a time, using the list index as the request code; any refusal finishes the activity.
 * Once the list is exhausted, it sets up storage paths, the area database, head frames and image
 * downloads, builds the update dialog, and schedules message 1. The handler then opens
 * MainActivity three seconds later as the root of a fresh task. autoUpdate and the dialog's
 * buttons lead either to that same delayed launch or to UpdateAPPManager.update.
 */
package com.melmera.mogu.client.module.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.lornenex.library.utils.PathUtils;
import com.lornenex.library.view.dialog.DialogShowView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.manager.DownImageManager;
import com.melmera.mogu.client.common.manager.HeadFrameManager;
import com.melmera.mogu.client.common.update.UpdateAPPManager;
import com.melmera.mogu.client.module.main.presenter.IndexPresenter;
import com.melmera.mogu.client.module.main.view.IndexView;

import java.util.ArrayList;
import java.util.List;

public class IndexActivity extends BaseActivity<IndexPresenter> implements IndexView {

    /**
     * Scanned in this order, so missing permissions are also requested in this order.
     */
    private static final String[] permissionsArray = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Holds only the permissions that checkRequiredPermission found ungranted; an index into this
     * list doubles as the request code.
     */
    private List<String> permissionsList = new ArrayList<>();

    /**
     * Created in initUpdateDialog and shown by autoUpdate when a newer version is reported.
     */
    private DialogShowView dialogShowView;
    /**
     * Assigned in autoUpdate; the dialog's confirm button calls update() on it.
     */
    private UpdateAPPManager manager;

    @Override
    protected IndexPresenter createPresenter() {
        return new IndexPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_guidepage;
    }

    @Override
    protected void init() {
        mToolbar.setTitle(false);
        // The rest of start-up hangs on this, because the initialisation steps run only after the
        // last missing permission is granted.
        checkRequiredPermission();
    }

    private void initPath() {
        PathUtils.init(oThis.getApplication());
    }

    private void initArea() {
        AreaManager.createDataBase(oThis);
    }

    private void initHeadFrame(){
        HeadFrameManager.getInstance(oThis).init();
        DownImageManager.getInstance(oThis).init();
    }

    private void checkRequiredPermission() {
        for (String permission : permissionsArray) {
            if (ContextCompat.checkSelfPermission(oThis, permission) != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(permission);
        }
        // Starts at index 0; when nothing is missing, the list is empty and initialisation runs
        // right away.
        requestPermission(0);
    }

    // Requests missing permissions one at a time; the request code is the index of the permission
    private void requestPermission(int position) {
        // Example: if CAMERA and READ_PHONE_STATE are missing, code 0 asks for CAMERA. Its grant
        // calls position 1 for READ_PHONE_STATE, and position 2 then passes the end and starts
        // initialisation.
        if (permissionsList.size() > position) {
            // One permission per request, so each result maps to exactly one list entry through
            // its request code.
            ActivityCompat.requestPermissions(IndexActivity.this, new String[]{permissionsList.get(position)}, position);
        } else {
            initPath();
            initArea();
            initHeadFrame();
            initUpdateDialog();
            // The splash stays for 3000 ms before message 1 opens MainActivity.
            handler.sendEmptyMessageDelayed(1, 3000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is read, since each request holds a single permission. An empty
        // result, as when the request is interrupted, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestPermission(requestCode + 1);
        } else {
            finish();
        }
    }

    /**
     * Created during construction on the main thread, so messages are handled there. Only what ==
     * 1 triggers navigation, and returning true consumes every message.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                Intent intent = new Intent(oThis, MainActivity.class);
                // Together with NEW_TASK, CLEAR_TASK starts MainActivity in a cleared task, so
                // Back does not return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            return true;
        }
    });

    /**
     * Asks UpdateAPPManager for a newer version: a reported update shows the dialog, and a failed
     * check moves on to MainActivity after the usual 3 s. initUpdateDialog must have run first,
     * because onSuccess shows dialogShowView.
     */
    private void autoUpdate() {

        manager = new UpdateAPPManager(this);

        // Downloads are stored in the app-specific external Downloads directory.
        manager.setmDownloadPath(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());

        manager.checkNewVersion(new UpdateAPPManager.OnUpdateListener() {
            @Override
            public void onSuccess(String url) {
                // The url argument is not read here; downloading starts only from the confirm
                // button.
                dialogShowView.show();
            }

            @Override
            public void onFailure(String message) {
                handler.sendEmptyMessageDelayed(1, 3000);
            }
        });
    }

    private void initUpdateDialog() {
        // The dialog is built once; its button labels and click handlers are set in onDialogShow,
        // which receives the two TextViews.
        dialogShowView = new DialogShowView(oThis, "已有新版本更新,是否更新?", new DialogShowView.OnDialogDoubleListener() {

            @Override
            public void onDialogShow(TextView textView_cancel, TextView textView_confirm) {
                textView_cancel.setText("以后再说");
                textView_confirm.setText("确认更新");

                textView_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogShowView.dismiss();
                        // Declining continues to MainActivity after the same 3 s delay.
                        handler.sendEmptyMessageDelayed(1, 3000);
                    }
                });

                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogShowView.dismiss();
                        // Accepting schedules no move to MainActivity; the flow continues inside
                        // UpdateAPPManager.
                        manager.update();
                    }
                });
            }
        });

        // Back presses and outside taps cannot close the dialog, so one of its two buttons always
        // decides what happens next.
        dialogShowView.setCancelable(false);
        dialogShowView.setCanceledOnTouchOutside(false);
    }
}
