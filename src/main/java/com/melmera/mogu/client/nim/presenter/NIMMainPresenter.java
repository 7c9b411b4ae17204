/*
 * Presenter for the main view that only passes the view to BasePresenter and defines no requests.
 */
package com.melmera.mogu.client.nim.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.nim.view.NIMMainView;

public class NIMMainPresenter extends BasePresenter<NIMMainView> {

    public NIMMainPresenter(NIMMainView mvpView) {
        super(mvpView);
    }
}
