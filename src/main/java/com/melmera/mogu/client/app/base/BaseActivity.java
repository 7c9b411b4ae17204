/*
 * Template for the older MVP screens. onCreate builds the page into a shared frame, wires the back
 * arrow, binds the views, creates the presenter and finally calls init, so init may use bound
 * views, mToolbar and mvpPresenter. onDestroy undoes these steps: it hides the dialog, detaches
 * the presenter and unbinds the views. The loading dialog is created on first use and reused for
 * the life of the screen.
 */
package com.melmera.mogu.client.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.lornenex.library.utils.IntentUtils;
import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.manager.ToolbarManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the older screens: the page layout (initLayoutID) sits under a shared toolbar whose
 * left arrow closes the screen; views are bound with ButterKnife, then the presenter is created
 * and init() runs.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected String TAG = getClass().getSimpleName();
    protected P mvpPresenter;
    protected AppCompatActivity oThis;
    protected ToolbarManager mToolbar;
    protected IntentUtils mIntent;

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    protected abstract P createPresenter();

    protected abstract int initLayoutID();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oThis = this;
        mIntent = new IntentUtils(this);
        setContentView(R.layout.mvp_activity_base);
        ViewGroup content = findViewById(R.id.mvp_base_content);
        // attachToRoot true places the page layout inside the frame's content container, beneath
        // the toolbar view.
        LayoutInflater.from(this).inflate(initLayoutID(), content, true);
        mToolbar = new ToolbarManager(findViewById(R.id.mvp_base_toolbar));
        mToolbar.setTitleLeft(R.mipmap.icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Binding comes after the page is inflated, so ButterKnife can find the page's views by
        // their ids.
        unbinder = ButterKnife.bind(this);
        // The presenter is created after binding and before init, so init can already call it.
        mvpPresenter = createPresenter();
        init();
    }

    @Override
    protected void onDestroy() {
        // A showing loading dialog is dismissed first; detaching then makes late request callbacks
        // see isViewAttached() as false.
        hideLoading();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // The default text is fixed; use showLoadingMessage for any other text.
        showLoadingMessage("加载中...");
    }

    @Override
    public void showLoadingMessage(String message) {
        // Once the screen is finishing, no dialog is shown and the call is dropped silently.
        if (isFinishing()) {
            return;
        }
        // One dialog per screen, reused; showing it again while visible only swaps the text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
