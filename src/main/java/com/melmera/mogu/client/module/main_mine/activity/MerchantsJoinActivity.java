/*
 * Shows a merchant sign-up page whose only action is a tap on the text view, which opens a WeChat
 * mini program at its index page.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.main_mine.presenter.MerchantsJoinPresenter;
import com.melmera.mogu.client.module.main_mine.view.MerchantsJoinView;
import com.melmera.mogu.client.wxapi.WeChatLaunchBuilder;
import com.melmera.mogu.client.wxapi.WeChatUtils;

/**
 * 商户加盟
 * </p>
 */
public class MerchantsJoinActivity extends BaseActivity<MerchantsJoinPresenter> implements MerchantsJoinView {

    @BindView(R.id.textView)
    TextView textView;

    @Override
    protected MerchantsJoinPresenter createPresenter() {
        return new MerchantsJoinPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_merchantsjoin;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("商户加盟");

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The builder takes the mini program's user name and the page path to open.
                // build() returns the configured WeChatLaunchBuilder, which WeChatUtils then
                // launches.
                WeChatLaunchBuilder weChatLaunchBuilder = new WeChatLaunchBuilder()
                        .setUserName("YOUR_MINI_PROGRAM_ID")
                        .setPath("/pages/index/index")
                        .build();
                WeChatUtils.getInstance(oThis).launch(weChatLaunchBuilder);
            }
        });
    }

}
