package com.melmera.mogu.client.web.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.web.mixture.IAndroid;

public class WebViewActivity extends BaseActivity<BasePresenter> implements BaseView {
    private String url = "http://www.baidu.com"; //获取从上一个页面传过来的Url
    private String title = "魔咕"; //获取从上一个页面传过来的Title

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        title = bundle.getString("web_title", title);
        url = bundle.getString("web_url", url);
        mToolbar.setTitle(title);
        LinearLayout mLinearLayout = findViewById(R.id.linearLayout); //传入AgentWeb的父控件。
        AgentWeb mAgentWeb = AgentWeb.with(this)//传入 Activity or Fragment
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url); //访问的url
        // The bridge hands out the user's tokens, so only the app's own pages (the origin of the
        // server setting) get it; any other page, the default one included, is shown without it.
        Uri page = Uri.parse(url);
        Uri own = Uri.parse(getString(R.string.server_url));
        if (own.getScheme().equalsIgnoreCase(page.getScheme()) && own.getEncodedAuthority().equalsIgnoreCase(page.getEncodedAuthority())) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("IAndroid", new IAndroid(oThis));
        }
    }
}
