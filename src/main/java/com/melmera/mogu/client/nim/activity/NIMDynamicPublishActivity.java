/*
 * Screen for publishing a post. It hands BaseActivity a presenter bound to this view and the
 * layout id, and init only sets the toolbar title.
 */
package com.melmera.mogu.client.nim.activity;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.nim.presenter.NIMDynamicPublishPresenter;
import com.melmera.mogu.client.nim.view.NIMDynamicPublishView;

public class NIMDynamicPublishActivity extends BaseActivity<NIMDynamicPublishPresenter> implements NIMDynamicPublishView {

    @Override
    protected NIMDynamicPublishPresenter createPresenter() {
        return new NIMDynamicPublishPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.nim_activity_dynamic_publish;
    }

    @Override
    protected void init() {
        // The title is the Chinese word for "Publish".
        mToolbar.setTitle("发表");
    }
}
