package com.melmera.mogu.client.module.mine.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.melmera.mogu.basic.base.BaseDialogFragment;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.util.WxShareUtils;

/**
 * 保存 / 分享二维码: saves the card's QR code picture to the gallery or shares it to WeChat
 * moments.
 */
public class IsSaveDialog extends BaseDialogFragment {

    private final Bitmap bitmap;
    private final Context context;
    private TextView tvSave;
    private TextView tvShare;
    private TextView tvCancel;

    public IsSaveDialog(Bitmap bitmap, Context context) {
        this.bitmap = bitmap;
        this.context = context;
    }

    /**
     * Used by the system when it rebuilds the dialog with its page, after a rotation or a process
     * restore. Such a dialog has no bitmap and no context, so onCreate closes it and the page
     * builds a new one on the next long press.
     */
    public IsSaveDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (bitmap == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_dialog_is_save;
    }

    @Override
    protected void init(View view) {
        tvSave = view.findViewById(R.id.tvSaveQrCode);
        tvShare = view.findViewById(R.id.tvShareQrCode);
        tvCancel = view.findViewById(R.id.tvCancel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvSave.setOnClickListener(v -> {
            String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "mogu_qrcode", "魔咕二维码名片");
            ToastUtils.showShort(uri != null ? "已保存到相册" : "保存失败");
            dismiss();
        });
        tvShare.setOnClickListener(v -> {
            WxShareUtils.getInstance(context).shareBitmap("img" + System.currentTimeMillis(), bitmap);
            dismiss();
        });
        tvCancel.setOnClickListener(v -> dismiss());
    }
}
