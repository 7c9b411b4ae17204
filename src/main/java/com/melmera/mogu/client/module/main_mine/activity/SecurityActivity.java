/*
 * Account-security screen that lists the user's ID, masked phone, a fixed password placeholder and
 * the WeChat, QQ and email values, and sends each row's tap to a binding screen. Values are read
 * from LoginManager's token and user info on each pass of initView, so the rows reflect whatever
 * LoginManager holds when the screen comes back to the front.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.main_mine.presenter.SecurityAccountPresenter;
import com.melmera.mogu.client.module.main_mine.view.SecurityAccountView;

public class SecurityActivity extends BaseActivity<SecurityAccountPresenter> implements SecurityAccountView {


    @BindView(R.id.textShowView_MagicGooIDCard)
    LabelTextView textShowViewMagicGooIDCard;
    @BindView(R.id.textShowView_Phone)
    LabelTextView textShowViewPhone;
    @BindView(R.id.textShowView_MagicGooPassword)
    LabelTextView textShowViewMagicGooPassword;
    @BindView(R.id.textShowView_WeChart)
    LabelTextView textShowViewWeChart;
    @BindView(R.id.textShowView_QQ)
    LabelTextView textShowViewQQ;
    @BindView(R.id.textShowView_Mail)
    LabelTextView textShowViewMail;

    @Override
    protected SecurityAccountPresenter createPresenter() {
        return new SecurityAccountPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_security;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("账户安全");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView also runs on every resume, after init. Each run sets the row values again and
        // replaces the previous click listeners.
        initView();
    }

    private void initView(){
        textShowViewMagicGooIDCard.setValue(LoginManager.getTokenInfo(oThis).getUsername());

        String telNumber=LoginManager.getTokenInfo(oThis).getTelNum();
        // A null or empty number skips both the masking and the setValue call, so the phone row
        // keeps whatever value it already showed.
        if (telNumber!=null&&telNumber.length()>0){
            // Replaces every run of eleven digits: "13812345678" becomes "138****5678"; text
            // without eleven consecutive digits, such as "+86 138 1234 5678", passes through
            // unchanged.
            telNumber=telNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
            textShowViewPhone.setValue(telNumber);
        }

        // The password row always shows six asterisks; no stored password is read.
        textShowViewMagicGooPassword.setValue("******");
        textShowViewWeChart.setValue(LoginManager.getUserInfo(oThis).getWechatNumber());
        textShowViewQQ.setValue(LoginManager.getUserInfo(oThis).getQqNumber());
        textShowViewMail.setValue(LoginManager.getUserInfo(oThis).getEmail());
        textShowViewPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 游客角色去绑定手机，其他角色去更换手机
                if(LoginManager.getTokenInfo(oThis).getAuthoritys().get(0).toString()!=null && LoginManager.getTokenInfo(oThis).getAuthoritys().get(0).toString().equals("ROLE_MUNCHEE_TOURIST")){
                    Intent intent = new Intent(oThis,BindingPhoneActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(oThis,ReplacePhoneActivity.class);
                    startActivity(intent);
                }
            }
        });

        textShowViewMagicGooPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        textShowViewWeChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis,BindingOtherActivity.class);
                // The three account rows open the same BindingOtherActivity and differ only in
                // this "tag" extra: "WeChat", "QQ" or "Email".
                intent.putExtra("tag","WeChat");
                startActivity(intent);
            }
        });

        textShowViewQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis,BindingOtherActivity.class);
                intent.putExtra("tag","QQ");
                startActivity(intent);
            }
        });

        textShowViewMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis,BindingOtherActivity.class);
                intent.putExtra("tag","Email");
                startActivity(intent);
            }
        });
    }
}
