/*
 * Shows the signed-in user's phone number with its middle digits masked and lets the user go on to
 * change it. init reads the number from the token info stored by LoginManager, masks it through
 * getStarMobile and puts it in the phone row. The confirm button then opens BindingPhoneActivity
 * with the "isEdite" extra set to true.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.main_mine.presenter.ReplacePhonePresenter;
import com.melmera.mogu.client.module.main_mine.view.ReplacePhoneView;

/**
 * desc   :  替换手机或者绑定手机页面
 */
public class ReplacePhoneActivity extends BaseActivity<ReplacePhonePresenter> implements ReplacePhoneView {

    @BindView(R.id.textShowView_phone)
    LabelTextView textShowViewPhone;
    @BindView(R.id.textView_confirm)
    TextView textView_confirm;

    @Override
    protected ReplacePhonePresenter createPresenter() {
        return new ReplacePhonePresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_replace_phone;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("绑定手机");

        // The number comes from the token info held by LoginManager, not from the presenter.
        String telNumber=LoginManager.getTokenInfo(oThis).getTelNum();
        String value=getStarMobile(telNumber);
        textShowViewPhone.setValue(value);

        textView_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis,BindingPhoneActivity.class);
                // The boolean extra "isEdite" set to true marks the change-number path;
                // SecurityActivity opens BindingPhoneActivity without this extra for tourist
                // accounts.
                intent.putExtra("isEdite",true);
                startActivity(intent);
            }
        });


    }

    /**
     * 将11位及以上的号码中间四位替换为星号，较短的号码原样返回，空值返回空串
     */
    public static String getStarMobile(String mobile){
        String starMobile = mobile;
        if (!TextUtils.isEmpty(mobile)){
            if (mobile.length() >= 11){
                // Keeps characters 0-2 and 7 onward, e.g. "13812345678" becomes "138" + "****" +
                // "5678" = "138****5678"; a 12-character input keeps its last five.
                starMobile = mobile.substring(0,3) + "****" + mobile.substring(7,mobile.length());
            }
        }else{
            starMobile = "";
        }
        return starMobile;
    }

}
