/*
 * Shows the logged-in user's card: head frame and portrait, nickname, signature and a 600x600 QR
 * code. The QR code encodes a small JSON object carrying the user ID. init sets the toolbar title
 * and then fills every view in one pass from the user info held by LoginManager. Empty text fields
 * get fixed placeholder strings. If building or showing the QR code fails, a toast is shown
 * instead. The MineAccountView callbacks have empty bodies here.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.main_mine.presenter.MineAccountPresenter;
import com.melmera.mogu.client.module.main_mine.view.MineAccountView;
import com.melmera.mogu.client.widget.HeadFrameView;
import com.yzq.zxinglibrary.android.QrCreator;

import org.json.JSONObject;

/**
 * 生成个人二维码(内容为含用户ID的json信息）
 */
public class UserOrCodeActivity extends BaseActivity<MineAccountPresenter> implements MineAccountView {
    @Override
    protected MineAccountPresenter createPresenter() {
        return new MineAccountPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_mine_user_orcode;
    }

    /**
     * 视图绑定
     **/
    @BindView(R.id.vHead)
    HeadFrameView vHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ivCode)
    ImageView ivCode;

    /**
     * 全局参数定义
     **/
    private UserInfoEntity userInfo;

    @Override
    protected void init() {
        mToolbar.setTitle("我的二维码");
        initData();
    }

    /**
     * 初始化数据
     **/
    private void initData() {
        userInfo = LoginManager.getUserInfo(oThis);
        // The photo frame id is turned into a string by concatenating it with an empty string
        // before it is passed to setHead.
        vHead.setHead(oThis, userInfo.getPhotoFrameId() + "", userInfo.getHeadPortrait());
        // An empty nickname shows the placeholder "未设置昵称". An empty signature below shows "未设置".
        if (V.isEmpty(userInfo.getNickname())) {
            tvName.setText("未设置昵称");
        } else {
            tvName.setText(userInfo.getNickname());
        }
        if (V.isEmpty(userInfo.getPersonalizedSignature())) {
            tvContent.setText("未设置");
        } else {
            tvContent.setText(userInfo.getPersonalizedSignature());
        }
        try {
            Bitmap bm;
            // userId is a boxed Long, so a null ID would be written into the payload as the text
            // "null".
            Long userId = LoginManager.getUserInfo(oThis).getUserId();
            JSONObject jsonObject = new JSONObject();
            // For user 42 the payload is {"type":0,"data":"42"}, with the ID stored as a string
            // rather than a number.
            jsonObject.put("type", 0);
            jsonObject.put("data", userId + "");
            bm = QrCreator.generateBitmap(jsonObject.toString(), 600, 600);
            // The bitmap goes to Glide only when the encoder returned one. Otherwise ivCode keeps
            // whatever the layout gave it.
            if (!V.isEmpty(bm)) {
                GlideImageUtils.display(oThis, ivCode, bm);
            }
        } catch (Exception e) {
            // A JSON or encoding exception only produces a short toast. The head, name and
            // signature set above stay on screen.
            ToastUtils.showShort(oThis, "无法生成二维码");
        }
    }

    @Override
    public void setUserInfoSucceed(UserInfoEntity user) {

    }

    @Override
    public void setCertificationSucceed(UserInfoEntity user) {

    }
}
