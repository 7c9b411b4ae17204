package com.melmera.mogu.client.module.brower.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melmera.mogu.basic.base.BaseNoModelActivity;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ActivityBrowerBinding;
import com.melmera.mogu.client.module.brower.util.IAndroid;

import java.io.IOException;
import java.io.InputStream;

/**
 * A web page with a title bar: the agreements, the settings' pages and the banners' links. Pages
 * of the app's own site (path /m/NAME) that ship with the app as assets/m/NAME.html are shown from
 * the assets. Those and the pages on the origin of the server setting reach the app through the
 * "android" JS bridge (IAndroid); any other page has no bridge.
 */
public class BrowerActivity extends BaseNoModelActivity<ActivityBrowerBinding> {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    private String url;
    private String title;

    public static void startActivity(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, BrowerActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_brower;
    }

    @Override
    public void initParam() {
        url = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initView() {
        dataBinding.titleName.setText(title);
        dataBinding.titleBack.setOnClickListener(v -> onBackPressed());
        WebSettings settings = dataBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The bridge hands out the user's token, so only the app's own pages get it: the asset
        // copies and the pages on the origin of the server setting; any other page is shown without it.
        Uri page = Uri.parse(url == null ? "" : pageUrl(url));
        Uri own = Uri.parse(getString(R.string.server_url));
        if (page.toString().startsWith("file:///android_asset/") || (own.getScheme().equalsIgnoreCase(page.getScheme())
                && own.getEncodedAuthority().equalsIgnoreCase(page.getEncodedAuthority()))) {
            dataBinding.webView.addJavascriptInterface(new IAndroid(this), "android");
        }
        dataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                dataBinding.layoutLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dataBinding.layoutLoading.setVisibility(View.GONE);
            }
        });
        dataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    dataBinding.titleName.setText(pageTitle);
                }
            }
        });
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(url)) {
            dataBinding.webView.loadUrl(pageUrl(url));
        }
    }

    /**
     * The asset copy of a page of the app's own site (path /m/NAME), or url itself.
     */
    private String pageUrl(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if (path == null || !path.startsWith("/m/") || uri.getLastPathSegment() == null) {
            return url;
        }
        String asset = "m/" + uri.getLastPathSegment() + ".html";
        try (InputStream ignored = getAssets().open(asset)) {
            return "file:///android_asset/" + asset;
        } catch (IOException e) {
            return url;
        }
    }

    @Override
    public void onBackPressed() {
        if (dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        dataBinding.webView.destroy();
        super.onDestroy();
    }
}
