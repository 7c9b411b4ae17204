/*
 * Shows the signed-in user's QR business card: the avatar, nickname and gender come from the
 * serialized user passed in the launching intent. The QR payload is a small JSON object carrying
 * the stored user id, encoded on a background thread with the avatar as its centre image. The
 * avatar is loaded first and the encoding starts from Glide's callback, so `initView` must have
 * run before `initData` to set `userInfoResponse` and `ivQRcode`. A long press re-reads the QR
 * image, and only if it decodes does it open a save dialog. The dialog is created lazily, kept in
 * a field and dismissed in `onDestroy`.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.BaseNoModelActivity;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ActivityQrcodeCardBinding;
import com.melmera.mogu.client.module.mine.dialog.IsSaveDialog;
import com.melmera.mogu.client.network.response.FindUserInfoResponse;

import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class QRcodeCardActivity extends BaseNoModelActivity<ActivityQrcodeCardBinding> {
    /**
     * Set once in initView from the "bean" extra and read again by initData for the avatar URL.
     */
    private FindUserInfoResponse userInfoResponse;
    private TextView tvSex;
    private ImageView ivQRcode;
    /**
     * Set together with isSaveDialog on the first successful long press and reused for every later
     * show.
     */
    private FragmentManager manager;
    private IsSaveDialog isSaveDialog;

    @Override
    protected int onCreate() {
        return R.layout.activity_qrcode_card;
    }

    @Override
    public void initParam() {

    }

    @SuppressLint("SetTextI18n")
    public void initView() {
        // The launching intent must carry a Serializable FindUserInfoResponse under "bean".
        userInfoResponse = (FindUserInfoResponse) getIntent().getExtras().getSerializable("bean");
        tvSex = dataBinding.tvSex;
        ivQRcode = dataBinding.ivQRcode;
        GlideImageUtils.displayToCircle(context, dataBinding.ivHead, userInfoResponse.getHeadPortrait());
        dataBinding.tvName.setText(userInfoResponse.getNickname());

        // "F" and "N" share the pink frame and colour and differ only in the label. Any other
        // value leaves the layout's defaults untouched.
        switch (userInfoResponse.getSex()) {
            case "M":
                dataBinding.ivHead.setBackgroundResource(R.drawable.bg_blue_fram);
                dataBinding.tvName.setTextColor(getResources().getColor(R.color.color_text_blue));
                tvSex.setText("性别：男");
                break;
            case "F":
                dataBinding.ivHead.setBackgroundResource(R.drawable.bg_pink_fram);
                dataBinding.tvName.setTextColor(getResources().getColor(R.color.color_text_pink));
                tvSex.setText("性别：女");
                break;
            case "N":
                dataBinding.ivHead.setBackgroundResource(R.drawable.bg_pink_fram);
                dataBinding.tvName.setTextColor(getResources().getColor(R.color.color_text_pink));
                tvSex.setText("性别：保密");
                break;
        }
        // Must run after ivQRcode is assigned above, because the listener is attached to that
        // field.
        OnLongClick();


        // Closes this activity through the app-wide activity stack rather than calling finish()
        // directly.
        dataBinding.ivBack.setOnClickListener(view -> AppManager.getAppManager().finishActivity(QRcodeCardActivity.class));
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // A one-slot array so the anonymous Glide target can store the loaded avatar in a local
        // that must be effectively final.
        final Bitmap[] bitmap = {null};
        Glide.with(context).asBitmap().load(userInfoResponse.getHeadPortrait()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmap[0] = resource;
                try {
                    // The QR content uses the id stored in the "user_info" preferences, not the id
                    // of the bean shown on screen. For example, id "42" gives
                    // {"type":0,"data":"42"}.
                    String userId = SPUtils.getInstance("user_info").getString("user_info_id");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", 0);
                    jsonObject.put("data", userId);
                    // Encoding runs only after the avatar arrives, so the QR image appears after
                    // the network load.
                    showQRCode(jsonObject.toString(), bitmap[0]);
                }catch (Exception e){
                    ToastUtils.showShort("无法生成二维码");
                }

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Without an avatar the code is still built, just with no centre image.
                try {
                    String userId = SPUtils.getInstance("user_info").getString("user_info_id");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", 0);
                    jsonObject.put("data", userId);
                    showQRCode(jsonObject.toString(), null);
                }catch (Exception e){
                    ToastUtils.showShort("无法生成二维码");
                }
            }
        });


    }

    /**
     * An AsyncTask keeps the encoding off the main thread. onPostExecute then sets the image back
     * on the main thread.
     */
    private void showQRCode(String jsonString, Bitmap head) {
        /**
         * 异步生成带中心图的二维码图片
         */
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {

                // The side is 150dp converted to pixels for this screen, in black. A null head
                // yields a code with no centre image.
                return QRCodeEncoder.syncEncodeQRCode(jsonString, BGAQRCodeUtil.dp2px(context, 150),
                        Color.parseColor("#000000"), head);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null bitmap means encoding failed, so the user is shown the same failure toast
                // used for JSON errors.
                if (bitmap != null) {
                    dataBinding.ivQRcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("无法生成二维码");
                }
            }
        }.execute();
    }
    /**
     * Attaches the long-press handler to ivQRcode, so it must be called after initView assigns
     * that field.
     */
    public void OnLongClick() {
        ivQRcode.setOnLongClickListener(v -> {
            // Until encoding finishes, the view may hold no bitmap drawable, and the press is
            // ignored.
            if (!(ivQRcode.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            BitmapDrawable drawable = (BitmapDrawable) ivQRcode.getDrawable();
            Bitmap mBitmap = drawable.getBitmap();
            int width = mBitmap.getWidth();
            int height = mBitmap.getHeight();
            // ARGB pixels are copied row by row, with the stride equal to the width, as
            // RGBLuminanceSource expects.
            int[] pixel = new int[width * height];
            mBitmap.getPixels(pixel, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixel);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            QRCodeReader qrCodeReader = new QRCodeReader();
            Result result = null;
            try {
                // Any of the three decode failures leaves result null, so the dialog is skipped
                // without a message.
                result = qrCodeReader.decode(binaryBitmap);
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (ChecksumException e) {
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            }
            if (result != null) {
                isSaveDialogShow(mBitmap);
            }

            // Returning false leaves the long press unconsumed even when the dialog opens.
            return false;
        });
    }
    public void isSaveDialogShow(Bitmap bitmap) {
        //保存分享二维码
        if (isSaveDialog == null && manager == null) {
            isSaveDialog = new IsSaveDialog(bitmap,context);
            manager = getSupportFragmentManager();
        }
        // Showing a fragment that is already added would throw, so a repeated long press while the
        // dialog is open does nothing.
        if (!isSaveDialog.isAdded()) {
            isSaveDialog.show(manager, "isSaveDialog");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getDialog() is null until the dialog fragment has created its dialog, so both checks
        // guard the dismiss.
        if (null != isSaveDialog && isSaveDialog.getDialog() != null ) {
            if (isSaveDialog.getDialog().isShowing()){
                isSaveDialog.dismiss();
            }
        }

    }

    @Override
    public void initViewObservable() {

    }





}
