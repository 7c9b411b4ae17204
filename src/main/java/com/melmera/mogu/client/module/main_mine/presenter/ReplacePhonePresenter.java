/*
 * Joins a ReplacePhoneView to BasePresenter and adds no requests or logic of its own.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.ReplacePhoneView;

public class ReplacePhonePresenter extends BasePresenter<ReplacePhoneView> {
    public ReplacePhonePresenter(ReplacePhoneView mvpView) {
        super(mvpView);
    }
}
