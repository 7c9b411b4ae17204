/*
 * Shows an activity's sign-in QR code and the count of people already signed in. The host must
 * call setData before init runs, because init reads the stored count and activity id once and
 * setData does not redraw. The QR payload is a JSON object with type 1 and the activity id as a
 * string, e.g. {"type":1,"data":"15"}.
 */
package com.melmera.mogu.client.module.huodong.fragment;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.base.BaseView;
import com.yzq.zxinglibrary.android.QrCreator;

import org.json.JSONObject;

public class HuodongDetailsSingInFragment extends BaseFragment<BasePresenter> implements BaseView {

    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.tv_sign_in_preson_num)
    TextView tv_sign_in_preson_num;
    /**
     * Only read in init, so later setData calls do not change the shown count.
     */
    private int sing_peopleNum;
    private long activityID;


    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.fragment_huodong_details_sing_in;
    }

    @Override
    protected void init() {
        tv_sign_in_preson_num.setText("已签到:" + sing_peopleNum + "人");
        generateQRCode(1);
    }


    /**
     * 生成二维码
     * @param typeCode 二维码类型:1签到码,2做单码
     */
    public void generateQRCode(int typeCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type",typeCode);
            jsonObject.put("data", String.valueOf(activityID));
            // Any failure while building or encoding the payload is caught and reported as a
            // toast, and no image is loaded.
            Bitmap bm = QrCreator.generateBitmap(jsonObject.toString(), 600, 600);
            if (!V.isEmpty(bm)) {
                Glide.with(this).load(bm).into(iv_qrcode);
            }
        } catch (Exception e) {
            ToastUtils.showShort(oThis, "无法生成二维码");
        }
    }

    public void setData(int sing_peopleNum, long activityID) {
        this.sing_peopleNum = sing_peopleNum;
        this.activityID = activityID;
    }
}
