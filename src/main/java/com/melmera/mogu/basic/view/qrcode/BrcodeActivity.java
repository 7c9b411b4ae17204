/*
 * Scans a QR code with the camera, or decodes one from a single gallery image, and returns the
 * decoded text to the activity that launched this screen. The ZXingView starts in onStart and
 * stops in onStop, so scanning runs only while the screen is visible. When a camera scan succeeds,
 * the device vibrates and the text is put on the launching intent and returned with RESULT_OK. A
 * gallery pick comes back through onActivityResult, which restarts recognition and passes the
 * chosen file path to the same view's decoder.
 */
package com.melmera.mogu.basic.view.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lcw.library.imagepicker.ImagePicker;
import com.melmera.mogu.basic.R;
import com.melmera.mogu.basic.utils.GlideLoader;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class BrcodeActivity extends RxAppCompatActivity implements QRCodeView.Delegate, View.OnClickListener {

    private static final String TAG = BrcodeActivity.class.getSimpleName();
    private ZXingView mZXingView;
    /**
     * Extra key under which the decoded text is returned; callers read it from the result intent.
     */
    public static final String RESULT_CODE_KEY = "qrCode";
    /**
     * Request code used to match the image picker's reply in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brcode);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivAlbum).setOnClickListener(this);
        findViewById(R.id.ivFlashlight).setOnClickListener(this);
        mZXingView = findViewById(R.id.zxingview);
        // Routes scan results, brightness changes and camera-open errors to the callbacks below.
        mZXingView.setDelegate(this);
        //设置只识别扫描框
        mZXingView.getScanBoxView().setOnlyDecodeScanBoxArea(true);


    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }


    /**
     * Buzzes for 200 ms as feedback that a code was read.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // putExtra returns the launching intent itself, so any extras the caller sent come back
        // together with the result.
        setResult(Activity.RESULT_OK, getIntent().putExtra(RESULT_CODE_KEY, result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The prompt switches back to the normal scan text once the view reports enough light.
        if (isDark) {
            ((TextView) findViewById(R.id.tvPrompt)).setText("环境过暗，请打开闪光灯");
        } else {
            ((TextView) findViewById(R.id.tvPrompt)).setText("扫描二维码/小程序码");
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    /**
     * Tracks the torch state; it starts false, so the first tap turns the light on, and each later
     * tap flips it together with the view call.
     */
    boolean isFlashlight;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivFlashlight) {

            if (isFlashlight) {
                isFlashlight = false;
                mZXingView.closeFlashlight();
            } else {
                isFlashlight = true;
                mZXingView.openFlashlight();
            }

        } else if (id == R.id.ivAlbum) {
            // At most one still image can be picked, with the camera button shown; the reply
            // arrives with REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY.
            ImagePicker.getInstance()
                    .setTitle("选择图片")//设置标题
                    .showCamera(true)//设置是否显示拍照按钮
                    .showImage(true)//设置是否展示图片
                    .showVideo(false)//设置是否展示视频
                    .setSingleType(true)//设置图片视频不能同时选择
                    .setMaxCount(1)//设置最大选择图片数目
                    .setImageLoader(new GlideLoader())//设置自定义图片加载器
                    .start(this, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs before the result code is checked, so recognition resumes even when the picker
        // was cancelled.
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
                //获取选择器返回的数据
                ArrayList<String> images = data.getStringArrayListExtra("selectItems");
                // Only the first entry is decoded; setMaxCount(1) means the picker returns at most
                // one path.
                mZXingView.decodeQRCode(images.get(0));
            }
        }
    }
}
