/*
 * Screen that creates its presenter, inflates its layout and passes false to the toolbar's
 * setTitle, with no further behaviour of its own.
 */
package com.melmera.mogu.client.module.main.activity;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.main.presenter.LosePresenter;
import com.melmera.mogu.client.module.main.view.LoseView;

public class LoseActivity extends BaseActivity<LosePresenter> implements LoseView {

    @Override
    protected LosePresenter createPresenter() {
        return new LosePresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_lose;
    }

    @Override
    protected void init() {
        // Uses the boolean overload of setTitle rather than a title string.
        mToolbar.setTitle(false);
    }
}
