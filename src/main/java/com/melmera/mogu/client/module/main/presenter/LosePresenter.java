/*
 * Presenter that only hands its view to the base class and adds no requests.
 */
package com.melmera.mogu.client.module.main.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main.view.LoseView;

public class LosePresenter extends BasePresenter<LoseView> {

    public LosePresenter(LoseView mvpView) {
        super(mvpView);
    }
}
